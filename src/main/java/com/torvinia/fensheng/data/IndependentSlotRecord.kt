package com.torvinia.fensheng.data

import kotlinx.serialization.Serializable

/**
 * Serializable record describing an independent slot and the target package it runs.
 */
@Serializable
data class IndependentSlotRecord(
    val slotId: String,
    val slotPackage: String,
    val slotToken: String,
    val targetPackage: String,
    val cloneLabel: String,

    val sourceUserId: Int = -1,
    val profileId: String? = null,
    val groupName: String? = null,
    val tag: String? = null,
    val frozen: Boolean = false,

    // Location
    val latitude: Double? = null,
    val longitude: Double? = null,

    // Proxy
    val proxyType: String = "",
    val proxyHost: String = "",
    val proxyPort: String = "",
    val proxyUser: String = "",
    val proxyPass: String = "",

    // Seed data
    val seedVersion: Long = 0,
    val seedZipPath: String? = null,

    // Account identity
    val lastAccountId: String? = null,

    // Permissions
    val deniedPermissions: Set<String> = emptySet(),
    val nfcMode: String = "",

    // Install state, starts as "PENDING_INSTALL"
    val installState: String = "PENDING_INSTALL",

    // Running state
    val running: Boolean = false,
    val lastRunningAt: Long = 0L,

    val createdAt: Long = System.currentTimeMillis()
) {
    /**
     * Computed on each read with no backing field, so kotlinx.serialization neither writes nor
     * reads it and it always tracks slotId. The "slot:" prefix turns slotId "a1" into "slot:a1".
     */
    val cloneId: String get() = "slot:$slotId"

    /** Independent slots are always single-track. */
    fun isPureSingleTrack(): Boolean = true
}
