package app.core;

/** Stand-in for Compose's autoSaver: the value saved as it is. */
public final class SaverDefaults {
    public static final ConstructorBlock DEFAULT = new ConstructorBlock((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, value) -> value, 0, (kotlin.jvm.functions.Function1<Object, Object>) value -> value);

    private SaverDefaults() {
    }
}
