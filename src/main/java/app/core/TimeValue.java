/*
 * Immutable value wrapping a single time in milliseconds as a long.
 */
package app.core;

public final class TimeValue extends ValueBase {
    public final long timeMillis;

    public TimeValue(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
