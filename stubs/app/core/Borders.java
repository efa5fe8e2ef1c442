package app.core;

/** Stand-in: foundation's BorderStroke under another invented holder (see x9). */
public final class Borders {
    private Borders() {
    }

    public static x9 border(float width, long color) {
        return new x9(width, color);
    }
}
