/*
 * Serializable activation reply whose defaults let absent JSON keys decode as false, empty strings
 * or zero.
 */
package com.torvinia.fensheng.data

import kotlinx.serialization.Serializable

@Serializable
internal data class ActivateResponse(
    val ok: Boolean = false,
    val message: String = "",
    val token: String = "",
    val serverTime: Long = 0,
)
