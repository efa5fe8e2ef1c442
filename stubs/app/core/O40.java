package app.core;

/** Stand-in: the minified LocalTypography (see LocalTypography). */
public final class O40 {
    public static final ValueStateFactory a = LocalTypography.key;

    private O40() {
    }
}
