package app.core;

/** Stand-in: Arrangement.spacedBy under another invented name (see SpacedArrangement). */
public final class ColumnArrangement extends SpacedArrangement {
    public ColumnArrangement(float spacing) {
        super(spacing);
    }
}
