package app.core;

import androidx.compose.ui.unit.LayoutDirection;

/** Stand-in for Compose's Arrangement.Horizontal: its name and the spacing between children. */
public class HorizontalArrangement implements EmptyComposerSlot, SharedValue, StateMarker, ConstantValue {
    public final String name;
    public final float spacing;

    public HorizontalArrangement(String name, float spacing) {
        this.name = name;
        this.spacing = spacing;
    }

    public final float getSpacing() {
        return spacing;
    }

    /** Places the children one after another, spacing apart; right to left mirrors them. */
    public final void arrange(MeasureScope scope, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions) {
        // Packs children from the start whatever the name, unlike Compose's Center, End or
        // SpaceBetween, which place them otherwise.
        int gap = scope.roundToPx(spacing);
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            int index = direction == LayoutDirection.Rtl ? sizes.length - 1 - i : i;
            outPositions[index] = direction == LayoutDirection.Rtl ? totalSize - position - sizes[index] : position;
            position += sizes[index] + gap;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalArrangement && ((HorizontalArrangement) other).name.equals(name) && ((HorizontalArrangement) other).spacing == spacing;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Float.hashCode(spacing);
    }
}
