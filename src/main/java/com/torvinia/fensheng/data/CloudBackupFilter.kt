/*
 * Holds four string lists, each empty by default, as a serializable value with no logic.
 */
package com.torvinia.fensheng.data

import kotlinx.serialization.Serializable

/**
 * Defaults let kotlinx.serialization decode input that omits any of the lists.
 */
@Serializable
data class CloudBackupFilter(
    val skipDirs: List<String> = emptyList(),
    val skipDirPrefixes: List<String> = emptyList(),
    val skipFileExact: List<String> = emptyList(),
    val skipFilePrefixes: List<String> = emptyList()
)
