/*
 * Holds one cloned app's backup record: its identity, creation time, device profile and proxy,
 * permission and NFC settings, plus an optional icon as Base64 text.
 */
package com.torvinia.fensheng.data

import com.torvinia.fensheng.model.DeviceProfile
import kotlinx.serialization.Serializable

/**
 * When decoding, absent fields take their defaults, but hostPackage, packageName, label, createdAt
 * and profile have none and must be present.
 */
@Serializable
data class CloneBackupManifest(
    val version: Int = 1,
    val hostPackage: String,
    val packageName: String,
    val label: String,
    val createdAt: Long,
    val profile: DeviceProfile,
    val abi: String = "",
    val groupName: String? = null,
    val tag: String? = null,
    val secure: Boolean = false,
    val quick: Boolean = false,
    val accountId: String? = null,
    val proxyType: String = "",
    val proxyHost: String = "",
    val proxyPort: String = "",
    val proxyUser: String = "",
    val proxyPass: String = "",
    val permissions: Map<String, String> = emptyMap(),
    val nfcMode: String = "",
    val iconBase64: String? = null
)
