package app.core

import android.content.Context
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
class ProfileRepository(context: Context) {
    private val database = AppDatabase.get(context) as AppDatabase_Impl

    fun findById(id: String): DeviceProfile? {
        val query = PreparedQuery.acquire("SELECT * FROM profiles WHERE id = ? LIMIT 1", 1)
        query.bindString(1, id)
        return CursorQueries.query(database, query).use { cursor ->
            if (cursor.moveToFirst()) ProfileJson.decodeFromString(DeviceProfile.serializer(), cursor.getString(cursor.getColumnIndexOrThrow("json"))) else null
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
