package app.core;

/** Stand-in: kotlinx.serialization's SerializationException under an invented name. */
public class BaseException extends kotlinx.serialization.SerializationException {
    public BaseException(String message) {
        super(message);
    }
}
