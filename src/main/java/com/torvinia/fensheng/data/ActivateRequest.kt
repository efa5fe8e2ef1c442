/*
 * Serializable request body pairing an activation code with device, package and
 * signing-certificate identifiers.
 */
package com.torvinia.fensheng.data

import kotlinx.serialization.Serializable

@Serializable
internal data class ActivateRequest(
    val code: String,
    val deviceId: String,
    val deviceModel: String,
    val pkg: String,
    val certSha256: String,
)
