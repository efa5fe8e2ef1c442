package app.core

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import com.torvinia.fensheng.data.IndependentSlotRecord
import com.torvinia.fensheng.model.CloneSummary
import kotlin.Unit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The clone sheet's 网络代理: the clone's proxy (type, host, port, user, password), 测试连接
 * (proxyConnectivityTest) and 保存 (SlotActionCoroutine kind 3; a blank host means direct).
 */
class ProxySheet(private val context: Context, private val refreshes: MutableState<Int>) : RememberObserver {
    private val scope = MainScope()
    private val sheetScope = object : CoroutineScope2 {
        override val coroutineContext = scope.coroutineContext
    }
    private val record = mutableStateOf<IndependentSlotRecord?>(null)
    private val type = mutableStateOf(ProxyType.SOCKS5)
    private val host = mutableStateOf("")
    private val port = mutableStateOf("")
    private val user = mutableStateOf("")
    private val password = mutableStateOf("")
    private val testing = mutableStateOf(false)
    private val status = mutableStateOf("")

    /** After a save: the list reloads and the sheet closes. */
    private val saved = object : ClickAction {
        override fun invoke(): Any? {
            refreshes.value += 1
            record.value = null
            return Unit
        }
    }

    /** Whether the clone goes through a proxy. */
    fun configured(summary: CloneSummary): Boolean = SlotManager.findSlot(context, summary.slotId)?.proxyHost?.isNotBlank() == true

    /** Opens the sheet on the clone's stored proxy. */
    fun opener(summary: CloneSummary): ClickAction = object : ClickAction {
        override fun invoke(): Any? {
            val stored = SlotManager.findSlot(context, summary.slotId) ?: return Unit
            type.value = ProxyType.entries.firstOrNull { it.name == stored.proxyType } ?: ProxyType.SOCKS5
            host.value = stored.proxyHost
            port.value = stored.proxyPort
            user.value = stored.proxyUser
            password.value = stored.proxyPass
            status.value = ""
            record.value = stored
            return Unit
        }
    }

    fun show(composer: Composer, colors: ColorScheme) {
        composer.startReplaceGroup(0x5ee2)
        val stored = record.value
        if (stored != null) {
            ScreenNode.open(composer, "sheet")
            label("网络代理", colors.textPrimary, FontWeight.Bold, composer)
            for (each in ProxyType.entries) {
                button(object : ClickAction {
                    override fun invoke(): Any? {
                        type.value = each
                        return Unit
                    }
                }, type.value != each, each.name, colors.accent, composer)
            }
            field(host, "代理主机（留空为直连）", composer)
            field(port, "端口", composer)
            field(user, "用户名（可选）", composer)
            field(password, "密码（可选）", composer)
            if (status.value.isNotEmpty()) label(status.value, colors.textSecondary, null, composer)
            button(object : ClickAction {
                override fun invoke(): Any? {
                    sheetScope.launch { proxyConnectivityTest(testing, status, host, port, user, password, type) }
                    return Unit
                }
            }, !testing.value && host.value.isNotBlank(), if (testing.value) "正在测试…" else "测试连接", colors.accent, composer)
            val states = listOf(host, port, type, user, password).map { SnapshotState(it) }
            button(SlotActionCoroutine(context, sheetScope, states[0], states[1], saved, stored, states[2], states[3], states[4]), true, "保存", colors.accent, composer)
            button(object : ClickAction {
                override fun invoke(): Any? {
                    record.value = null
                    return Unit
                }
            }, true, "取消", colors.textSecondary, composer)
            ScreenNode.close(composer)
        }
        composer.endReplaceGroup()
    }

    private fun field(state: MutableState<String>, text: String, composer: Composer) =
        TextField.outlined(state.value, StateUpdateHandler(state, 9), null, true, false, null, { c: Any?, _: Any? -> label(text, 0L, null, c) }, null, null, null, null, null, null, false, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0, 0)

    override fun onRemembered() {}

    override fun onForgotten() = scope.cancel()

    override fun onAbandoned() = scope.cancel()
}
