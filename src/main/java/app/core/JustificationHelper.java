/*
 * Static wrapper that sets the justification mode on a StaticLayout.Builder. The platform method
 * it calls needs Android API 26 or later.
 */
package app.core;

import android.text.StaticLayout;

public abstract class JustificationHelper {
    public static final void setJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }
}
