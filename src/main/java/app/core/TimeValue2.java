/*
 * Time value holding a fixed millisecond timestamp.
 */
package app.core;

public final class TimeValue2
extends BaseTimeValue {
    public final long timeMillis;

    public TimeValue2(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
