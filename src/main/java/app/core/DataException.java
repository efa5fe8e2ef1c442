/*
 * Exception type that only forwards its message string to the superclass constructor.
 */
package app.core;

import app.core.ny;

public final class DataException extends ny {
    public DataException(String str) {
        super(str);
    }
}
