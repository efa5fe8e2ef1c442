package com.torvinia.fensheng.data

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON lacking any key still decodes.
 */
@Serializable
data class CloudExtPlugin(
    /** 扩展 APK 的 packageName */
    val packageName: String = "com.torvinia.phone.ext",
    /** 扩展 APK 下载路径 */
    val downloadPath: String = "/download/fensheng-lite-ext.apk",
    /** 扩展 APK 大小（字节） */
    val sizeBytes: Long = 0,
    /** 扩展 APK SHA-256 校验和 */
    val sha256: String = "",
)
