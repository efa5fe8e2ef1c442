/*
 * Layout policy for a row: children go along the horizontal axis with the arrangement's spacing
 * and are aligned vertically. measure hands the work to CloneUtils.measureWeightedChildren, which
 * calls back into this object for constraints, child sizes, arrangement and the final
 * layoutChildren. The intrinsic methods estimate sizes without measuring. Widths scale weighted
 * children by the largest width needed per unit of weight. Heights give fixed children their width
 * first and split what remains among the weighted ones by weight.
 */
package app.core;

import java.util.List;

public final class RowMeasurePolicy implements MeasurePolicy, WeightedMeasure {
    public final HorizontalArrangement horizontalArrangement;
    public final VerticalAlignment verticalAlignment;

    public RowMeasurePolicy(HorizontalArrangement horizontalArrangement, VerticalAlignment verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        // The packed constraints are split into min and max width and height. The arrangement
        // spacing is rounded to whole pixels, and an empty Placeable array sized to the children
        // receives the results.
        return CloneUtils.measureWeightedChildren(this, Ranges.minWidth(constraints), Ranges.minHeight(constraints), Ranges.maxWidth(constraints), Ranges.maxHeight(constraints), measureScope.roundToPx(this.horizontalArrangement.getSpacing()), measureScope, list, new Placeable[list.size()], list.size());
    }

    @Override
    public final int getPlaceableHeight(Placeable placeable) {
        return placeable.height;
    }

    /**
     * In a row the main axis is width and the cross axis is height, so this method gives the
     * main-axis size and getPlaceableHeight gives the cross-axis size.
     */
    @Override
    public final int getPlaceableWidth(Placeable placeable) {
        return placeable.width;
    }

    @Override
    public final void arrange(int totalSize, MeasureScope measureScope, int[] sizes, int[] outPositions) {
        // Passing the current layout direction lets the arrangement order children for both
        // left-to-right and right-to-left layouts.
        this.horizontalArrangement.arrange(measureScope, totalSize, sizes, measureScope.getLayoutDirection(), outPositions);
    }

