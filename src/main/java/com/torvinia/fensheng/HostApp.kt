package com.torvinia.fensheng

import android.app.Application

/** The app's Application; [gApp] is the process-wide context the app's logic reads. */
class HostApp : Application() {
    override fun onCreate() {
        super.onCreate()
        gApp = this
    }

    companion object {
        lateinit var gApp: HostApp
    }
}
