package app.core

import android.content.Context
import android.content.SharedPreferences
import com.torvinia.fensheng.data.LiteBootstrapPayload
import com.torvinia.phone.R
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.Json

/** The cloud side's settings, and the bootstrap payload the cloud serves (announcements, latest release, policy). */
object CloudBootstrap {
    /** The preference that overrides the built-in server address. */
    const val SERVER_URL_KEY = "server_url"

    /** The preference holding the last bootstrap payload fetched, as JSON. */
    private const val BOOTSTRAP_KEY = "cloud_bootstrap"

    @JvmField
    val json = JsonParser(Json { ignoreUnknownKeys = true })

    /** The app's own preferences, fs_prefs (the server URL, the cloud payload, the settings and places the screens keep). */
    @JvmStatic
    fun prefs(context: Context): SharedPreferences = context.applicationContext.getSharedPreferences("fs_prefs", Context.MODE_PRIVATE)

    /** The licence and cloud server's base URL: the `server_url` preference of `fs_prefs` if set, else the string resource. */
    @JvmStatic
    fun getServerUrl(context: Context): String {
        val set = prefs(context).getString(SERVER_URL_KEY, null)
        return (if (set.isNullOrBlank()) context.getString(R.string.server_url) else set).trimEnd('/')
    }

    /** The stored text last read and its payload, so that screens drawing it often parse it once. */
    @Volatile
    private var parsed: Pair<String, LiteBootstrapPayload?>? = null

    /** The last payload fetched, or null when none was or it no longer reads. */
    @JvmStatic
    fun loadBootstrap(context: Context): LiteBootstrapPayload? {
        val stored = prefs(context).getString(BOOTSTRAP_KEY, null) ?: return null
        parsed?.let { if (it.first == stored) return it.second }
        return runCatching { json.b(stored, LiteBootstrapPayload.serializer()) }.getOrNull().also { parsed = stored to it }
    }

    /**
     * Fetches the payload (GET `{server}/api/v1/bootstrap`), keeps it for [loadBootstrap] and hands
     * its licence policy to [LicenseGuard.refreshPolicy]. Blocking; a failure is an outcome that is
     * not ok, with its reason.
     */
    fun sync(context: Context): CloudSyncOutcome = runCatching {
        val connection = URL(getServerUrl(context) + "/api/v1/bootstrap").openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 4000
            connection.readTimeout = 5000
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("X-Device-Id", LicenseGuard.getDeviceId(context))
            if (connection.responseCode !in 200..299) throw java.io.IOException("云端返回 " + connection.responseCode)
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            val payload = json.b(body, LiteBootstrapPayload.serializer())
            prefs(context).edit().putString(BOOTSTRAP_KEY, body).apply()
            LicenseGuard.refreshPolicy(context, payload.licensePolicyToken, payload.licensePolicy)
            payload
        } finally {
            connection.disconnect()
        }
    }.fold({ payload ->
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
        CloudSyncOutcome(true, payload.configVersion, payload.deviceTemplates.size, payload.latestApp.versionCode > installed, payload.latestApp, payload.extPlugin, "")
    }, { CloudSyncOutcome(false, "", 0, false, null, null, it.message ?: "云端暂不可用") })
}
