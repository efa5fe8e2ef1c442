/*
 * Serializable code and device-id pair visible only within its module; neither field has a
 * default, so decoding needs both.
 */
package com.torvinia.fensheng.data

import kotlinx.serialization.Serializable

@Serializable
internal data class UnbindRequest(
    val code: String,
    val deviceId: String
)
