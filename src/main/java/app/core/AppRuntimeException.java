/*
 * Unchecked application exception that offers the standard RuntimeException constructor forms for
 * a message, a cause, or both.
 */
package app.core;

public final class AppRuntimeException extends RuntimeException {
    public AppRuntimeException() {
        super();
    }
    public AppRuntimeException(int code) {
    }
    public AppRuntimeException(String message) {
        super(message);
    }
    public AppRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
    public AppRuntimeException(Throwable cause) {
        super(cause);
    }
}
