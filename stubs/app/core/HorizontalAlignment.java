package app.core;

/** Stand-in for Compose's Alignment.Horizontal (see AxisBias). */
public class HorizontalAlignment extends AxisBias implements HorizontalAlign, EmptyComposerSlot {
    public HorizontalAlignment(float bias) {
        super(bias);
    }
}
