package app.core;

import kotlinx.serialization.SerializationException;

/**
 * Stand-in for kotlinx.serialization's JsonException under an invented name.
 */
public class ny extends SerializationException {
    public ny(String message) {
        super(message);
    }
}
