/*
 * Carries the display data for one app clone instance: its identity, device and score fields,
 * state flags, slot and kernel details, and a derived title read from the label on each access.
 */
package com.torvinia.fensheng.model

/** App Clone 实例展示数据。 */
data class CloneSummary(
    val id: String,
    val packageName: String,
    val label: String,
    val iconLetter: String,
    val model: String,
    val androidVersion: String,
    val identityScore: Int,
    val status: CloneStatus,
    val userId: Int = -1,
    val profileScore: Int = -1,
    val profileId: String? = null,
    val lastCheckedAt: Long = 0L,
    val iconBytes: ByteArray? = null,
    val groupName: String? = null,
    val tag: String? = null,
    val hidden: Boolean = false,
    val frozen: Boolean = false,
    val locked: Boolean = false,
    val secure: Boolean = false,
    val locationLabel: String? = null,
    val accountId: String? = null,
    val slotId: String = "",
    val slotPackage: String = "",
    val installedKernelVersion: Int = 0,
    val needsKernelUpdate: Boolean = false,
    val pendingInstall: Boolean = false,
) {
    // 去掉 " · #" 之后的部分，把末尾重复的 "恢复" 合并为一个；结果为空白时返回原 label
    val cleanTitle: String
        get() {
            // For example, "Notes 恢复 恢复 · #3" is cut to "Notes 恢复 恢复", then its repeated trailing
            // suffix becomes one, giving "Notes 恢复".
            val title = label.substringBefore(" · #").replace("(\\s+恢复){2,}$".toRegex(), " 恢复").trim()
            // A label that starts with " · #" leaves nothing before it, so the full label is
            // shown.
            return if (title.isBlank()) label else title
        }
}
