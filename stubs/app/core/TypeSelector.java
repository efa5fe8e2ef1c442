package app.core;

/** Stand-in for Compose's TextUnitType equality. */
public final class TypeSelector {
    private TypeSelector() {
    }

    public static boolean matches(long type, long other) {
        return type == other;
    }
}
