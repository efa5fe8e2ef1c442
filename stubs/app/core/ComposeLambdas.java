package app.core;

/** Stand-in for the runtime's computed composition-local lambda; computed locals are the real runtime's. */
public final class ComposeLambdas {
    public static final ComposeLambdas COMPUTE = new ComposeLambdas();

    private ComposeLambdas() {
    }

    public Object apply(ComposeLayout layout) {
        throw new UnsupportedOperationException("computed composition locals run in the real runtime");
    }
}
