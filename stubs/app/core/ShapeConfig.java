package app.core;

/** Stand-in for foundation's KeyboardActions: the action the IME's search key runs. */
public final class ShapeConfig {
    public final Object onSearch;

    public ShapeConfig(int defaults, Object onSearch) {
        this.onSearch = onSearch;
    }
}
