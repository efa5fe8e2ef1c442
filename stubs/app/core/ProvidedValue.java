package app.core;

/** Stand-in for the runtime's ProvidedValue: a composition local and the value given to it. */
public final class ProvidedValue {
    public final BaseRequestHandler local;
    public final Object value;
    public final boolean isDirect;
    public final BiPredicate source;
    public final boolean isOverride;

    public ProvidedValue(BaseRequestHandler local, Object value, boolean isDirect, BiPredicate source, boolean isOverride) {
        this.local = local;
        this.value = value;
        this.isDirect = isDirect;
        this.source = source;
        this.isOverride = isOverride;
    }

    public Object getValue() {
        return value;
    }
}
