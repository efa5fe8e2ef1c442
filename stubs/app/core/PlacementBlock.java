package app.core;

/** Stand-in for the block that places a row's or column's children once measured. */
public final class PlacementBlock {
    public final Placeable[] placeables;
    public final WeightedMeasure policy;
    public final int crossSize;
    public final int[] mainAxisPositions;
    public final int kind;

    public PlacementBlock(Placeable[] placeables, WeightedMeasure policy, int crossSize, int[] mainAxisPositions, int kind) {
        this.placeables = placeables;
        this.policy = policy;
        this.crossSize = crossSize;
        this.mainAxisPositions = mainAxisPositions;
        this.kind = kind;
    }
}
