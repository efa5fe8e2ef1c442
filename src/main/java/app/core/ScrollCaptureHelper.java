/*
 * Answers a scroll-capture request for a view. It walks the node tree from the root to collect
 * scroll candidates, sorts them with two filters, and picks the last one. For that candidate it
 * builds a ScrollCaptureTarget over the deepest child's bounds, with a callback that runs in a
 * scope made from the given coroutine context, and passes the target to the consumer. When there
 * are no candidates, the consumer is never called.
 */
package app.core;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;
import android.view.View;

import java.util.function.Consumer;

public final class ScrollCaptureHelper {
    /**
     * Observable boolean state that starts false. The capture callback is given this helper, so it
     * can reach the flag.
     */
    public final StateValue scrollCaptureEnabled = CloneUtils.mutableStateOf(Boolean.FALSE, StatePolicies.defaultPolicy);

    public final void requestScrollCapture(View view, ScrollCaptureNode scrollCaptureNode, CoroutineContext coroutineContext, Consumer<ScrollCaptureTarget> consumer) {
        ObjectList candidates = new ObjectList(new ScrollCandidate[16]);
        Bits.visitDescendants(scrollCaptureNode.getRoot(), 0, new CollectingVisitor(candidates));
        candidates.sortWith(new ScrollFilterMatch(new Consumer2[]{ScrollFilters.first, ScrollFilters.second}));
        // After sorting, the last element is the chosen candidate.
        ScrollCandidate obj = candidates.isEmpty() ? null : (ScrollCandidate) candidates.content[candidates.size - 1];
        if (obj != null) {
            CoroutineScope2 scope = CoroutineBuildersKt.scopeOf(coroutineContext);
            ScrollBounds scrollBounds = obj.bounds;
            CaptureCallback captureCallback = new CaptureCallback(obj.node, scrollBounds, scope, this);
            ScrollTarget scrollTarget = obj.coordinates;
            Hit deepestChild = CloneUtils.getDeepestChild(scrollTarget);
            ScrollRect rect = deepestChild.boundsIn(scrollTarget, true);
            // x in the high 32 bits, y in the low 32 bits
            long packed = Bits.packInts(scrollBounds.left, scrollBounds.top);
            // The point is unpacked from packed, with the high 32 bits giving x and the low 32
            // bits giving y. For example, left 10 and top 20 give Point(10, 20).
            ScrollCaptureTarget create = ScrollCaptureTargets.create(view, new Rect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom)), new Point((int) (packed >> 32), (int) (packed & 4294967295L)), captureCallback);
            // The scroll bounds are set from the candidate's bounds, separately from the rect
            // given at creation.
            create.setScrollBounds(LayoutWeights.toRect(scrollBounds));
            consumer.accept(create);
        }
    }
}
