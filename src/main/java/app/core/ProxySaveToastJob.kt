/*
 * Runs SaveProxyAndStopJob on DispatcherHolder.background with the context, record, proxy name,
 * tag and three state holders. It then casts that job's result to Boolean. Back in the caller's
 * context it shows a short toast and calls listener.onClick. Because withContext suspends until
 * the save finishes, the toast and the click always follow the background work.
 */
package app.core

import android.content.Context
import android.widget.Toast
import com.torvinia.fensheng.data.IndependentSlotRecord
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ProxySaveToastJob(
    private val context: Context,
    private val proxyName: String,
    private val listener: ClickAction,
    private val slotRecord: IndependentSlotRecord,
    private val first: StateHolder,
    private val tag: String,
    private val second: StateHolder,
    private val third: StateHolder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val msg = withContext(
            DispatcherHolder.background,
            SaveProxyAndStopJob(
                context, slotRecord, first, proxyName, tag, second,
                third,
            ),
        ) as Boolean
        // A blank proxyName selects the "proxy turned off, direct connection next launch"
        // messages. A true result selects the wording that also reports stopping the running
        // clone.
        val t = when {
            TextChecks.isBlank(proxyName) && msg -> "已关闭代理并停止分身，下次启动恢复直连"
            TextChecks.isBlank(proxyName) -> "已关闭代理，下次启动恢复直连"
            msg -> "代理已保存并停止运行中的分身，下次启动生效"
            else -> "代理配置已保存，下次启动立即生效"
        }
        Toast.makeText(context, t, Toast.LENGTH_SHORT).show()
        listener.onClick()
    }
}
