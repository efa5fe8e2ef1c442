package com.torvinia.fensheng.data

import kotlinx.serialization.Serializable

/** 云端官方公告 */
@Serializable
data class CloudAnnouncement(
    val id: String = "",
    val title: String = "官方公告",
    val content: String = "",
    val pinned: Boolean = true,
    val createdAt: Long = 0L,
)
