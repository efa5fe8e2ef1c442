/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * composer. Kind 0 calls Common.optionRow, and kind 1 calls the animation entry point with an
 * OffsetAnimator, enter and exit specs and a body. Several fields change type with kind, so each
 * branch casts them back.
 */
package app.core;

public final class ComposeLambdaAdapter extends Lambda3 implements Callback2 {
    public final int kind;
    public final Object value;
    public final UiModifier modifier;
    public final Consumer2 state;
    /**
     * An AlignmentRule when kind is 0, the ExitSpec when kind is 1.
     */
    public final Object alignment;
    /**
     * The label String when kind is 0, the body Callback2 when kind is 1.
     */
    public final Object label;
    /**
     * The content Consumer2 when kind is 0, the EnterSpec when kind is 1.
     */
    public final Object content;
    public final CardStyle colors;
    public final int changed;

    public ComposeLambdaAdapter(Boolean bool, UiModifier modifier, Consumer2 onChange, AlignmentRule alignment, String label, Consumer2 content, CardStyle cardStyle, int changed) {
        super(2);
        this.kind = 0;
        this.value = bool;
        this.modifier = modifier;
        this.state = onChange;
        this.alignment = alignment;
        this.label = label;
        this.content = content;
        this.colors = cardStyle;
        this.changed = changed;
    }

    public ComposeLambdaAdapter(OffsetAnimator offsetAnimator, Consumer2 visible, UiModifier modifier, EnterSpec enter, ExitSpec exit, Callback2 body, CardStyle cardStyle, int changed) {
        super(2);
        this.kind = 1;
        this.value = offsetAnimator;
        this.state = visible;
        this.modifier = modifier;
        this.content = enter;
        this.alignment = exit;
        this.label = body;
        this.colors = cardStyle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                ComposeContext composer = (ComposeContext) o1;
                ((Number) o2).intValue();
                // The stored change flags get bit 1 set before conversion, so changed 6 becomes 7.
                int flags = Bits.changedFlags(this.changed | 1);
                CardStyle cardStyle = this.colors;
                Boolean checked = (Boolean) this.value;
                AlignmentRule alignmentRule = (AlignmentRule) this.alignment;
                String text = (String) this.label;
                Common.optionRow(checked, this.modifier, this.state, alignmentRule, text, (Consumer2) this.content, cardStyle, composer, flags);
                return UnitValue.unit;
            }
            default: {
                ComposeContext composer = (ComposeContext) o1;
                ((Number) o2).intValue();
                int flags = Bits.changedFlags(this.changed | 1);
                CardStyle cardStyle = this.colors;
                ExitSpec exit = (ExitSpec) this.alignment;
                Callback2 body = (Callback2) this.label;
                androidx.compose.animation.a.a((OffsetAnimator) this.value, this.state, this.modifier, (EnterSpec) this.content, exit, body, cardStyle, composer, flags);
                return UnitValue.unit;
            }
        }
    }
}
