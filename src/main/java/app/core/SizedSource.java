/*
 * Abstract base for sources that report their size as an int.
 */
package app.core;

public abstract class SizedSource {
    public abstract int getSize();
}
