package com.torvinia.fensheng.model

import kotlinx.serialization.Serializable

/**
 * 分身使用的设备配置档案。[locks] 是锁定、不随换机改变的字段名。
 */
@Serializable
data class DeviceProfile(
    val id: String,
    val name: String,
    val brand: String,
    val model: String,
    val androidRelease: String,
    val sdkInt: Int,
    val locks: Set<String> = emptySet(),
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L,
)
