package com.torvinia.fensheng.data

/** A row of the self-check table: one clone's latest report, its items as JSON. */
data class SelfCheckEntity(
    val cloneId: String,
    val userId: Int,
    val packageName: String,
    val profileId: String?,
    val label: String,
    val score: Int,
    val checkedAt: Long,
    val json: String,
)
