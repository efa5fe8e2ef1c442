/*
 * Default font family, identified only by its fixed toString text.
 */
package app.core;

public final class DefaultFontFamily
extends BaseFontFamily {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
