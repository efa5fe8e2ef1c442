package app.core;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ReferenceHolder {
    /**
     * Shared reference starting at SharedDefaults.defaultValue. Updates go through the atomic
     * reference, so every thread reads the latest value.
     */
    public static final AtomicReference current = new AtomicReference<>(SharedDefaults.defaultValue);
}
