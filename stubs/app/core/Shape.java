package app.core;

/** Stand-in under an invented name for a FontWeight constant. */
public final class Shape {
    public static final TextWeight EMPTY_BOX = FontWeight.SemiBold;
    public static final TextWeight ROUNDED = FontWeight.SemiBold;
    public static final TextWeight DEFAULT = FontWeight.SemiBold;
    public static final TextWeight SQUARE = FontWeight.Medium;

    private Shape() {
    }
}
