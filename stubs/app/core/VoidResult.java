package app.core;

/** Stand-in: another invented name of kotlin.Unit (see Unit). */
public interface VoidResult {
    Unit INSTANCE = Unit.INSTANCE;
}
