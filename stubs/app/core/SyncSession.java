package app.core;

/** Stand-in: Compose's MonotonicFrameClock under an invented name. */
public interface SyncSession {
}
