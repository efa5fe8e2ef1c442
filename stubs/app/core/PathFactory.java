package app.core;

/** Stand-in under an invented name for Compose's Path() and rememberComposableLambda. */
public final class PathFactory {
    private PathFactory() {
    }

    public static ShapePath create() {
        return new PlatformPath();
    }

    public static Le composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaFactory.composableLambda(key, block, composer);
    }
}
