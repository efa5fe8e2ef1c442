package app.core;

/** Stand-in for Compose's LocalSaveableStateRegistry: no registry unless one is provided. */
public final class AppLocals {
    public static final ValueStateFactory LOCAL_APP_CONTEXT = new ValueStateFactory(new ClickAction() {
        @Override
        public Object invoke() {
            return null;
        }
    });

    private AppLocals() {
    }
}
