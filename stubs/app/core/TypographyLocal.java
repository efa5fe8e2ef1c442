package app.core;

/** Stand-in: material3's LocalTypography under another invented holder (see LocalTypography). */
public final class TypographyLocal {
    public static final LocalKey key = new LocalKey(LocalTypography.key);

    private TypographyLocal() {
    }
}
