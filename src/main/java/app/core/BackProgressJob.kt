/*
 * Turns back-gesture progress into a value through ShadowDefaults.defaultShadow and passes it to
 * the animator.
 */
package app.core

import android.window.BackEvent

private class BackProgressJob(
    private val callback: ProgressAnimator,
    private val backEvent: BackEvent
) {
    suspend fun run() {
        val t = ShadowDefaults.defaultShadow(backEvent.progress)
        callback.update(t)
    }
}
