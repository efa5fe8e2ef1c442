package app.core;

/**
 * Re-runs a restartable composable: NavTabs' applyViewState (kind 1) and BottomBar (kind 2), and
 * AppUtils.setupContent, whose content comes first.
 */
public final class RestartLambda implements CoroutineFunction {
    private final int changed;
    private final int kind;
    private final Object argument;

    public RestartLambda(int changed, int kind, Object argument) {
        this.changed = changed;
        this.kind = kind;
        this.argument = argument;
    }

    public RestartLambda(ContentLambda content, int changed, int kind) {
        this.changed = changed;
        this.kind = 3;
        this.argument = content;
    }

    @Override
    public Object apply2(Object composer, Object changed) {
        int flags = Bits.updateChangedFlags(this.changed | 1);
        if (kind == 3) {
            AppUtils.setupContent((ContentLambda) argument, (Composer) composer, flags);
        } else if (kind == 1) {
            NavTabs.applyViewState((String) argument, (UiComposer) composer, flags);
        } else {
            NavTabs.BottomBar((Event) argument, (UiComposer) composer, flags);
        }
        return UnitValue.unit;
    }
}
