/*
 * Single-method contract for anything that supplies an Android Bundle.
 */
package app.core;

import android.os.Bundle;

public interface BundleProvider {
   Bundle getBundle();
}
