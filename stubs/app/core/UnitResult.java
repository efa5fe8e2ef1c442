package app.core;

/** Stand-in: another invented name of kotlin.Unit (see Unit). */
public interface UnitResult {
    Unit INSTANCE = Unit.INSTANCE;
}
