package app.core;

/**
 * A transformer for {@link Shape}.
 */
public interface FrameTransformer {
    /**
     * This initialiser calls initReady, so the first use of the interface also loads
     * TransformRegistry.
     */
    boolean ready = initReady();

    // Touches the registry so it is initialised together with this interface.
    static boolean initReady() {
        TransformRegistry transformRegistry = TransformRegistry.INSTANCE;
        return true;
    }

    default Shape transform(Shape shape) {
        return shape;
    }
}
