package com.torvinia.fensheng.data

import com.torvinia.fensheng.model.DeviceProfile
import kotlinx.serialization.Serializable

/** A file of several device profiles: `{"profiles": [...]}`. */
@Serializable
data class ProfilePack(val profiles: List<DeviceProfile>)
