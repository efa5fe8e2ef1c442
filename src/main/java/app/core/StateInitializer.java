package app.core;

import android.content.Context;

/** Makes the tab navigation for a first start: the clones tab. */
public final class StateInitializer implements Function0 {
    public final int kind;
    public final Context context;

    public StateInitializer(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke() {
        return new NavViewModel("clones");
    }
}
