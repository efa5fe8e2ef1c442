/*
 * Runs one database job, chosen by kind, as a Callable. The owner supplies the database and its
 * statement or insert adapter, and the argument supplies the bound string, entity or query. Kinds
 * 0, 2 and 4 run a pooled update or delete statement with one string parameter, and kinds 3 and 5
 * insert an entity. Kind 1 reads CloneLinkEntity rows, and every other kind reads SlotEntity rows.
 * Each write runs in its own transaction and each read closes its cursor. The types that owner and
 * argument must have follow from kind, so a mismatched pair fails with a ClassCastException when
 * call runs.
 */
package app.core;

import android.database.Cursor;

import com.torvinia.fensheng.data.AppDatabase_Impl;
import com.torvinia.fensheng.data.CloneLinkEntity;
import com.torvinia.fensheng.data.ProfileEntity;
import com.torvinia.fensheng.data.SelfCheckEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DbTask implements Callable {

    /**
     * Selects the branch in call and in finalize, and fixes which class owner must be: DaoHelper
     * for kinds 0 and 1, ThreadLocalStore for kinds 2 to 5, and SlotDaoImpl otherwise.
     */
    public final int kind;
    public final Object owner;
    /**
     * A string to bind for statement writes, an entity for inserts, or a SqlQuery for reads.
     */
    public final Object argument;

    public DbTask(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        // Write cases return the unit value, and read cases return an ArrayList of entities.
        switch (kind) {
            case 0: {
                // The statement is acquired from the owner's pool, and the outer finally hands it
                // back even when the transaction or the update throws.
                DbStatement astmt = ((QueryStatement) ((DaoHelper) owner).statement).acquire();
                // SQLite parameter indexes start at 1, so the argument fills the first
                // placeholder.
                astmt.bindString(1, (String) argument);
                try {
                    ((AppDatabase_Impl) ((DaoHelper) owner).database).beginTransaction();
                    // The transaction is marked successful only after the update returns, so an
                    // exception skips that step and endTransaction in the finally rolls the change
                    // back.
                    try {
                        // The affected-row count is discarded; the caller gets only the unit
                        // value.
                        astmt.executeUpdateDelete();
                        ((AppDatabase_Impl) ((DaoHelper) owner).database).setTransactionSuccessful();
                    } finally {
                        ((AppDatabase_Impl) ((DaoHelper) owner).database).endTransaction();
                    }
                } finally {
                    ((QueryStatement) ((DaoHelper) owner).statement).release(astmt);
                }
                return UnitValue.unit;
            }
            case 1: {
                // Each row is mapped to a CloneLinkEntity; the query comes from argument and is
                // released in the finally below, right after the cursor is closed.
                Cursor c = Box.query((AppDatabase_Impl) ((DaoHelper) owner).database, (SqlQuery) argument);
                try {
                    // Column positions are looked up by name once, before the loop, so each row is
                    // then read by index.
                    int key_index = CloneHelpersKt.getColumnIndexOrThrow(c, "key");
                    int vaUserId_index = CloneHelpersKt.getColumnIndexOrThrow(c, "vaUserId");
                    int packageName_index = CloneHelpersKt.getColumnIndexOrThrow(c, "packageName");
                    int profileId_index = CloneHelpersKt.getColumnIndexOrThrow(c, "profileId");
                    int label_index = CloneHelpersKt.getColumnIndexOrThrow(c, "label");
                    int createdAt_index = CloneHelpersKt.getColumnIndexOrThrow(c, "createdAt");
                    int groupName_index = CloneHelpersKt.getColumnIndexOrThrow(c, "groupName");
                    int tag_index = CloneHelpersKt.getColumnIndexOrThrow(c, "tag");
                    int hidden_index = CloneHelpersKt.getColumnIndexOrThrow(c, "hidden");
                    int locked_index = CloneHelpersKt.getColumnIndexOrThrow(c, "locked");
                    int secure_index = CloneHelpersKt.getColumnIndexOrThrow(c, "secure");
                    // The list is presized to the cursor's row count, and an empty result gives an
                    // empty list, not null.
                    ArrayList items = new ArrayList(c.getCount());
                    // A fresh cursor sits before the first row, so moveToNext both advances to
                    // each row and ends the loop after the last one.
                    while (c.moveToNext()) {
                        CloneLinkEntity item;
                        String key_raw = c.getString(key_index);
                        int vaUserId_raw = c.getInt(vaUserId_index);
                        String packageName_raw = c.getString(packageName_index);
                        // Nullable columns are checked with isNull first and stay null when the
                        // column is empty; the other columns are read directly.
                        String profileId_raw = null;
                        if (!c.isNull(profileId_index)) {
                            profileId_raw = c.getString(profileId_index);
                        }
                        String label_raw = c.getString(label_index);
                        long createdAt_raw = c.getLong(createdAt_index);
                        String groupName_raw = null;
                        if (!c.isNull(groupName_index)) {
                            groupName_raw = c.getString(groupName_index);
                        }
                        String tag_raw = null;
                        if (!c.isNull(tag_index)) {
                            tag_raw = c.getString(tag_index);
                        }
                        // Booleans are stored as integers: 0 reads as false, and any other value,
                        // such as 1 or 2, reads as true.
                        boolean hidden_raw = c.getInt(hidden_index) != 0;
                        boolean locked_raw = c.getInt(locked_index) != 0;
                        boolean secure_raw = c.getInt(secure_index) != 0;
                        // Values are passed by position, so their order must match the
                        // CloneLinkEntity constructor's parameter order.
                        item = new CloneLinkEntity(key_raw, vaUserId_raw, packageName_raw, profileId_raw, label_raw, createdAt_raw, groupName_raw, tag_raw, hidden_raw, locked_raw, secure_raw);
                        items.add(item);
                    }
                    return items;
                } finally {
                    // The finally runs on a normal return and on exceptions, after the list has
                    // already been chosen as the return value.
                    c.close();
                    ((SqlQuery) argument).release();
                }
            }
            case 2: {
                // Same acquire, bind, transactional update and release pattern as kind 0, but the
                // database and statement come from a ThreadLocalStore owner.
                DbStatement astmt = ((QueryStatement) ((ThreadLocalStore) owner).statement).acquire();
                astmt.bindString(1, (String) argument);
                try {
                    ((AppDatabase_Impl) ((ThreadLocalStore) owner).database).beginTransaction();
                    try {
                        astmt.executeUpdateDelete();
                        ((AppDatabase_Impl) ((ThreadLocalStore) owner).database).setTransactionSuccessful();
                    } finally {
                        ((AppDatabase_Impl) ((ThreadLocalStore) owner).database).endTransaction();
                    }
                } finally {
                    ((QueryStatement) ((ThreadLocalStore) owner).statement).release(astmt);
                }
                return UnitValue.unit;
            }
            // Inserts go through the owner's adapter inside a transaction, so there is no pooled
            // statement to acquire or release here.
            case 3: {
                ((AppDatabase_Impl) ((ThreadLocalStore) owner).database).beginTransaction();
                try {
                    ((DaoHelper) ((ThreadLocalStore) owner).adapter).insert((ProfileEntity) argument);
                    ((AppDatabase_Impl) ((ThreadLocalStore) owner).database).setTransactionSuccessful();
                } finally {
                    ((AppDatabase_Impl) ((ThreadLocalStore) owner).database).endTransaction();
                }
                return UnitValue.unit;
            }
            // Uses the same owner statement field as kind 2, so both kinds run that one statement
            // with the given string.
            case 4: {
                DbStatement astmt = ((QueryStatement) ((ThreadLocalStore) owner).statement).acquire();
                astmt.bindString(1, (String) argument);
                try {
                    ((AppDatabase_Impl) ((ThreadLocalStore) owner).database).beginTransaction();
                    try {
                        astmt.executeUpdateDelete();
                        ((AppDatabase_Impl) ((ThreadLocalStore) owner).database).setTransactionSuccessful();
                    } finally {
                        ((AppDatabase_Impl) ((ThreadLocalStore) owner).database).endTransaction();
                    }
                } finally {
                    ((QueryStatement) ((ThreadLocalStore) owner).statement).release(astmt);
                }
                return UnitValue.unit;
            }
            // Like kind 3, but inserts a SelfCheckEntity through the same adapter field.
            case 5: {
                ((AppDatabase_Impl) ((ThreadLocalStore) owner).database).beginTransaction();
                try {
                    ((DaoHelper) ((ThreadLocalStore) owner).adapter).insert((SelfCheckEntity) argument);
                    ((AppDatabase_Impl) ((ThreadLocalStore) owner).database).setTransactionSuccessful();
                } finally {
                    ((AppDatabase_Impl) ((ThreadLocalStore) owner).database).endTransaction();
                }
                return UnitValue.unit;
            }
            default: {
                // Every kind not handled above lands here; the owner is a SlotDaoImpl whose
                // components field is the database that is queried.
                Cursor c = Box.query((AppDatabase_Impl) ((SlotDaoImpl) owner).components, ((SqlQuery) argument));
                try {
                    int slotId_index = CloneHelpersKt.getColumnIndexOrThrow(c, "slotId");
                    int slotPackage_index = CloneHelpersKt.getColumnIndexOrThrow(c, "slotPackage");
                    int slotToken_index = CloneHelpersKt.getColumnIndexOrThrow(c, "slotToken");
                    int targetPackage_index = CloneHelpersKt.getColumnIndexOrThrow(c, "targetPackage");
                    int cloneLabel_index = CloneHelpersKt.getColumnIndexOrThrow(c, "cloneLabel");
                    int profileId_index = CloneHelpersKt.getColumnIndexOrThrow(c, "profileId");
                    int groupName_index = CloneHelpersKt.getColumnIndexOrThrow(c, "groupName");
                    int tag_index = CloneHelpersKt.getColumnIndexOrThrow(c, "tag");
                    int frozen_index = CloneHelpersKt.getColumnIndexOrThrow(c, "frozen");
                    int latitude_index = CloneHelpersKt.getColumnIndexOrThrow(c, "latitude");
                    int longitude_index = CloneHelpersKt.getColumnIndexOrThrow(c, "longitude");
                    int proxyType_index = CloneHelpersKt.getColumnIndexOrThrow(c, "proxyType");
                    int proxyHost_index = CloneHelpersKt.getColumnIndexOrThrow(c, "proxyHost");
                    int proxyPort_index = CloneHelpersKt.getColumnIndexOrThrow(c, "proxyPort");
                    int proxyUser_index = CloneHelpersKt.getColumnIndexOrThrow(c, "proxyUser");
                    int proxyPass_index = CloneHelpersKt.getColumnIndexOrThrow(c, "proxyPass");
                    int seedVersion_index = CloneHelpersKt.getColumnIndexOrThrow(c, "seedVersion");
                    int seedZipPath_index = CloneHelpersKt.getColumnIndexOrThrow(c, "seedZipPath");
                    int lastAccountId_index = CloneHelpersKt.getColumnIndexOrThrow(c, "lastAccountId");
                    int deniedPermissionsCsv_index = CloneHelpersKt.getColumnIndexOrThrow(c, "deniedPermissionsCsv");
                    int nfcMode_index = CloneHelpersKt.getColumnIndexOrThrow(c, "nfcMode");
                    int installState_index = CloneHelpersKt.getColumnIndexOrThrow(c, "installState");
                    int running_index = CloneHelpersKt.getColumnIndexOrThrow(c, "running");
                    int lastRunningAt_index = CloneHelpersKt.getColumnIndexOrThrow(c, "lastRunningAt");
                    int createdAt_index = CloneHelpersKt.getColumnIndexOrThrow(c, "createdAt");
                    int updatedAt_index = CloneHelpersKt.getColumnIndexOrThrow(c, "updatedAt");
                    ArrayList items = new ArrayList(c.getCount());
                    // Each pass builds one SlotEntity from the 26 columns looked up above.
                    while (c.moveToNext()) {
                        SlotEntity item;
                        String slotId_raw = c.getString(slotId_index);
                        String slotPackage_raw = c.getString(slotPackage_index);
                        String slotToken_raw = c.getString(slotToken_index);
                        String targetPackage_raw = c.getString(targetPackage_index);
                        String cloneLabel_raw = c.getString(cloneLabel_index);
                        String profileId_raw = null;
                        if (!c.isNull(profileId_index)) {
                            profileId_raw = c.getString(profileId_index);
                        }
                        String groupName_raw = null;
                        if (!c.isNull(groupName_index)) {
                            groupName_raw = c.getString(groupName_index);
                        }
                        String tag_raw = null;
                        if (!c.isNull(tag_index)) {
                            tag_raw = c.getString(tag_index);
                        }
                        boolean frozen_raw = c.getInt(frozen_index) != 0;
                        // Coordinates are boxed Doubles, so a NULL column stays null instead of
                        // becoming 0.0.
                        Double latitude_raw = null;
                        if (!c.isNull(latitude_index)) {
                            latitude_raw = c.getDouble(latitude_index);
                        }
                        Double longitude_raw = null;
                        if (!c.isNull(longitude_index)) {
                            longitude_raw = c.getDouble(longitude_index);
                        }
                        String proxyType_raw = c.getString(proxyType_index);
                        String proxyHost_raw = c.getString(proxyHost_index);
                        String proxyPort_raw = c.getString(proxyPort_index);
                        String proxyUser_raw = c.getString(proxyUser_index);
                        String proxyPass_raw = c.getString(proxyPass_index);
                        long seedVersion_raw = c.getLong(seedVersion_index);
                        String seedZipPath_raw = null;
                        if (!c.isNull(seedZipPath_index)) {
                            seedZipPath_raw = c.getString(seedZipPath_index);
                        }
                        String lastAccountId_raw = null;
                        if (!c.isNull(lastAccountId_index)) {
                            lastAccountId_raw = c.getString(lastAccountId_index);
                        }
                        String deniedPermissionsCsv_raw = c.getString(deniedPermissionsCsv_index);
                        String nfcMode_raw = c.getString(nfcMode_index);
                        String installState_raw = c.getString(installState_index);
                        // running uses the same nonzero-is-true rule as the other flags.
                        boolean running_raw = c.getInt(running_index) != 0;
                        long lastRunningAt_raw = c.getLong(lastRunningAt_index);
                        long createdAt_raw = c.getLong(createdAt_index);
                        long updatedAt_raw = c.getLong(updatedAt_index);
                        // All values are passed by position, so any change to the SlotEntity
                        // constructor's parameter order needs the same change here.
                        item = new SlotEntity(slotId_raw, slotPackage_raw, slotToken_raw, targetPackage_raw, cloneLabel_raw, profileId_raw, groupName_raw, tag_raw, frozen_raw, latitude_raw, longitude_raw, proxyType_raw, proxyHost_raw, proxyPort_raw, proxyUser_raw, proxyPass_raw, seedVersion_raw, seedZipPath_raw, lastAccountId_raw, deniedPermissionsCsv_raw, nfcMode_raw, installState_raw, running_raw, lastRunningAt_raw, createdAt_raw, updatedAt_raw);
                        items.add(item);
                    }
                    return items;
                } finally {
                    // Only the cursor is closed here; for kind 6 the query is released in finalize
                    // instead.
                    c.close();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // For kind 6 the SqlQuery in argument is released when the task is finalized; every other
        // kind defers to the superclass.
        switch(kind) {
            case 6: {
                ((SqlQuery)argument).release();
                break;
            }
            default: {
                super.finalize();
             }
        }
    }
}
