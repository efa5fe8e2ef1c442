/*
 * Moves the animatable's padding to target. It snaps when animation is off or no spec applies;
 * otherwise it animates with a spec chosen from the incoming anchor or from the anchor that the
 * current target matches.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec

internal class SnapToTarget(
    private val animatable: Animatable<Padding, *>,
    private val target: Float,
    private val animate: Boolean,
    private val thresholds: Thresholds,
    private val anchor: AnchorKey?
) {
    suspend operator fun invoke() {
        val x = animatable.targetValue.value
        val y = target

        // This compares the current target, not the current value, so an animation already heading
        // to the same target is left running.
        if (x == y) return
        if (!animate) {
            animatable.snapTo(Padding(y))
            return
        }

        // Anchor that the current target value belongs to, if any.
        val s = animatable.targetValue.value
        val t: AnchorKey? = when {
            // Thresholds are matched by exact float equality, checked in the order sync, chain,
            // release.
            s == thresholds.syncThreshold -> SyncTarget(0L)
            s == thresholds.chainThreshold -> ChainTarget()
            s == thresholds.releaseThreshold -> ReleaseTarget()
            else -> null
        }

        val u = anchor
        // A supplied anchor takes precedence and its recognised kinds use the incoming spec; any
        // other anchor kind snaps.
        val v: AnimationSpec<Padding>? = when {
            u != null -> when (u) {
                is SyncTarget, is ChainTarget, is DeferredTarget, is ReleaseTarget -> AnimationSpecs.incoming
                else -> null
            }
            t is SyncTarget -> AnimationSpecs.outgoing
            t is ChainTarget -> AnimationSpecs.chainOutgoing
            t is DeferredTarget -> AnimationSpecs.outgoing
            t is ReleaseTarget -> AnimationSpecs.outgoing
            else -> null
        }

        if (v != null) {
            animatable.animateTo(Padding(target), v)
        } else {
            animatable.snapTo(Padding(target))
        }
    }
}
