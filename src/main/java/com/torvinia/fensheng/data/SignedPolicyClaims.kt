/*
 * Serializable policy claims in which each absent field takes its default, so an empty object
 * decodes to mode OPEN and three free clones.
 */
package com.torvinia.fensheng.data

import kotlinx.serialization.Serializable

@Serializable
data class SignedPolicyClaims(
    val v: Int = 1,
    val pkg: String = "",
    val cert: String = "",
    val mode: String = "OPEN",
    val freeCloneLimit: Int = 3,
    val requireLicenseForTemplates: Boolean = false,
    val offlineGraceDays: Int = 2,
    val issuedAt: Long = 0L
)
