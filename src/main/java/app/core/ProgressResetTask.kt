/*
 * Animates the progress value back to 0f and suspends until the animation ends.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class ProgressResetTask(private val host: Animatable<Float, AnimationVector1D>) {
    suspend fun run() {
        host.animateTo(0f)
    }
}
