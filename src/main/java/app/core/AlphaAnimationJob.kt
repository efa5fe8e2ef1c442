/*
 * Animates toward progress using one of two material3 values chosen by active; skipped when
 * animator is null.
 */
package app.core

private suspend fun alphaAnimationJob(sequence: ToggleHost, progress: Float) {
    sequence.animator?.animateTo(
        progress,
        if (sequence.active) {
            androidx.compose.material3.a.f
        } else {
            androidx.compose.material3.a.g
        }
    )
}
