/*
 * Decoded reply with an ok flag and a message, defaulting to false and empty when absent.
 */
package com.torvinia.fensheng.data

import kotlinx.serialization.Serializable

@Serializable
internal data class UnbindResponse(
    val ok: Boolean = false,
    val message: String = ""
)
