package app.core

import android.content.Context
import com.torvinia.fensheng.data.IndependentSlotRecord
import com.torvinia.fensheng.model.CloneSummary

/**
 * 独立分身副本的生成逻辑：按新标题复制已有记录，再生成分身。
 */
suspend fun copySlot(
    context: Context,
    owner: ProfileRepository,
    summary: CloneSummary,
    targetTitle: String?
): Any? {
    val cleanedTitle = targetTitle?.trim().orEmpty()
    // A null or blank title falls back to summary.cleanTitle, and either way the result is cut to
    // at most 14 characters.
    val newTitle = (
        if (cleanedTitle.isBlank()) summary.cleanTitle else cleanedTitle
    ).take(14)
    var slotId = summary.slotId
    if (slotId.isBlank()) {
        // 旧数据没有 slotId 时，从 "slot:" 前缀的分身 id 中解析
        val id = summary.id
        slotId = if (id.startsWith("slot:")) {
            id.removePrefix("slot:")
        } else {
            throw IllegalStateException("独立分身标识缺失")
        }
    }
    val original: IndependentSlotRecord = SlotManager.findSlot(context, slotId)
        ?: throw IllegalStateException("独立分身记录不存在")
    // Only cloneLabel changes; every other field of the found record carries over to the copy.
    val clonedRecord = original.copy(cloneLabel = newTitle)
    return SlotApkBuilder.createSlotApk(context, owner, clonedRecord, summary.iconBytes)
}
