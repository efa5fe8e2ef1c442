package app.core

import android.content.Context
import com.torvinia.phone.R

/** The cloud side's settings. */
object CloudBootstrap {
    /** The preference that overrides the built-in server address. */
    const val SERVER_URL_KEY = "server_url"

    /** The licence and cloud server's base URL: the `server_url` preference of `fs_prefs` if set, else the string resource. */
    @JvmStatic
    fun getServerUrl(context: Context): String {
        val set = context.getSharedPreferences("fs_prefs", Context.MODE_PRIVATE).getString(SERVER_URL_KEY, null)
        return (if (set.isNullOrBlank()) context.getString(R.string.server_url) else set).trimEnd('/')
    }
}
