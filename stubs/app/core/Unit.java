package app.core;

/** Stand-in for kotlin.Unit under an invented name, for the Java bodies that return or pass it. */
public final class Unit implements UnitValue, UnitResult, VoidResult {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
