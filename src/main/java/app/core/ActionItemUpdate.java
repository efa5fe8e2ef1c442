package app.core;

/** Re-runs NavTabs.ActionItem with the arguments it was given. */
public final class ActionItemUpdate implements CoroutineFunction {
    private final String label;
    private final boolean enabled;
    private final ClickAction onClick;
    private final boolean destructive;
    private final int changed;
    private final int defaultMask;

    public ActionItemUpdate(String label, boolean enabled, ClickAction onClick, boolean destructive, int changed, int defaultMask) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.destructive = destructive;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object apply2(Object composer, Object changed) {
        NavTabs.ActionItem(label, enabled, onClick, destructive, (UiComposer) composer, Bits.updateChangedFlags(this.changed | 1), defaultMask);
        return UnitValue.unit;
    }
}
