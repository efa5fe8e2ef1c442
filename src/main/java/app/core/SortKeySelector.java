package app.core;

import com.torvinia.fensheng.model.InstalledApp;

import kotlin.jvm.functions.Function1;

/** The key installed apps are listed by: kind 6, the only one used, is the app's name. */
public final class SortKeySelector implements Function1<Object, Comparable> {
    public final int kind;

    public SortKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Comparable invoke(Object item) {
        return ((InstalledApp) item).getLabel();
    }
}
