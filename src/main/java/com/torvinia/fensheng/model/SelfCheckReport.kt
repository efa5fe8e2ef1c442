package com.torvinia.fensheng.model

import kotlinx.serialization.Serializable

/**
 * 自检报告数据模型。
 *
 * - [items] 是检测项列表；跳过的项也占一行。
 * - [failed] 只从可评分项（[scored]）中列出未通过的项。
 * - [raw] 是设备当下的原始检测观测数据，默认为空。
 */
@Serializable
data class SelfCheckReport(
    val cloneId: String,
    val userId: Int,
    val packageName: String,
    val label: String,
    /** 当前分身档案 id；可为 null */
    val profileId: String?,
    /** 自检分数 */
    val score: Int,
    /** 检测完成时间戳 */
    val checkedAt: Long,
    val items: List<CheckItem>,
    /** 设备观测的原始数据 */
    val raw: Map<String, String> = emptyMap(),
) {
    /** 失败/需处理的项（ok==false 且 skipped==false） */
    val failed: List<CheckItem>
        get() = scored.filter { !it.ok }

    /** 可评分项（未跳过的项） */
    val scored: List<CheckItem>
        get() = items.filter { !it.skipped }
}
