package com.torvinia.fensheng.data

import android.content.Context
import app.core.Database

/** The app's database: slots, clone links, self-check reports and device profiles. */
abstract class AppDatabase : Database() {
    abstract fun slotDao(): SlotDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /** The one database of the process, in the app's database file. */
        @JvmStatic
        fun get(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: AppDatabase_Impl(context.applicationContext).also { instance = it }
            }
    }
}
