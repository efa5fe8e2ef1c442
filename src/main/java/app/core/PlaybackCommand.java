/*
 * Three commands: start, stop, and stop that also resets the replay cache.
 */
package app.core;

public enum PlaybackCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
