package app.core;

/**
 * A restart lambda that calls ActionText again with the arguments captured at construction.
 */
public final class ComposeTextAction implements ls {
    public final ActionModel modifier;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final UiModifier style;
    public final Callback onAction;
    public final int flags;

    public ComposeTextAction(ActionModel modifier, String title, String subtitle, boolean enabled, UiModifier style, Callback onAction, int flags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.style = style;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composerArg, Object changed) {
        Mf composer = (Mf) composerArg;
        ((Integer) changed).intValue();
        // The changed argument is ignored. The captured flags are used instead, with bit 0 set.
        BaseDecoder.ActionText(this.modifier, this.title, this.subtitle, this.enabled, this.style, this.onAction, composer, Bits.updateChangedFlags(this.flags | 1));
        return UnitValue.unit;
    }
}
