package app.core;

/** Stand-in for Compose's Arrangement.Vertical: the spacing between children (see HorizontalArrangement). */
public class VerticalArrangement extends HorizontalArrangement implements SnapshotStateKt {
    public VerticalArrangement(float spacing) {
        super("spacedBy", spacing);
    }
}
