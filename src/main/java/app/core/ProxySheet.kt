package app.core

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.torvinia.fensheng.data.IndependentSlotRecord
import com.torvinia.fensheng.model.CloneSummary
import kotlinx.coroutines.launch

/**
 * The clone sheet's 网络代理: the clone's proxy (type, host, port, user, password), 测试连接
 * (proxyConnectivityTest) and 保存 (SlotActionCoroutine kind 3; a blank host means direct).
 */
class ProxySheet(private val context: Context, private val refreshes: MutableState<Int>) : SheetHost() {
    private val record = mutableStateOf<IndependentSlotRecord?>(null)
    private val close = action { record.value = null }
    private val type = mutableStateOf(ProxyType.SOCKS5)
    private val host = mutableStateOf("")
    private val port = mutableStateOf("")
    private val user = mutableStateOf("")
    private val password = mutableStateOf("")
    private val testing = mutableStateOf(false)
    private val status = mutableStateOf("")

    /** After a save: the list reloads and the sheet closes. */
    private val saved = action {
        refreshes.value += 1
        record.value = null
    }

    /** Whether the clone goes through a proxy. */
    fun configured(summary: CloneSummary): Boolean = SlotManager.findSlot(context, summary.slotId)?.proxyHost?.isNotBlank() == true

    /** Opens the sheet on the clone's stored proxy. */
    fun opener(summary: CloneSummary): ClickAction = action {
        val stored = SlotManager.findSlot(context, summary.slotId)
        if (stored != null) {
            type.value = ProxyType.entries.firstOrNull { it.name == stored.proxyType } ?: ProxyType.SOCKS5
            host.value = stored.proxyHost
            port.value = stored.proxyPort
            user.value = stored.proxyUser
            password.value = stored.proxyPass
            status.value = ""
            record.value = stored
        }
    }

    fun show(composer: Composer, colors: ColorScheme) {
        val stored = record.value
        sheet(composer, 0x5ee2, stored != null, close) {
            label("网络代理", colors.textPrimary, FontWeight.Bold, composer)
            for (each in ProxyType.entries) {
                button(action { type.value = each }, type.value != each, each.name, colors.accent, composer)
            }
            textField(host, "代理主机（留空为直连）", composer)
            textField(port, "端口", composer)
            textField(user, "用户名（可选）", composer)
            textField(password, "密码（可选）", composer)
            if (status.value.isNotEmpty()) label(status.value, colors.textSecondary, null, composer)
            button(action { sheetScope.launch { proxyConnectivityTest(testing, status, host, port, user, password, type) } },
                !testing.value && host.value.isNotBlank(), if (testing.value) "正在测试…" else "测试连接", colors.accent, composer)
            val states = listOf(host, port, type, user, password).map { SnapshotState(it) }
            button(SlotActionCoroutine(context, sheetScope, states[0], states[1], saved, stored!!, states[2], states[3], states[4]), true, "保存", colors.accent, composer)
            button(close, true, "取消", colors.textSecondary, composer)
        }
    }
}
