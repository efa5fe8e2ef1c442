package app.core;

/** A callback that takes one value. */
public interface ValueCallback extends Consumer2 {
    @Override
    Object invoke(Object value);
}
