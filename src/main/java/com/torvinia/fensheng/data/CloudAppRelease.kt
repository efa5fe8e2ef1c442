/*
 * Describes a cloud app release as a kotlinx.serialization data class; every field has a default,
 * so missing keys decode to those defaults.
 */
package com.torvinia.fensheng.data

import kotlinx.serialization.Serializable

@Serializable
data class CloudAppRelease(
    val versionName: String = "",
    val versionCode: Int = 0,
    val minSupportedCode: Int = 1,
    val forceUpdate: Boolean = false,
    val downloadPath: String = "/download/fensheng-lite.apk",
    val sizeBytes: Long = 0,
    val sha256: String = "",
    val changelog: String = "",
)
