package app.core;

import java.io.IOException;

/**
 * Thrown when a backup is encrypted and no password was given; the message asks for one.
 */
public final class PasswordRequiredException extends IOException {
    public PasswordRequiredException(String message) {
        super(message);
    }
}
