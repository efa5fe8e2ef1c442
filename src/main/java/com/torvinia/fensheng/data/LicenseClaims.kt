package com.torvinia.fensheng.data

import kotlinx.serialization.Serializable

/** 授权凭证。所有字段均有默认值，缺失时按默认值反序列化。 */
@Serializable
data class LicenseClaims(
    val v: Int = 1,
    val code: String = "",
    val tier: String = "",
    val deviceId: String = "",
    val pkg: String = "",
    val cert: String = "",
    val maxClones: Int = 32,
    val issuedAt: Long = 0L,
    val expiresAt: Long = 0L,
    val graceUntil: Long = 0L,
)
