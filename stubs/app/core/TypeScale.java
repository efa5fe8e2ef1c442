package app.core;

/** Stand-in: another invented name of material3's Typography (see TypographySet). */
public class TypeScale extends TypographySet {
    /** A font size in sp, as Compose's TextUnit. */
    public static long sp(float value) {
        return TextUnits.sp(value);
    }
}
