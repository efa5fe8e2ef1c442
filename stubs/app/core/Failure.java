package app.core;

/** Stand-in: kotlin's Result.Failure under an invented name, the failed value of a runCatching. */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
