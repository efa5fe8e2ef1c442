package app.core;

import androidx.compose.ui.unit.LayoutDirection;

/** Stand-in for Compose's two-dimensional Alignment as a type. */
public interface AlignmentRule {
    /** The offset, packed as x and y, of a box of the given packed size within the space. */
    long align(long size, long space, LayoutDirection layoutDirection);
}
