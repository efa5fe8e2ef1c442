/*
 * Mutable set of counters and flags for one layout pass, printed by toString for debugging;
 * resolveTargetPosition picks which item count applies depending on whether the pass is a
 * pre-layout.
 */
package app.core;

/**
 * Item counts, target position and flags of the current layout pass.
 */
public final class LayoutStateInfo {
    public int mItemCount = 0;
    public int mPreviousLayoutItemCount = 0;
    public int mDeletedInvisibleItemCountSincePreviousLayout = 0;
    public boolean mInPreLayout = false;
    public boolean mStructureChanged = false;
    public int mTargetPosition;
    public boolean isMeasuring = false;
    public boolean runSimpleAnimations = false;
    public boolean runPredictiveAnimations = false;
    public boolean layoutRequested = false;

    /**
     * In pre-layout, the previous item count minus the deleted invisible items; otherwise the item count.
     */
    public final int resolveTargetPosition() {
        // Example: in pre-layout with 10 previous items and 3 deleted invisible ones the result is
        // 7; outside pre-layout with 12 items it is 12.
        return mInPreLayout ? (mPreviousLayoutItemCount - mDeletedInvisibleItemCountSincePreviousLayout) : mItemCount;
    }

    @Override
    public final String toString() {
        // isMeasuring and the two animation flags are printed under m-prefixed keys, and
        // layoutRequested is not printed.
        return "State{"
                + "mTargetPosition=" + mTargetPosition
                + ", mData=null"
                + ", mItemCount=" + mItemCount
                + ", mIsMeasuring=" + isMeasuring
                + ", mPreviousLayoutItemCount=" + mPreviousLayoutItemCount
                + ", mDeletedInvisibleItemCountSincePreviousLayout="
                + mDeletedInvisibleItemCountSincePreviousLayout
                + ", mStructureChanged=" + mStructureChanged
                + ", mInPreLayout=" + mInPreLayout
                + ", mRunSimpleAnimations=" + runSimpleAnimations
                + ", mRunPredictiveAnimations=" + runPredictiveAnimations
                + '}';
    }
}
