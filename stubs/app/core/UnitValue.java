package app.core;

/** Stand-in: another invented name of kotlin.Unit (see Unit). */
public interface UnitValue {
    Unit unit = Unit.INSTANCE;
    Unit INSTANCE = unit;
}
