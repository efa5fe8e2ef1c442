/*
 * Carries one serializable bootstrap record that bundles release, plugin, template, backup,
 * license, announcement and official-info sections with a server time. Every field has a default,
 * so kotlinx decoding accepts input that leaves any of them out.
 */
package com.torvinia.fensheng.data

import kotlinx.serialization.Serializable

/**
 * licenseValid alone is nullable and defaults to null, so a missing value stays distinct from an
 * explicit false.
 */
@Serializable
data class LiteBootstrapPayload(
    val configVersion: String = "",
    val matchedRule: String = "",
    val latestApp: CloudAppRelease = CloudAppRelease(),
    val extPlugin: CloudExtPlugin = CloudExtPlugin(),
    val deviceTemplates: List<CloudDeviceTemplate> = emptyList(),
    val backupFilter: CloudBackupFilter = CloudBackupFilter(),
    val licensePolicy: CloudLicensePolicy = CloudLicensePolicy(),
    val licensePolicyToken: String = "",
    val licenseValid: Boolean? = null,
    val licenseToken: String = "",
    val licenseMessage: String = "",
    val announcement: String = "",
    val announcements: List<CloudAnnouncement> = emptyList(),
    val officialInfo: CloudOfficialInfo = CloudOfficialInfo(),
    val serverTime: Long = 0L,
)
