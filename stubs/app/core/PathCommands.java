package app.core;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's PathBuilder: keeps the commands as text. */
public final class PathCommands {
    public final List<String> nodes = new ArrayList<>();

    public PathCommands(int unused) {
    }

    private void add(String command, float... values) {
        StringBuilder text = new StringBuilder(command);
        for (float value : values) {
            text.append(' ').append(value);
        }
        nodes.add(text.toString());
    }

    public void moveTo(float x, float y) {
        add("M", x, y);
    }

    public void lineTo(float x, float y) {
        add("L", x, y);
    }

    public void lineToRelative(float dx, float dy) {
        add("l", dx, dy);
    }

    public void verticalLineTo(float y) {
        add("V", y);
    }

    public void verticalLineToRelative(float dy) {
        add("v", dy);
    }

    public void close() {
        add("Z");
    }
}
