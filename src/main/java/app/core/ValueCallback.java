package app.core;

/** A callback that takes one value. */
public interface ValueCallback extends Consumer2 {
}
