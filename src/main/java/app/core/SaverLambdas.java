package app.core;

/** Saves the tab navigation as the key of its selected tab. */
public final class SaverLambdas implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final SaverLambdas instance = new SaverLambdas();

    private SaverLambdas() {
    }

    @Override
    public Object invoke(Object saverScope, Object navViewModel) {
        return ((NavViewModel) navViewModel).selectedKey();
    }
}
