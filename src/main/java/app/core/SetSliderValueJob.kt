/*
 * Animates the holder's value to the target using spec, suspending until animateTo returns.
 * holder.animation must be an AnimatedFloat, or the cast throws.
 */
package app.core

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

class SetSliderValueJob(
    private val holder: AnimatorHolder,
    private val value: Float,
    private val spec: AnimationSpec2,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        (holder.animation as AnimatedFloat).animateTo(value, spec)
    }
}
