package app.core;

/** Stand-in: kotlin's no-argument function under the same simple name in this package (see ClickAction). */
public interface Function0 extends ClickAction {
}
