package app.core;

/** The outcome of testing a proxy: whether it worked, and what to tell the user. */
public final class ProxyTestResult {
    public final boolean success;
    public final String message;

    public ProxyTestResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
