package com.torvinia.fensheng.model

/** 设备配置档案展示数据。 */
data class DeviceProfileSummary(
    val id: String,
    val name: String,
    val model: String,
    val androidVersion: String,
    val consistencyScore: Int,
    val source: String,
)
