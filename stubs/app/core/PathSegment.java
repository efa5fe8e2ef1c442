package app.core;

/** Stand-in for Compose's PathNode: one path command and its numbers, kept as text. */
public class PathSegment {
    private final String text;

    protected PathSegment(String command, float... values) {
        StringBuilder text = new StringBuilder(command);
        for (float value : values) {
            text.append(' ').append(value);
        }
        this.text = text.toString();
    }

    protected static float flag(boolean value) {
        return value ? 1 : 0;
    }

    @Override
    public String toString() {
        return text;
    }
}