    @Override
    public final long getConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean clampToMaxSize) {
        int crossMax;
        int mainMax;
        // With clamping, both main bounds are capped at 262142, except that an unbounded main max
        // (Integer.MAX_VALUE) stays unbounded.
        if (clampToMaxSize) {
            int mainMin = Math.min(mainAxisMin, 262142);
            if (mainAxisMax == Integer.MAX_VALUE) {
                mainMax = Integer.MAX_VALUE;
            } else {
                mainMax = Math.min(mainAxisMax, 262142);
            }
            // The cross cap comes from mainMax, or from mainMin when mainMax is unbounded. For
            // example, mainMin 100 with an unbounded max uses 100.
            int allowed = DeviceComposables.maxAllowedForSize(mainMax == Integer.MAX_VALUE ? mainMin : mainMax);
            if (crossAxisMax != Integer.MAX_VALUE) {
                crossMax = Math.min(allowed, crossAxisMax);
            } else {
                crossMax = Integer.MAX_VALUE;
            }
            // The cross minimum is Math.min(allowed, 0), which is 0 whenever allowed is not
            // negative.
            return DeviceComposables.createConstraints(mainMin, mainMax, Math.min(allowed, 0), crossMax);
        }
        // Without clamping, the main bounds pass through unchanged, and the cross axis runs from 0
        // to crossAxisMax.
        return DeviceComposables.createConstraints(mainAxisMin, mainAxisMax, 0, crossAxisMax);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RowMeasurePolicy)) {
            return false;
        }
        RowMeasurePolicy rowMeasurePolicy = (RowMeasurePolicy) other;
        return CloneScreenKt.objectsEqual(this.horizontalArrangement, rowMeasurePolicy.horizontalArrangement) && CloneScreenKt.objectsEqual(this.verticalAlignment, rowMeasurePolicy.verticalAlignment);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the arrangement's hash, plus the hash of the vertical alignment's
        // bias.
        return Float.hashCode(this.verticalAlignment.bias) + (this.horizontalArrangement.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ')';
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope measureScope, List list, int height) {
        int spacing = measureScope.roundToPx(this.horizontalArrangement.getSpacing());
        // With no children the width is 0. Spacing is added only between children, size minus one
        // times.
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int fixedTotal = 0;
        int maxPerWeight = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) list.get(index);
            float weight = LayoutWeights.weightOf(LayoutWeights.rowColumnParentData(intrinsicMeasurable));
            int childWidth = intrinsicMeasurable.minIntrinsicWidth(height);
            // Children with weight 0 add their own width. Weighted children instead raise the
            // largest width needed per unit of weight, and negative weights are ignored.
            if (weight == 0.0f) {
                fixedTotal += childWidth;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxPerWeight = Math.max(maxPerWeight, Math.round(childWidth / weight));
            }
        }
        // Example: spacing 8 and three children, one fixed at 40, one of weight 1 and width 30,
        // and one of weight 2 and width 100. Width per weight is max(30, 50) = 50, total weight is
        // 3, and the result is 2·8 + 150 + 40 = 206.
        return ((list.size() - 1) * spacing) + Math.round(maxPerWeight * totalWeight) + fixedTotal;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope measureScope, List list, int height) {
        int spacing = measureScope.roundToPx(this.horizontalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int fixedTotal = 0;
        int maxPerWeight = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) list.get(index);
            float weight = LayoutWeights.weightOf(LayoutWeights.rowColumnParentData(intrinsicMeasurable));
            // Same rule as minIntrinsicWidth, but each child reports its max intrinsic width for
            // the given height.
            int childWidth = intrinsicMeasurable.maxIntrinsicWidth(height);
            if (weight == 0.0f) {
                fixedTotal += childWidth;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxPerWeight = Math.max(maxPerWeight, Math.round(childWidth / weight));
            }
        }
        return ((list.size() - 1) * spacing) + Math.round(maxPerWeight * totalWeight) + fixedTotal;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope measureScope, List list, int width) {
        int spacing = measureScope.roundToPx(this.horizontalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        // Spacing between children is reserved first and capped at the given width, so it never
        // exceeds the width.
        int used = Math.min((list.size() - 1) * spacing, width);
        int size = list.size();
        int maxHeight = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) list.get(index);
            float weight = LayoutWeights.weightOf(LayoutWeights.rowColumnParentData(intrinsicMeasurable));
            if (weight == 0.0f) {
                // Fixed children take their max intrinsic width from what is left, in list order,
                // so earlier children get space first. An unbounded width leaves them unbounded.
                int remaining = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - used;
                int childWidth = Math.min(intrinsicMeasurable.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                used += childWidth;
                maxHeight = Math.max(maxHeight, intrinsicMeasurable.maxIntrinsicHeight(childWidth));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        // width available per unit of weight
        int perWeight = totalWeight == 0.0f ? 0 : width == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(Math.max(width - used, 0) / totalWeight);
        // Example: width 300 with 100 used and total weight 2 gives round(200 / 2) = 100 per unit
        // of weight, so a child with weight 1.5 is asked for its height at width 150.
        int size2 = list.size();
        for (int index = 0; index < size2; index++) {
            IntrinsicMeasurable weightedMeasurable = (IntrinsicMeasurable) list.get(index);
            float weight = LayoutWeights.weightOf(LayoutWeights.rowColumnParentData(weightedMeasurable));
            if (weight > 0.0f) {
                // Each weighted child is measured at its share of the remaining width, or
                // unbounded when the row width is unbounded. The tallest child sets the result.
                maxHeight = Math.max(maxHeight, weightedMeasurable.maxIntrinsicHeight(perWeight != Integer.MAX_VALUE ? Math.round(perWeight * weight) : Integer.MAX_VALUE));
            }
        }
        return maxHeight;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope measureScope, List list, int width) {
        int spacing = measureScope.roundToPx(this.horizontalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        // Mirrors maxIntrinsicHeight, but children report min intrinsic heights. Fixed children's
        // widths still come from their max intrinsic width.
        int used = Math.min((list.size() - 1) * spacing, width);
        int size = list.size();
        int maxHeight = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) list.get(index);
            float weight = LayoutWeights.weightOf(LayoutWeights.rowColumnParentData(intrinsicMeasurable));
            if (weight == 0.0f) {
                int remaining = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - used;
                int childWidth = Math.min(intrinsicMeasurable.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                used += childWidth;
                maxHeight = Math.max(maxHeight, intrinsicMeasurable.minIntrinsicHeight(childWidth));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        // width available per unit of weight
        int perWeight = totalWeight == 0.0f ? 0 : width == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(Math.max(width - used, 0) / totalWeight);
        int size2 = list.size();
        for (int index = 0; index < size2; index++) {
            IntrinsicMeasurable weightedMeasurable = (IntrinsicMeasurable) list.get(index);
            float weight = LayoutWeights.weightOf(LayoutWeights.rowColumnParentData(weightedMeasurable));
            if (weight > 0.0f) {
                maxHeight = Math.max(maxHeight, weightedMeasurable.minIntrinsicHeight(perWeight != Integer.MAX_VALUE ? Math.round(perWeight * weight) : Integer.MAX_VALUE));
            }
        }
        return maxHeight;
    }

    @Override
    public final MeasureResult layoutChildren(Placeable[] placeables, MeasureScope measureScope, int[] mainAxisPositions, int width, int height) {
        // Lays out the row at the given size with no alignment lines. PlacementBlock receives the
        // placeables, this policy, the height, the main-axis positions and 4.
        return measureScope.layout(width, height, LayoutDefaults.EMPTY_ALIGNMENT_LINES, new PlacementBlock(placeables, this, height, mainAxisPositions, 4));
    }
}
