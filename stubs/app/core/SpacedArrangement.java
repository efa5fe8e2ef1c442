package app.core;

/** Stand-in: Compose's Arrangement.spacedBy under an invented name. */
public class SpacedArrangement extends HorizontalArrangement {
    public SpacedArrangement(float spacing) {
        super("spacedBy", spacing);
    }
}
