package app.core;

/** Stand-in: rememberComposableLambda under another invented holder (see ComposableLambdaFactory). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static Le rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaFactory.composableLambda(key, block, composer);
    }
}
