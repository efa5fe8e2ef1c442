package app.core;

import android.util.LongSparseArray;

/** Stand-in: Compose's runnable that applies translation responses on the main thread (kind 0, the one ViewTranslationHelper posts). */
public final class DelegateTask implements Runnable {
    private final ViewAccessibilityDelegate owner;
    private final int kind;
    private final LongSparseArray responses;

    public DelegateTask(ViewAccessibilityDelegate owner, int kind, LongSparseArray responses) {
        this.owner = owner;
        this.kind = kind;
        this.responses = responses;
    }

    @Override
    public void run() {
        ViewTranslationHelper.applyResponses(owner, responses);
    }
}
