package com.torvinia.fensheng.data

/** A row of the profiles table: one device profile as JSON. */
data class ProfileEntity(
    val id: String,
    val json: String,
    val updatedAt: Long,
)
