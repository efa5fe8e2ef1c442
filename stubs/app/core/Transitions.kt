/*
 * Stand-in for Compose's enter and exit transitions (androidx.compose.animation's
 * EnterTransition, ExitTransition, TransitionData, Fade, Slide, slideIn/Out, fadeIn/Out and
 * togetherWith) under the invented names LambdaSwitch builds them with. The headless renderer
 * shows no motion, so a transition is a plain value: what fades and slides, and with which spec.
 */
package app.core

import androidx.compose.animation.core.spring

/** AnimatedContentTransitionScope: the states a transition runs between. */
interface TransitionScope {
    fun fromState(): Any?

    fun toState(): Any?
}

/** The easing curves the transitions use. */
object EasingCurves {
    /** FastOutSlowInEasing. */
    @JvmField
    val standard: Easing = Easing.DEFAULT
}

/** Fade: the alpha faded from or to, and its spec. */
class FadeData(val alpha: Float, val animationSpec: AnimationSpec2)

/** Slide: the offset of the full size, and its spec. */
class SlideData(val initialOffsetX: DispatchMapper, val animationSpec2: AnimationSpec2)

/** TransitionData: the parts of one transition. */
class AnimData(val fade: FadeData? = null, val slide: SlideData? = null)

/** EnterTransition; in `a.combine(b)` a's parts win over b's, as Compose's plus does. */
class EnterAnim(val data: AnimData) {
    fun combine(other: EnterAnim) = EnterAnim(AnimData(data.fade ?: other.data.fade, data.slide ?: other.data.slide))
}

/** ExitTransition; combined as [EnterAnim] is. */
class ExitAnim(val data: AnimData) {
    fun combine(other: ExitAnim) = ExitAnim(AnimData(data.fade ?: other.data.fade, data.slide ?: other.data.slide))
}

/** fadeIn and fadeOut from and to alpha 0, and the default slide spec. */
object Transitions {
    @JvmStatic
    fun enter(spec: AnimationSpec2) = EnterAnim(AnimData(fade = FadeData(0f, spec)))

    @JvmStatic
    fun exit(spec: AnimationSpec2) = ExitAnim(AnimData(fade = FadeData(0f, spec)))

    @JvmField
    val defaults = AnimationSpec2(spring<Any?>())
}

/** The slide's offset of the full size: [offset] turns the width into the offset; kind 2 and 3 slide in, 4 and 5 out. */
class DispatchMapper(val kind: Int, val offset: (Any?) -> Any?)

/** ContentTransform: the enter and exit that run together. */
object AnimUtils {
    @JvmStatic
    fun togetherWith(enter: EnterAnim, exit: ExitAnim): Pair<EnterAnim, ExitAnim> = Pair(enter, exit)
}
