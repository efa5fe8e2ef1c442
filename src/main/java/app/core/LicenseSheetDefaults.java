/*
 * Holds shared sizing constants for the license sheet: two row heights and two padding sets. The
 * static block builds the padding sets once, when the class is initialised.
 */
package app.core;

public abstract class LicenseSheetDefaults {
    public static final float TallRowHeight = 58;
    public static final float ShortRowHeight = 40;
    public static final PaddingValues ContentPadding;
    public static final PaddingValues CompactPadding;

    static {
        float horizontal = 24;
        float vertical = 8;
        ContentPadding = new PaddingValues(horizontal, vertical, horizontal, vertical);
        float compactHorizontal = 12;
        // Compact padding keeps the vertical value 8 and reduces the horizontal value from 24 to
        // 12, in the same argument pattern as ContentPadding.
        CompactPadding = new PaddingValues(compactHorizontal, vertical, compactHorizontal, vertical);
    }
}
