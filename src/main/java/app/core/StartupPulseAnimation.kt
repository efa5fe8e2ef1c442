/*
 * Plays a startup pulse on Animatable values owned by the caller, then calls onReveal. With
 * reduced transparency it only dips and restores opacity. Otherwise it settles the y offset,
 * squashes and springs the scale, and bounces y. Alongside this it starts glow, ripple and pulse
 * helpers as child coroutines, and blinks opacity before the reveal.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CoroutineScope.startupPulseAnimation(
    reducedTransparency: Boolean,
    yAnim: Animatable<Float, AnimationVector1D>,
    scaleAnim: Animatable<Float, AnimationVector1D>,
    opacityAnim: Animatable<Float, AnimationVector1D>,
    onReveal: () -> Unit,
    glowAnim: Animatable<Float, AnimationVector1D>,
    ringAnim: Animatable<Float, AnimationVector1D>
) {
    // This path has no motion or ring effects and takes about 590 ms: 160 + 85 + 65 + 120 + 160.
    if (reducedTransparency) {
        delay(160)
        opacityAnim.animateTo(0.04f, tween(85, easing = LinearEasing))
        delay(65)
        opacityAnim.animateTo(1f, tween(120, easing = LinearEasing))
        delay(160)
        onReveal()
        return
    }

    delay(180)
    // Each launch starts in the receiver scope, so this function returns without waiting for the
    // helpers to finish.
    launch { glowAnimationTask(glowAnim) }
    yAnim.animateTo(0f, tween(170, easing = LinearEasing))
    launch { rippleAnimationTask(ringAnim) }
    scaleAnim.animateTo(0.92f, tween(85))
    launch { shrinkPulse(ringAnim) }
    launch { growPulse(scaleAnim) }
    yAnim.animateTo(-13f, tween(120, easing = LinearEasing))
    yAnim.animateTo(
        0f,
        spring(
            dampingRatio = 0.48f,
            stiffness = 400f
        )
    )
    launch { pulseAnimationTask(ringAnim) }
    scaleAnim.animateTo(
        1f,
        spring(
            dampingRatio = 0.62f,
            stiffness = 1500f
        )
    )
    delay(100)
    opacityAnim.animateTo(0.04f, tween(95, easing = LinearEasing))
    delay(75)
    opacityAnim.animateTo(1f, tween(135, easing = LinearEasing))
    delay(260)
    onReveal()
}
