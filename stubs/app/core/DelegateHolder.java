package app.core;

/** Stand-in for the font-loading callbacks' delegate, set when fonts are requested. */
public final class DelegateHolder {
    public final Object delegate;

    public DelegateHolder(Object delegate) {
        this.delegate = delegate;
    }
}
