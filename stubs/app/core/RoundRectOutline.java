package app.core;

/** Stand-in for Compose's Outline.Rounded. */
public final class RoundRectOutline extends Outline {
    /**
     * Unlike Outline.Rounded, there are no bounds.
     */
    public final RoundedRect roundRect;

    public RoundRectOutline(RoundedRect roundRect) {
        this.roundRect = roundRect;
    }
}
