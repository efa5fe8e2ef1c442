package app.core

import android.content.Context
import android.os.Build
import com.torvinia.fensheng.data.CloudDeviceTemplate
import com.torvinia.phone.R
import java.util.UUID
import kotlinx.serialization.builtins.ListSerializer
import com.torvinia.fensheng.data.AppDatabase
import com.torvinia.fensheng.data.AppDatabase_Impl
import com.torvinia.fensheng.data.ProfileEntity
import com.torvinia.fensheng.model.DeviceProfile
import kotlinx.serialization.json.Json

/** The clone screens and tasks hand the same repository on under these names. */
typealias PasswordResolver = ProfileRepository
typealias ClonePasswordRepository = ProfileRepository
typealias CloneRepository = ProfileRepository

/** The device profiles (the profiles table, one JSON row each) and the clone links' records. */
class ProfileRepository(internal val context: Context) {
    private val database = AppDatabase.get(context) as AppDatabase_Impl

    /**
     * A new profile for a clone, named [name]: a device template of res/raw/device_templates
     * (the cloud's template form), picked at random among those that are not this phone's model,
     * of the 默认机型系列 when one is chosen.
     */
    fun newProfile(name: String): DeviceProfile {
        val family = CreationDefaults.current(context, 7)
        val template = templates().filterNot { it.model.equals(Build.MODEL, true) }.filter { family == CreationDefaults.ANY_FAMILY || it.brand == family }.random()
        val now = System.currentTimeMillis()
        return DeviceProfile(UUID.randomUUID().toString(), name, template.brand, template.model, template.androidRelease, template.sdkInt, createdAt = now, updatedAt = now)
    }

    /** The device templates of res/raw/device_templates. */
    fun templates(): List<CloudDeviceTemplate> = context.resources.openRawResource(R.raw.device_templates).use {
        ProfileJson.decodeFromString(ListSerializer(CloudDeviceTemplate.serializer()), it.readBytes().decodeToString())
    }

    /**
     * 随机换机: the profile on another template's device, picked at random; the fields it locks
     * ([DeviceProfile.locks] holds their names) keep their values.
     */
    fun changeDevice(profile: DeviceProfile): DeviceProfile {
        val template = templates().filterNot { it.model.equals(profile.model, true) }.random()
        fun <T> pick(field: String, kept: T, next: T) = if (field in profile.locks) kept else next
        return profile.copy(
            brand = pick("brand", profile.brand, template.brand),
            model = pick("model", profile.model, template.model),
            androidRelease = pick("androidRelease", profile.androidRelease, template.androidRelease),
            sdkInt = pick("sdkInt", profile.sdkInt, template.sdkInt),
            updatedAt = System.currentTimeMillis(),
        )
    }

    /** Every profile, oldest first. */
    fun all(): List<DeviceProfile> = CursorQueries.query(database, PreparedQuery.acquire("SELECT * FROM profiles", 0)).use { cursor ->
        val profiles = ArrayList<DeviceProfile>()
        while (cursor.moveToNext()) {
            profiles += profileAt(cursor)
        }
        profiles.sortedBy { it.createdAt }
    }

    /** The profile of the cursor's row (its JSON column). */
    private fun profileAt(cursor: android.database.Cursor): DeviceProfile =
        ProfileJson.decodeFromString(DeviceProfile.serializer(), cursor.getString(cursor.getColumnIndexOrThrow("json")))

    /** The ids of the profiles that clones use. */
    fun linkedIds(): Set<String> = SlotManager.loadAllSlots(context).mapNotNullTo(HashSet()) { it.profileId }

    fun findById(id: String): DeviceProfile? {
        val query = PreparedQuery.acquire("SELECT * FROM profiles WHERE id = ? LIMIT 1", 1)
        query.bindString(1, id)
        return CursorQueries.query(database, query).use { cursor ->
            if (cursor.moveToFirst()) profileAt(cursor) else null
        }
    }

    fun getProfile(id: String): DeviceProfile? = findById(id)

    fun save(profile: DeviceProfile) {
        val json = ProfileJson.encodeToString(DeviceProfile.serializer(), profile)
        DbTask(database.profileDao(), 3, ProfileEntity(profile.id, json, System.currentTimeMillis())).call()
    }

    fun deleteProfile(id: String?) {
        if (id != null) DbTask(database.profileDao(), 2, id).call()
    }

    /** Drops the clone's link record, keyed by the clone id. */
    fun deleteClone(cloneId: String) {
        DbTask(database.cloneLinkDao(), 0, cloneId).call()
    }
}

/** The JSON form of device profiles, in the profiles table and in import files. */
val ProfileJson = Json { ignoreUnknownKeys = true }
