package app.core;

/** Stand-in for Compose's column measure policy under an invented name. */
public final class RememberFactory {
    private RememberFactory() {
    }

    public static LayoutPolicy remember(VerticalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new LayoutPolicy("column", arrangement, alignment);
    }
}
