package app.core;

/** Stand-in for Compose's Alignment.Vertical (see AxisBias). */
public class VerticalAlignment extends AxisBias implements VerticalAlign, RowAlignment {
    public VerticalAlignment(float bias) {
        super(bias);
    }
}
