package app.core;

/** Re-runs one of NavTabs' restartable composables: kind 1 applyViewState, kind 2 BottomBar. */
public final class RestartLambda implements CoroutineFunction {
    private final int changed;
    private final int kind;
    private final Object argument;

    public RestartLambda(int changed, int kind, Object argument) {
        this.changed = changed;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object apply2(Object composer, Object changed) {
        int flags = Bits.updateChangedFlags(this.changed | 1);
        if (kind == 1) {
            NavTabs.applyViewState((String) argument, (UiComposer) composer, flags);
        } else {
            NavTabs.BottomBar((Event) argument, (UiComposer) composer, flags);
        }
        return UnitValue.unit;
    }
}
