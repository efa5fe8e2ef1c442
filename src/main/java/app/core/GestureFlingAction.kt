/*
 * Builds an Offset from the stored x and y and passes it, with the host's flow, to a.a.
 */
package app.core

import androidx.compose.foundation.gestures.a
import androidx.compose.ui.geometry.Offset

internal class  GestureFlingAction(private  val host: GestureHost, private val x:Float, private val y:Float) {
    suspend operator fun invoke() {
        a.a(host.flow, Offset(x, y))
    }
}
