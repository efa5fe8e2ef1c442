/*
 * Returns source.resolve(invert) as the time on every call; nothing is cached between calls.
 */
package app.core;

public final class ToggleValueSource implements TimestampSource {
    public final boolean invert;
    public final ToggleState source;

    public ToggleValueSource(ToggleState sourceRef, boolean invert) {
        this.source = sourceRef;
        this.invert = invert;
    }

    @Override
    public final long getTimeMillis() {
        return this.source.resolve(this.invert);
    }
}
