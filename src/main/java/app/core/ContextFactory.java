package app.core;

import android.content.Context;

/** Restores the tab navigation from the saved key of its selected tab. */
public final class ContextFactory implements Consumer2 {
    public final int kind;
    public final Context context;

    public ContextFactory(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke(Object saved) {
        return new NavViewModel((String) saved);
    }
}
