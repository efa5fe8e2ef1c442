package app.core;

/** Stand-in for Compose's GraphicsLayerScope: the scale a layer block sets. */
public final class LayerScope {
    public float scaleX = 1;
    public float scaleY = 1;
}
