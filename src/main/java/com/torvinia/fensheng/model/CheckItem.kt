/*
 * Serializable result of one check, holding expected and actual values plus pass and skip flags.
 */
package com.torvinia.fensheng.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckItem(
    val key: String,
    val label: String,
    val expected: String,
    val actual: String,
    val ok: Boolean,
    val skipped: Boolean = false
)
