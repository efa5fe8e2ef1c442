package app.core;

/** Stand-in: rememberComposableLambda under another invented holder (see ComposableLambdaFactory). */
public final class Lambdas {
    private Lambdas() {
    }

    public static Le remember(int key, Object block, Composer composer) {
        return ComposableLambdaFactory.composableLambda(key, block, composer);
    }
}
