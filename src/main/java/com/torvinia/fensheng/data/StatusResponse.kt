/*
 * Serializable status reply visible only within its module; absent fields decode as invalid, with
 * empty text and zero server time.
 */
package com.torvinia.fensheng.data

import kotlinx.serialization.Serializable

@Serializable
internal data class StatusResponse(
    val valid: Boolean = false,
    val status: String = "",
    val message: String = "",
    val token: String = "",
    val serverTime: Long = 0L
)
