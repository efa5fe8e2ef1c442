package app.core;

/** Stand-in: material3's LocalTypography under another invented holder (see LocalTypography). */
public final class TypographyLocals {
    public static final LocalKey LOCAL = new LocalKey(LocalTypography.key);

    private TypographyLocals() {
    }
}
