package app.core;

/** Stand-in for Compose's Outline.Rectangle. */
public final class RectOutline extends Outline {
    public final Rect rect;

    public RectOutline(Rect rect) {
        this.rect = rect;
    }
}
