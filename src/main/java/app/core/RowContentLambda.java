/*
 * Stores every argument of one CloneScreenKt.CloneSummaryRow call so that the row can be composed
 * again later with the same summary, selection state, click callbacks and modifier. The object can
 * be invoked repeatedly, and each call replays the identical arguments.
 */
package app.core;

import com.torvinia.fensheng.model.CloneSummary;

public final class RowContentLambda implements TwoArgFunction {
    public final CloneSummary summary;
    public final String packageName;
    public final boolean selected;
    public final boolean enabled;
    public final ClickAction onClick;
    public final ClickAction onLongClick;
    public final ClickAction onToggle;
    public final ClickAction onDismiss;
    public final Modifier modifier;
    public final int flags;

    public RowContentLambda(CloneSummary summary, String packageName, boolean selected, boolean enabled,
                            ClickAction onClick, ClickAction onLongClick, ClickAction onToggle,
                            ClickAction onDismiss, Modifier modifier, int flags) {
        this.summary = summary;
        this.packageName = packageName;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onToggle = onToggle;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * The incoming changed argument is ignored. The stored flags with bit 1 set pass through
     * Bits.updateChangedFlags, so the result depends only on construction.
     */
    @Override
    public Object apply2(Object composer, Object changed) {
        UiComposer composer2 = (UiComposer) composer;
        CloneScreenKt.CloneSummaryRow(summary, packageName, selected, enabled, onClick, onLongClick, onToggle, onDismiss, modifier, composer2, Bits.updateChangedFlags(flags | 1));
        return UnitValue.INSTANCE;
    }
}
