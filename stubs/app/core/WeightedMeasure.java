package app.core;

/** Stand-in for foundation-layout's RowColumnMeasurePolicy. */
public interface WeightedMeasure {
    int getPlaceableHeight(Placeable placeable);

    int getPlaceableWidth(Placeable placeable);

    void arrange(int totalSize, MeasureScope measureScope, int[] sizes, int[] outPositions);

    long getConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean clampToMaxSize);

    MeasureResult layoutChildren(Placeable[] placeables, MeasureScope measureScope, int[] mainAxisPositions, int width, int height);
}
