package app.core;

/** The outcome of testing a proxy: whether it worked, and what to tell the user. */
public final class ProxyTestResult {
    public final boolean ok;
    public final String message;

    public ProxyTestResult(boolean ok, String message) {
        this.ok = ok;
        this.message = message;
    }
}
