package app.core;

/**
 * Stand-in for Compose's Arrangement.Vertical: the spacing between a column's children. The
 * bodies hand Arrangement.Top and Alignment.Top out under one name, so it is a top alignment too.
 */
public class VerticalArrangement extends VerticalAlignment implements SnapshotStateKt {
    public final float spacing;

    public VerticalArrangement(float spacing) {
        super(-1);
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
