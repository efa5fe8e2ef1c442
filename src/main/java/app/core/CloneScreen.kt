package app.core

import android.content.Context
import androidx.compose.runtime.MutableState
import com.torvinia.fensheng.model.CloneStatus
import com.torvinia.fensheng.model.CloneSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Kotlin's equality, as the layout policies compare their parts. */
fun objectsEqual(first: Any?, second: Any?): Boolean = first == second

/** Kotlin's check that a non-null parameter got a value. */
fun checkParameterNotNull(value: Any?, name: String) {
    if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
}

/** Kotlin's check that a value is not null. */
fun checkNotNull(value: Any?) {
    if (value == null) throw NullPointerException()
}

/** Kotlin's failure for a lateinit property read before it was set. */
fun throwUninitialized(name: String): Nothing = throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")

/** Modifier.clip(shape). */
fun clip(modifier: Modifier, shape: Any?): UiModifier = (modifier as UiModifier).with("clip", shape)

/**
 * One clone in the clones list, in a card: its title, the device it shows and its status;
 * pressing the card runs [onClick], and its 启动/停止 button [onToggle].
 */
fun CloneSummaryRow(
    summary: CloneSummary,
    packageName: String?,
    selected: Boolean,
    enabled: Boolean,
    onClick: ClickAction?,
    onLongClick: ClickAction?,
    onToggle: ClickAction?,
    onDismiss: ClickAction?,
    modifier: Modifier?,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(0x5eca)
    val colors = composer.consume(ColorLocal.key) as ColorScheme
    val (label, tint) = when (summary.status) {
        CloneStatus.RUNNING -> "运行中" to colors.successColor
        CloneStatus.PENDING_INSTALL -> "待安装" to colors.warningColor
        CloneStatus.NEEDS_KERNEL_UPDATE -> "需更新" to colors.warningColor
        CloneStatus.FROZEN -> "已冻结" to colors.textSecondary
        CloneStatus.STOPPED -> "未运行" to colors.textSecondary
    }
    val card = androidx.compose.foundation.a.d((modifier ?: ModifierCompanion.companion) as UiModifier, null, null, enabled && onClick != null, null, onClick, 0)
        .with("onLongClick", onLongClick)
    val content: (Any?, Any?, Any?) -> Any? = { _, c, _ ->
        RowLayout.row(c as Composer, androidx.compose.foundation.layout.b.g(ModifierCompanion.companion, 16f, 12f)) {
            ColumnLayout.column(c, WeightModifier.weight(1f)) {
                BasicText.text(summary.cleanTitle, null, colors.textPrimary, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, c, 0, 0, 0)
                BasicText.text(summary.model + " · Android " + summary.androidVersion, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, c, 0, 0, 0)
            }
            CloneStatusRow(null, tint, summary, label).apply2(c, 0)
            if (onToggle != null) {
                val toggleLabel: (Any?, Any?, Any?) -> Any? = { _, b, _ -> DeviceToolsScreen(colors, if (summary.status == CloneStatus.RUNNING) 0 else 1).apply2(b, 0) }
                UiHelpers.button(onToggle, null, enabled, null, null, null, null, null, null, toggleLabel, c, 0, 0)
            }
        }
        kotlin.Unit
    }
    DeviceComposables.card(card, content, composer, 0)
    composer.endRestartGroup()?.updateBlock = RowContentLambda(summary, packageName, selected, enabled, onClick, onLongClick, onToggle, onDismiss, modifier, changed)
}

/**
 * 虚拟定位's search: the places that match the query (PlaceSearchStandIn), or why there are none.
 * [search] keeps the running search's job; [searching] is on while it runs.
 */
fun searchLocation(focus: LocationStore, keyboard: PrefsRepository, scope: CoroutineScope, query: MutableState<*>, results: MutableState<*>,
                   error: MutableState<*>, search: MutableState<*>, searching: MutableState<*>, context: Context) {
    val text = (query.value as String).trim()
    if (text.isEmpty() || searching.value == true) return
    focus.clearFocus(true)
    keyboard.hide()
    searching.state().value = true
    error.state().value = null
    search.state().value = scope.launch {
        try {
            val found = withContext(Dispatchers.IO) { PlaceSearchStandIn.search(text) }
            results.state().value = found
            error.state().value = if (found.isEmpty()) "没有找到与“$text”相关的地点" else null
        } catch (e: java.io.IOException) {
            results.state().value = emptyList<RecentLocation>()
            error.state().value = "搜索失败：" + (e.message ?: "请稍后重试")
        } finally {
            searching.state().value = false
        }
    }
}
