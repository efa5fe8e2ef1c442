package com.torvinia.fensheng.data

import kotlinx.serialization.Serializable

/**
 * Defaults let a response that omits either field still decode.
 */
@Serializable
private data class UnbindResponse(
    val ok: Boolean = false,
    val message: String = ""
)
