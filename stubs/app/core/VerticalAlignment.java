package app.core;

/** Stand-in for Compose's Alignment.Vertical (see AxisBias). */
public class VerticalAlignment extends AxisBias implements VerticalAlign {
    public VerticalAlignment(float bias) {
        super(bias);
    }
}
