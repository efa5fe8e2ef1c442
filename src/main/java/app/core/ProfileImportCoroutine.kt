package app.core

import android.content.Context
import android.net.Uri

import com.torvinia.fensheng.data.ProfilePack
import com.torvinia.fensheng.model.DeviceProfile

import java.util.UUID

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Accepts a bare array of profiles, an object with a "profiles" key, or one profile object, and
 * returns how many were saved.
 */
suspend fun ProfileImportCoroutine(context: Context, uri: Uri, repository: ProfileRepository): Int {
    // A null stream from the resolver fails the import before any parsing.
    val text = context.contentResolver.openInputStream(uri)?.use { input ->
        input.readBytes().toString(Charsets.UTF_8)
    } ?: error("无法读取文件")
    val root: JsonElement = ProfileJson.parseToJsonElement(text)
    val profiles: List<DeviceProfile> = when (root) {
        is JsonArray -> root.map {
            ProfileJson.decodeFromJsonElement(DeviceProfile.serializer(), it)
        }
        is JsonObject -> if (root.containsKey("profiles")) {
            ProfileJson.decodeFromJsonElement(ProfilePack.serializer(), root).profiles
        } else {
            listOf(ProfileJson.decodeFromJsonElement(DeviceProfile.serializer(), root))
        }
        else -> error("不是有效的档案文件")
    }
    // An empty array or pack is rejected, so a normal return is always at least 1.
    if (profiles.isEmpty()) error("文件里没有档案")

    var count = 0
    for (profile in profiles) {
        // A profile whose id already exists is imported as a copy with a fresh id
        val safe = if (repository.findById(profile.id) == null) {
            profile
        } else {
            // The copy also gets a name suffix and fresh timestamps so it can be told apart from
            // the existing one.
            profile.copy(
                id = UUID.randomUUID().toString(),
                name = "${profile.name} 导入",
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis(),
            )
        }
        // Profiles are saved one by one, and nothing undoes earlier saves if a later one throws.
        repository.save(safe)
        count += 1
    }
    return count
}
