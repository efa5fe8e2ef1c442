/*
 * Restarts NavTabs.StyleSection when it recomposes. apply2 ignores the changed value it is handed.
 * It instead passes the flags saved at creation, with the lowest bit set, through
 * Bits.updateChangedFlags, together with the saved style, index and callback.
 */
package app.core;

/** Re-runs NavTabs.StyleSection with the arguments it was given. */
public final class StyleSectionUpdate implements CoroutineFunction {
    private final CloneItem style;
    private final int index;
    private final ValueCallback onStyleChange;
    private final int changed;

    public StyleSectionUpdate(CloneItem style, int index, ValueCallback onStyleChange, int changed) {
        this.style = style;
        this.index = index;
        this.onStyleChange = onStyleChange;
        this.changed = changed;
    }

    @Override
    public Object apply2(Object composer, Object changed) {
        NavTabs.StyleSection(style, index, onStyleChange, (UiComposer) composer, Bits.updateChangedFlags(this.changed | 1));
        return UnitValue.unit;
    }
}
