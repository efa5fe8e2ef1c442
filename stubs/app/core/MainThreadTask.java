package app.core;

/** Stand-in: reports a font request's failure on the main thread. */
public final class MainThreadTask implements Runnable {
    private final int reason;
    private final int kind;
    private final AppUtils callback;

    public MainThreadTask(int reason, int kind, AppUtils callback) {
        this.reason = reason;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onFontLoadFailed(reason);
    }
}
