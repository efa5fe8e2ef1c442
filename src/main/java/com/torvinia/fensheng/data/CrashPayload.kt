package com.torvinia.fensheng.data

import kotlinx.serialization.Serializable

/** 客户端上报的崩溃载荷 */
@Serializable
data class CrashPayload(
    val appVersion: String,
    val versionCode: Int,
    val hostBrand: String,
    val hostModel: String,
    val androidRelease: String,
    val sdkInt: Int,
    val thread: String,
    val exception: String,
    val stacktrace: String,
)
