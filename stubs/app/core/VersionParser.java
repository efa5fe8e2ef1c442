package app.core;

/**
 * Stand-in for kotlinx.serialization's JSON number reader under an invented name: reads a
 * primitive's content as a whole number, or throws {@link DataException}.
 */
public final class VersionParser {
    private final String content;

    public VersionParser(String content) {
        this.content = content;
    }

    public long parseLong() {
        try {
            return Long.parseLong(content);
        } catch (NumberFormatException e) {
            throw new DataException("Expected a number, but had '" + content + "'");
        }
    }
}
