/*
 * Runs one deferred dispatch chosen by kind. Kind 0 delivers a result to a registry callback, kind
 * 1 turns an IntentSender failure into a result, kind 2 forwards a Serializable to a receiver, and
 * any other kind recenters a map in a WebView. The meaning of index depends on kind.
 */
package app.core

import android.content.Intent
import android.content.IntentSender
import android.webkit.WebView
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.MutableState
import java.io.Serializable

class ResultDispatchTask(

    private val index: Int,
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : Runnable {

    override fun run() {
        when (kind) {

            0 -> {
                val registry: ResultRegistry = target as HostResultRegistry
                val element = (payload as CompatWrapper).wrapped
                val key = registry.keyByCode[index]
                if (key != null) {
                    val launched = registry.entryByKey[key] as CallbackEntry?
                    val launcher = launched?.callback
                    if (launcher != null) {
                        // The callback fires only if the key was still marked as launched;
                        // removing the mark means a result is delivered at most once.
                        if (registry.launchedKeys.remove(key)) {
                            @Suppress("UNCHECKED_CAST")
                            (launcher as ActivityResultCallback<Any?>).onActivityResult(element)
                        }
                    } else {

                        // With no callback registered, the parsed result is kept for a later
                        // registration and replaces any raw pending result for that key.
                        registry.pendingResults.remove(key)
                        registry.parsedResults[key] = element
                    }
                }
            }

            1 -> {
                val registry: ResultRegistry = target as HostResultRegistry
                val exception = payload as IntentSender.SendIntentException
                val fillIn = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                // Result code 0 equals Activity.RESULT_CANCELED; the exception travels in the
                // extra of the fill-in intent.
                registry.dispatchResult(index, 0, fillIn)
            }

            2 -> {
                val key = target as ResultForwarder
                key.receiver.deliver(index, payload as Serializable)
            }

            else -> {
                // Returns without effect while the state holds no WebView.
                val mapView = (payload as MutableState<*>).value as WebView? ?: return
                val center = target as MapPoint
                mapView.evaluateJavascript("window.fsMapSetCenter(${center.x}, ${center.y}, $index);", null)
            }
        }
    }
}
