/*
 * Answers sheet-geometry queries for a SideSheetBehavior in one of two mirror-image layouts,
 * chosen by kind. Every call reads the behavior's fields afresh. Kind 0 treats the parent's left
 * side as the inner edge and hides the sheet at negative positions. Any other kind uses the right
 * side and hides the sheet at behavior.m. The offset getters feed isReleasedCloseToInnerEdge and
 * calculateSlideOffset, so both reflect the behavior's values at the time of the call.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends SheetEdgeDelegate {
    public final int kind;
    public final SideSheetBehavior behavior;
    public SideSheetDragCallback(SideSheetBehavior behavior, int i) {
        super();
        this.kind = i;
        this.behavior = behavior;
    }

    @Override
    public final int getExpandedOffset() {
        switch (this.kind) {
            case 0:
                // Taking the max with 0 keeps the expanded offset from going negative in both
                // kinds.
                return Math.max(0, this.behavior.n + this.behavior.o_3);
            default:
                // With m 1000, l 300 and o_3 0 this gives 700.
                return Math.max(0, this.behavior.m - this.behavior.l - this.behavior.o_3);
        }
    }

    @Override
    public final int getHiddenOffset() {
        switch (this.kind) {
            case 0:
                SideSheetBehavior behavior = this.behavior;
                // With l 300 and o_3 0, kind 0 hides the sheet at -300.
                return -behavior.l - behavior.o_3;
            default:
                return this.behavior.m;
        }
    }

    @Override
    public final int getMaxHorizontalPosition() {
        switch (this.kind) {
            case 0:
                return this.behavior.o_3;
            default:
                return this.behavior.m;
        }
    }

    @Override
    public final int getMinHorizontalPosition() {
        switch (this.kind) {
            case 0:
                return -this.behavior.l;
            default:
                return getExpandedOffset();
        }
    }

    @Override
    public final int getOuterEdge(View view) {
        switch (this.kind) {
            case 0:
                return view.getRight() + this.behavior.o_3;
            default:
                return view.getLeft() - this.behavior.o_3;
        }
    }

    @Override
    public final int getParentInnerEdge(CoordinatorLayout coordinatorLayout) {
        switch (this.kind) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public final int getSheetEdge() {
        switch (this.kind) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final boolean isExpandingOutwards(float dxRtl) {
        // Kind 0 counts a positive dx as expanding outwards; the other kind counts a negative one.
        switch (this.kind) {
            case 0:
                return dxRtl > 0.0f;
            default:
                return dxRtl < 0.0f;
        }
    }

    @Override
    public final boolean isReleasedCloseToInnerEdge(View child) {
        switch (this.kind) {
            case 0:
                // This is a halfway test. With expanded 0 and hidden -300 the midpoint is 150, so
                // a release with the right edge under 150 counts as close to the inner edge.
                return child.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
            default:
                // The mirror test: with expanded 700 and m 1000, a left edge past 850 counts as
                // close to the inner edge.
                return child.getLeft() > (getExpandedOffset() + this.behavior.m) / 2;
        }
    }

    @Override
    public final boolean isSwipeSignificant(float velocityX, float velocityY) {
        // Both kinds use the same rule: the horizontal speed must exceed the vertical speed, and
        // its magnitude must exceed 500.
        switch (this.kind) {
            case 0:
                return Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500;
            default:
                return Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500;
        }
    }

    @Override
    public final boolean shouldHide(View child, float sign) {
        switch (this.kind) {
            case 0:
                float left = child.getLeft();
                return Math.abs((sign * this.behavior.k) + left) > 0.5f;
            default:
                float right = child.getRight();
                return Math.abs((sign * this.behavior.k) + right) > 0.5f;
        }
    }

    @Override
    public final void updateSiblingMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        switch (this.kind) {
            case 0:
                // Margins change only while i is at most m; kind 0 sets the left margin straight
                // to i2.
                if (i <= this.behavior.m) {
                    marginLayoutParams.leftMargin = i2;
                    return;
                }
                return;
            default:
                int i3 = this.behavior.m;
                if (i <= i3) {
                    // The right margin is the distance from i to m: with m 1000 and i 700 it is
                    // 300.
                    marginLayoutParams.rightMargin = i3 - i;
                    return;
                }
                return;
        }
    }

    @Override
    public final int getSiblingMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.kind) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final float calculateSlideOffset(int i) {
        switch (this.kind) {
            case 0:
                float f = getHiddenOffset();
                // Gives 0 at the hidden position and 1 at the expanded one, linear in between:
                // with hidden -300 and expanded 0, i = -150 gives 150 / 300 = 0.5.
                return (i - f) / (getExpandedOffset() - f);
            default:
                float f2 = this.behavior.m;
                // Measured from m instead: with m 1000 and expanded 700, i = 850 gives 150 / 300 =
                // 0.5.
                return (f2 - i) / (f2 - getExpandedOffset());
        }
    }
}
