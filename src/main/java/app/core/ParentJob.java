package app.core;

public interface ParentJob extends Job {
    /**
     * Cancels with the given cause and reports the outcome as a boolean.
     */
    boolean cancelWithCause(Throwable cause);

    Config getParent();
}
