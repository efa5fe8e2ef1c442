package com.torvinia.fensheng

import android.app.Application
import app.core.HostAppInit
import app.core.ProfileRepository
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The app's Application; [gApp] is the process-wide context the app's logic reads. It refreshes the clone list at start. */
class HostApp : Application() {
    override fun onCreate() {
        super.onCreate()
        gApp = this
        MainScope().launch { HostAppInit(ProfileRepository(this@HostApp)).run(this) }
    }

    companion object {
        lateinit var gApp: HostApp
    }
}
