package app.core;

/** Stand-in: the content shown under a provided saveable-state registry. */
public final class ComposeSlotLambda implements CoroutineFunction {
    private final ProvidedValues registry;
    private final int kind;
    private final Object content;

    public ComposeSlotLambda(ProvidedValues registry, int kind, Object content) {
        this.registry = registry;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object apply2(Object composer, Object changed) {
        // Unlike the real slot lambda, which provides the registry to its content, this ignores
        // the registry and shows the content directly.
        return CardStyle.invokeWith(content, composer, 0);
    }
}
