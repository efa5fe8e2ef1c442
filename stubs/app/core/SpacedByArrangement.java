package app.core;

/** Stand-in: Arrangement.spacedBy under another invented name (see SpacedArrangement). */
public final class SpacedByArrangement extends SpacedArrangement {
    public SpacedByArrangement(float spacing) {
        super(spacing);
    }
}
