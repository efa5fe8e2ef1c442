package com.torvinia.fensheng.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import app.core.DaoHelper;
import app.core.SlotDaoImpl;
import app.core.ThreadLocalStore;

/**
 * The database as the generated code opens it: the four tables, and the DAO implementations the
 * first commit holds.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private final SQLiteOpenHelper helper;
    private volatile SlotDaoImpl slotDao;
    private volatile DaoHelper cloneLinkDao;
    private volatile ThreadLocalStore profileDao;
    private volatile ThreadLocalStore selfCheckDao;

    public AppDatabase_Impl(Context context) {
        this.helper = new SQLiteOpenHelper(context, "fensheng.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS slots (slotId TEXT NOT NULL PRIMARY KEY, slotPackage TEXT NOT NULL, slotToken TEXT NOT NULL, targetPackage TEXT NOT NULL, cloneLabel TEXT NOT NULL, profileId TEXT, groupName TEXT, tag TEXT, frozen INTEGER NOT NULL, latitude REAL, longitude REAL, proxyType TEXT NOT NULL, proxyHost TEXT NOT NULL, proxyPort TEXT NOT NULL, proxyUser TEXT NOT NULL, proxyPass TEXT NOT NULL, seedVersion INTEGER NOT NULL, seedZipPath TEXT, lastAccountId TEXT, deniedPermissionsCsv TEXT NOT NULL, nfcMode TEXT NOT NULL, installState TEXT NOT NULL, running INTEGER NOT NULL, lastRunningAt INTEGER NOT NULL, createdAt INTEGER NOT NULL, updatedAt INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS clone_links (key TEXT NOT NULL PRIMARY KEY, vaUserId INTEGER NOT NULL, packageName TEXT NOT NULL, profileId TEXT, label TEXT NOT NULL, createdAt INTEGER NOT NULL, groupName TEXT, tag TEXT, hidden INTEGER NOT NULL, locked INTEGER NOT NULL, secure INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS self_checks (cloneId TEXT NOT NULL PRIMARY KEY, userId INTEGER NOT NULL, packageName TEXT NOT NULL, profileId TEXT, label TEXT NOT NULL, score INTEGER NOT NULL, checkedAt INTEGER NOT NULL, json TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS profiles (id TEXT NOT NULL PRIMARY KEY, json TEXT NOT NULL, updatedAt INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    @Override
    protected SQLiteOpenHelper openHelper() {
        return helper;
    }

    @Override
    public SlotDao slotDao() {
        if (slotDao == null) {
            synchronized (this) {
                if (slotDao == null) {
                    slotDao = new SlotDaoImpl(this);
                }
            }
        }
        return slotDao;
    }

    public synchronized DaoHelper cloneLinkDao() {
        if (cloneLinkDao == null) {
            cloneLinkDao = new DaoHelper(this, 0);
        }
        return cloneLinkDao;
    }

    public synchronized ThreadLocalStore profileDao() {
        if (profileDao == null) {
            profileDao = new ThreadLocalStore(this, 1);
        }
        return profileDao;
    }

    public synchronized ThreadLocalStore selfCheckDao() {
        if (selfCheckDao == null) {
            selfCheckDao = new ThreadLocalStore(this, 3);
        }
        return selfCheckDao;
    }
}
