package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Stand-in under an invented name that serves two things: the base of a side sheet's drag
 * callback, and kotlin's Result failure wrapper, through which a swallowed failure is kept.
 */
public abstract class SheetEdgeDelegate {
    public static Object captureFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public abstract int getExpandedOffset();

    public abstract int getHiddenOffset();

    public abstract int getMaxHorizontalPosition();

    public abstract int getMinHorizontalPosition();

    public abstract int getOuterEdge(View view);

    public abstract int getParentInnerEdge(CoordinatorLayout coordinatorLayout);

    public abstract int getSheetEdge();

    public abstract boolean isExpandingOutwards(float dxRtl);

    public abstract boolean isReleasedCloseToInnerEdge(View child);

    public abstract boolean isSwipeSignificant(float xVelocity, float yVelocity);

    public abstract boolean shouldHide(View child, float velocity);

    public abstract void updateSiblingMargins(ViewGroup.MarginLayoutParams layoutParams, int leftPosition, int width);

    public abstract int getSiblingMargin(ViewGroup.MarginLayoutParams layoutParams);

    public abstract float calculateSlideOffset(int position);
}
