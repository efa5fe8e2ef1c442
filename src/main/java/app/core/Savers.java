package app.core;

/** The saver that keeps a value as it is. */
public final class Savers {
    public static final StateSaver defaultSaver = new StateSaver((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, value) -> value, 0, (kotlin.jvm.functions.Function1<Object, Object>) value -> value);

    private Savers() {
    }
}
