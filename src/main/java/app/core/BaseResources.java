/*
 * Abstract Resources base that passes null to the one-argument superclass constructor.
 */
package app.core;

import android.content.res.Resources;

public abstract class BaseResources extends Resources {
    protected BaseResources() {
        super(null);
    }
}
