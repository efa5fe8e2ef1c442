package app.core;

/** The graphics layer of a tab icon: scaled by the animated scale. */
public final class IconScaleBlock implements Consumer2 {
    private final State scale;
    private final int kind;

    public IconScaleBlock(State scale, int kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        LayerScope scope = (LayerScope) layer;
        scope.scaleX = scope.scaleY = (Float) scale.getValue();
        return UnitValue.unit;
    }
}
