package app.core;

/** Stand-in for Compose's Arrangement.Vertical: the spacing between children. */
public class VerticalArrangement implements SnapshotStateKt {
    public final float spacing;

    public VerticalArrangement(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalArrangement && ((VerticalArrangement) other).spacing == spacing;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(spacing);
    }
}
