package com.torvinia.fensheng.data

import kotlinx.serialization.Serializable

/** A device template the cloud offers for new profiles; absent keys take their defaults. */
@Serializable
data class CloudDeviceTemplate(
    val brand: String = "",
    val model: String = "",
    val androidRelease: String = "",
    val sdkInt: Int = 0,
)
