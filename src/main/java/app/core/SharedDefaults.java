/*
 * Exposes a singleton instance and a shared default value of DefaultValue.EMPTY.
 */
package app.core;

public final class SharedDefaults {
    public static final SharedDefaults instance = new SharedDefaults();
    public static final DefaultValue defaultValue = DefaultValue.EMPTY;
}
