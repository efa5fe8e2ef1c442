/*
 * Immutable record tying a key to a package name and vaUserId, with creation time, an optional
 * profile, group and tag, and hidden, locked and secure flags that default to false.
 */
package com.torvinia.fensheng.data

data class CloneLinkEntity(
    val key: String,
    val vaUserId: Int,
    val packageName: String,
    val profileId: String?,
    val label: String,
    val createdAt: Long,
    val groupName: String? = null,
    val tag: String? = null,
    val hidden: Boolean = false,
    val locked: Boolean = false,
    val secure: Boolean = false,
)
