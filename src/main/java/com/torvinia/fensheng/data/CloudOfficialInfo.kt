/*
 * Serializable official site and support details; missing fields decode to these defaults.
 */
package com.torvinia.fensheng.data

import kotlinx.serialization.Serializable

@Serializable
data class CloudOfficialInfo(
    val website: String = "",
    val supportContact: String = "",
    val supportHours: String = "每日 09:00 - 22:00",
)
