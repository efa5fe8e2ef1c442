package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.graphics.Typeface;
import android.util.SparseArray;

import com.torvinia.fensheng.data.AppDatabase_Impl;
import com.torvinia.fensheng.data.SlotDao;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class with four roles picked by the constructor: slot DAO, per-component animation spec,
 * dependency sorter and emoji metadata table. The four Object fields mean different things in each
 * role. Every method casts them to the types its own constructor stored, so calling a method on an
 * instance built for another role fails with ClassCastException.
 */
public final class SlotDaoImpl implements SlotDao, VectorAnimation {

    public Object components;
    public Object valueVector;
    public Object velocityVector;
    public Object upsertHelper;

    public SlotDaoImpl(Object source) {
        this.components = source;
    }

    /**
     * Kind 4 fills the fields with indexed stores, a sparse array and a chain node. Any other kind
     * gives a node pool of 10, an EdgeMap in valueVector (the graph that sortDepthFirst reads), a
     * list and a set.
     */
    public SlotDaoImpl(int kind) {
        switch (kind) {
            case 4:
                this.components = new IndexedStore(0);
                this.valueVector = new SparseArray();
                this.velocityVector = new ChainNode(null);
                this.upsertHelper = new IndexedStore(0);
                return;
            default:
                this.components = new NodePool(10);
                this.valueVector = new EdgeMap(0);
                this.velocityVector = new ArrayList();
                this.upsertHelper = new HashSet();
                return;
        }
    }

    /**
     * In the DAO role, valueVector holds the delete statement used by deleteSync and
     * velocityVector holds the runtime-state update used by updateRuntimeStateSync. upsertHelper
     * pairs an insert adapter with an update adapter.
     */
    public SlotDaoImpl(AppDatabase_Impl database) {
        this.components = database;
        this.valueVector = new DatabaseStatement(database, 3);
        this.velocityVector = new DatabaseStatement(database, 4);
        this.upsertHelper = new UpsertAdapter(new InsertAdapter(database, 2), 15, new UpdateAdapter(database, 2));
    }

    public SlotDaoImpl(Typeface typeface, EmojiTable table) {
        this.upsertHelper = typeface;
        this.components = table;
        this.velocityVector = new EmojiNode(1024);
        // Length of the vector stored at field 6 of the table
        int offset = table.fieldOffset(6);
        int length;
        // An offset of 0 means the field is absent, which is read as an empty vector rather than
        // an error.
        if (offset != 0) {
            int vectorStart = offset + table.position;
            // The int at vectorStart is relative to vectorStart itself. Adding them gives the
            // vector's position, whose first int is its element count. For example, a field at 40
            // holding 12 puts the count at 52.
            int vectorPosition = ((ByteBuffer) table.buffer).getInt(vectorStart) + vectorStart;
            length = ((ByteBuffer) table.buffer).getInt(vectorPosition);
        } else {
            length = 0;
        }
        // Two chars per entry, so every codepoint fits at index i * 2, including one that needs a
        // surrogate pair. For example, 3 entries give a 6-char array.
        this.valueVector = new char[length * 2];
        // The same field is read again, so count equals length and the loop never writes past the
        // char array.
        int countOffset = table.fieldOffset(6);
        int count;
        if (countOffset != 0) {
            int vectorStart = countOffset + table.position;
            int vectorPosition = ((ByteBuffer) table.buffer).getInt(vectorStart) + vectorStart;
            count = ((ByteBuffer) table.buffer).getInt(vectorPosition);
        } else {
            count = 0;
        }
        for (int i = 0; i < count; i++) {
            EmojiEntry entry = new EmojiEntry(this, i);
            EmojiItem item = entry.item();
            int codepointOffset = item.fieldOffset(4);
            int codepoint = codepointOffset != 0 ? ((ByteBuffer) item.buffer).getInt(codepointOffset + item.position) : 0;
            // toChars writes one or two chars. A codepoint in the basic plane leaves slot i * 2 +
            // 1 as '\0', and an absent field writes codepoint 0. An invalid codepoint throws
            // IllegalArgumentException.
            Character.toChars(codepoint, (char[]) this.valueVector, i * 2);
            // Entries with no codepoints are rejected here, before put, because the end index
            // codepointCount() - 1 would be -1.
            AppUtils.checkArgument("invalid metadata codepoint length", entry.codepointCount() > 0);
            ((EmojiNode) this.velocityVector).put(entry, 0, entry.codepointCount() - 1);
        }
    }

    /**
     * The spec is wrapped and kept in components. flingVelocity later reads it back through
     * SpecWrapper.target.
     */
    public SlotDaoImpl(Interpolator3D spec) {
        this(new SpecWrapper(23, spec));
    }

    @Override
    public List allSync() {
        // Newest slots come first.
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM slots ORDER BY createdAt DESC");
        Database database = (AppDatabase_Impl) this.components;
        // Blocking DAO calls must not run inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = Box.query(database, query);
        try {
            // Columns are looked up by name once, before the loop, so the column order of SELECT *
            // does not matter.
            int slotIdIndex = ListFactory.columnIndex(cursor, "slotId");
            int slotPackageIndex = ListFactory.columnIndex(cursor, "slotPackage");
            int slotTokenIndex = ListFactory.columnIndex(cursor, "slotToken");
            int targetPackageIndex = ListFactory.columnIndex(cursor, "targetPackage");
            int cloneLabelIndex = ListFactory.columnIndex(cursor, "cloneLabel");
            int profileIdIndex = ListFactory.columnIndex(cursor, "profileId");
            int groupNameIndex = ListFactory.columnIndex(cursor, "groupName");
            int tagIndex = ListFactory.columnIndex(cursor, "tag");
            int frozenIndex = ListFactory.columnIndex(cursor, "frozen");
            int latitudeIndex = ListFactory.columnIndex(cursor, "latitude");
            int longitudeIndex = ListFactory.columnIndex(cursor, "longitude");
            int proxyTypeIndex = ListFactory.columnIndex(cursor, "proxyType");
            int proxyHostIndex = ListFactory.columnIndex(cursor, "proxyHost");
            int proxyPortIndex = ListFactory.columnIndex(cursor, "proxyPort");
            int proxyUserIndex = ListFactory.columnIndex(cursor, "proxyUser");
            int proxyPassIndex = ListFactory.columnIndex(cursor, "proxyPass");
            int seedVersionIndex = ListFactory.columnIndex(cursor, "seedVersion");
            int seedZipPathIndex = ListFactory.columnIndex(cursor, "seedZipPath");
            int lastAccountIdIndex = ListFactory.columnIndex(cursor, "lastAccountId");
            int deniedPermissionsCsvIndex = ListFactory.columnIndex(cursor, "deniedPermissionsCsv");
            int nfcModeIndex = ListFactory.columnIndex(cursor, "nfcMode");
            int installStateIndex = ListFactory.columnIndex(cursor, "installState");
            int runningIndex = ListFactory.columnIndex(cursor, "running");
            int lastRunningAtIndex = ListFactory.columnIndex(cursor, "lastRunningAt");
            int createdAtIndex = ListFactory.columnIndex(cursor, "createdAt");
            int updatedAtIndex = ListFactory.columnIndex(cursor, "updatedAt");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String slotId = cursor.getString(slotIdIndex);
                String slotPackage = cursor.getString(slotPackageIndex);
                String slotToken = cursor.getString(slotTokenIndex);
                String targetPackage = cursor.getString(targetPackageIndex);
                String cloneLabel = cursor.getString(cloneLabelIndex);
                // Nullable columns are checked with isNull first. For numeric columns this matters
                // because the getters return 0 for NULL, so latitude and longitude are boxed to
                // keep null distinct from 0.0.
                String profileId = cursor.isNull(profileIdIndex) ? null : cursor.getString(profileIdIndex);
                String groupName = cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex);
                String tag = cursor.isNull(tagIndex) ? null : cursor.getString(tagIndex);
                // Booleans are stored as integers, and any nonzero value counts as true.
                boolean frozen = cursor.getInt(frozenIndex) != 0;
                Double latitude = cursor.isNull(latitudeIndex) ? null : Double.valueOf(cursor.getDouble(latitudeIndex));
                Double longitude = cursor.isNull(longitudeIndex) ? null : Double.valueOf(cursor.getDouble(longitudeIndex));
                String proxyType = cursor.getString(proxyTypeIndex);
                String proxyHost = cursor.getString(proxyHostIndex);
                String proxyPort = cursor.getString(proxyPortIndex);
                String proxyUser = cursor.getString(proxyUserIndex);
                String proxyPass = cursor.getString(proxyPassIndex);
                long seedVersion = cursor.getLong(seedVersionIndex);
                String seedZipPath = cursor.isNull(seedZipPathIndex) ? null : cursor.getString(seedZipPathIndex);
                String lastAccountId = cursor.isNull(lastAccountIdIndex) ? null : cursor.getString(lastAccountIdIndex);
                String deniedPermissionsCsv = cursor.getString(deniedPermissionsCsvIndex);
                String nfcMode = cursor.getString(nfcModeIndex);
                String installState = cursor.getString(installStateIndex);
                boolean running = cursor.getInt(runningIndex) != 0;
                arrayList.add(new SlotEntity(slotId, slotPackage, slotToken, targetPackage, cloneLabel, profileId, groupName, tag, frozen, latitude, longitude, proxyType, proxyHost, proxyPort, proxyUser, proxyPass, seedVersion, seedZipPath, lastAccountId, deniedPermissionsCsv, nfcMode, installState, running, cursor.getLong(lastRunningAtIndex), cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * The duration is the longest of the per-component durations. For example, 200 ms and 350 ms
     * give 350 ms. An empty vector gives 0.
     */
    @Override
    public long durationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        Iterator iterator = Helpers.until(0, initialValue.size()).iterator();
        long maxDuration = 0L;
        while (((StepIterator) iterator).hasNext) {
            int index = ((IndexIterator) iterator).nextIndex();
            long previous = maxDuration;
            maxDuration = Math.max(previous, ((ComponentSpecs) components).get(index).durationNanos(initialValue.get(index), targetValue.get(index), initialVelocity.get(index)));
        }
        return maxDuration;
    }

    // Depth-first visit that appends each node after all of its dependencies
    public void sortDepthFirst(Object node, ArrayList result, HashSet visiting) {
        // Nodes already emitted are skipped, so a shared dependency appears in the result only
        // once.
        if (result.contains(node)) {
            return;
        }
        // A node that is still on the current path has been reached again through its own
        // dependencies, which means there is a cycle.
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        // The edges of a node are its dependencies, and null means it has none.
        ArrayList edges = (ArrayList) ((EdgeMap) valueVector).get(node);
        if (edges != null) {
            int size = edges.size();
            for (int i = 0; i < size; ++i) {
                sortDepthFirst(edges.get(i), result, visiting);
            }
        }
        // The node leaves the visiting set before it is appended, so a later path that reaches it
        // stops at the result check. For example, A→B and B→C give [C, B, A].
        visiting.remove(node);
        result.add(node);
    }

    /**
     * The result vector is created from initialValue on the first call and then reused. Each call
     * overwrites and returns the same object.
     */
    public AnimVector flingVelocity(long playTimeNanos, AnimVector initialValue, AnimVector initialVelocity) {
        AnimVector existing = (AnimVector) this.velocityVector;
        if (existing == null) {
            this.velocityVector = initialValue.newVector();
        }
        AnimVector vector = (AnimVector) this.velocityVector;
        if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        // The size comes from the cached vector, so the first call fixes the dimension.
        int size = vector.size();
        for (int i = 0; i < size; ++i) {
            AnimVector current = (AnimVector) this.velocityVector;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            initialValue.getClass();
            float velocity = initialVelocity.get(i);
            SpecWrapper wrapper = (SpecWrapper) this.components;
            // Integer division truncates, so 1,999,999 ns becomes 1 ms.
            long millis = playTimeNanos / 1000000L;
            Vp info = ((FlingEstimator) wrapper.target).estimate(velocity);
            long duration = info.c;
            // This is the fraction of the fling that has elapsed. For example, 150 ms into a 300
            // ms fling gives 0.5. A non-positive duration uses 1.0.
            A3 result = FlingSpline.lookup(duration > 0L ? (float) millis / duration : 1.0F);
            // Dividing by the duration in ms and multiplying by 1000 gives a per-second rate. The
            // sign of the result follows info.a.
            float componentVelocity = Math.signum(info.a) * result.b * info.b / duration * 1000.0F;
            current.set(i, componentVelocity);
        }
        AnimVector finalVector = (AnimVector) this.velocityVector;
        if (finalVector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        return finalVector;
    }

    /**
     * The shared statement goes back to its pool in the outer finally, even when beginTransaction
     * throws.
     */
    @Override
    public void deleteSync(final String slotId) {
        Database database = (AppDatabase_Impl) this.components;
        database.assertNotSuspendingTransaction();
        SharedStatement sharedStatement = (DatabaseStatement) this.valueVector;
        final BoundStatement statement = sharedStatement.acquire();
        statement.bindString(1, slotId);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }

    /**
     * The result is cached in velocityVector, created from initialVelocity on the first call.
     * Callers get the same object back each time.
     */
    @Override
    public AnimVector velocityAt(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        AnimVector existing = (AnimVector) this.velocityVector;
        if (existing == null) {
            this.velocityVector = initialVelocity.newVector();
        }
        AnimVector vector = (AnimVector) this.velocityVector;
        if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        int size = vector.size();
        for (int i = 0; i < size; ++i) {
            AnimVector current = (AnimVector) this.velocityVector;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            float component = ((ComponentSpecs) this.components).get(i).velocityAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i));
            current.set(i, component);
        }
        AnimVector finalVector = (AnimVector) this.velocityVector;
        if (finalVector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        return finalVector;
    }

    /**
     * The result is cached in valueVector, created from initialValue on the first call, and is
     * overwritten on every call.
     */
    @Override
    public AnimVector valueAt(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        AnimVector existing = (AnimVector) this.valueVector;
        if (existing == null) {
            this.valueVector = initialValue.newVector();
        }
        AnimVector vector = (AnimVector) this.valueVector;
        if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }
        int size = vector.size();
        for (int i = 0; i < size; ++i) {
            AnimVector current = (AnimVector) this.valueVector;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
            float component = ((ComponentSpecs) this.components).get(i).valueAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i));
            current.set(i, component);
        }
        AnimVector finalVector = (AnimVector) this.valueVector;
        if (finalVector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }
        return finalVector;
    }

    /**
     * Returns null when no row has this slotId.
     */
    @Override
    public SlotEntity getSync(final String slotId) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM slots WHERE slotId = ? LIMIT 1");
        query.bindString(1, slotId);
        Database database = (AppDatabase_Impl) this.components;
        database.assertNotSuspendingTransaction();
        Cursor cursor = Box.query(database, query);
        try {
            int slotIdIndex = ListFactory.columnIndex(cursor, "slotId");
            int slotPackageIndex = ListFactory.columnIndex(cursor, "slotPackage");
            int slotTokenIndex = ListFactory.columnIndex(cursor, "slotToken");
            int targetPackageIndex = ListFactory.columnIndex(cursor, "targetPackage");
            int cloneLabelIndex = ListFactory.columnIndex(cursor, "cloneLabel");
            int profileIdIndex = ListFactory.columnIndex(cursor, "profileId");
            int groupNameIndex = ListFactory.columnIndex(cursor, "groupName");
            int tagIndex = ListFactory.columnIndex(cursor, "tag");
            int frozenIndex = ListFactory.columnIndex(cursor, "frozen");
            int latitudeIndex = ListFactory.columnIndex(cursor, "latitude");
            int longitudeIndex = ListFactory.columnIndex(cursor, "longitude");
            int proxyTypeIndex = ListFactory.columnIndex(cursor, "proxyType");
            int proxyHostIndex = ListFactory.columnIndex(cursor, "proxyHost");
            int proxyPortIndex = ListFactory.columnIndex(cursor, "proxyPort");
            int proxyUserIndex = ListFactory.columnIndex(cursor, "proxyUser");
            int proxyPassIndex = ListFactory.columnIndex(cursor, "proxyPass");
            int seedVersionIndex = ListFactory.columnIndex(cursor, "seedVersion");
            int seedZipPathIndex = ListFactory.columnIndex(cursor, "seedZipPath");
            int lastAccountIdIndex = ListFactory.columnIndex(cursor, "lastAccountId");
            int deniedPermissionsCsvIndex = ListFactory.columnIndex(cursor, "deniedPermissionsCsv");
            int nfcModeIndex = ListFactory.columnIndex(cursor, "nfcMode");
            int installStateIndex = ListFactory.columnIndex(cursor, "installState");
            int runningIndex = ListFactory.columnIndex(cursor, "running");
            int lastRunningAtIndex = ListFactory.columnIndex(cursor, "lastRunningAt");
            int createdAtIndex = ListFactory.columnIndex(cursor, "createdAt");
            int updatedAtIndex = ListFactory.columnIndex(cursor, "updatedAt");
            // moveToFirst is false for an empty result, which leads to the null return.
            if (cursor.moveToFirst()) {
                return new SlotEntity(cursor.getString(slotIdIndex), cursor.getString(slotPackageIndex), cursor.getString(slotTokenIndex), cursor.getString(targetPackageIndex), cursor.getString(cloneLabelIndex), cursor.isNull(profileIdIndex) ? null : cursor.getString(profileIdIndex), cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex), cursor.isNull(tagIndex) ? null : cursor.getString(tagIndex), cursor.getInt(frozenIndex) != 0, cursor.isNull(latitudeIndex) ? null : Double.valueOf(cursor.getDouble(latitudeIndex)), cursor.isNull(longitudeIndex) ? null : Double.valueOf(cursor.getDouble(longitudeIndex)), cursor.getString(proxyTypeIndex), cursor.getString(proxyHostIndex), cursor.getString(proxyPortIndex), cursor.getString(proxyUserIndex), cursor.getString(proxyPassIndex), cursor.getLong(seedVersionIndex), cursor.isNull(seedZipPathIndex) ? null : cursor.getString(seedZipPathIndex), cursor.isNull(lastAccountIdIndex) ? null : cursor.getString(lastAccountIdIndex), cursor.getString(deniedPermissionsCsvIndex), cursor.getString(nfcModeIndex), cursor.getString(installStateIndex), cursor.getInt(runningIndex) != 0, cursor.getLong(lastRunningAtIndex), cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex));
            }
            return null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * The end-velocity result is cached in upsertHelper and reused on later calls.
     */
    @Override
    public AnimVector endVelocity(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        AnimVector existing = (AnimVector) this.upsertHelper;
        if (existing == null) {
            this.upsertHelper = initialVelocity.newVector();
        }
        AnimVector vector = (AnimVector) this.upsertHelper;
        if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
            throw null;
        }
        int size = vector.size();
        for (int i = 0; i < size; ++i) {
            AnimVector current = (AnimVector) this.upsertHelper;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
                throw null;
            }
            float component = ((ComponentSpecs) this.components).get(i).endVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i));
            current.set(i, component);
        }
        AnimVector finalVector = (AnimVector) this.upsertHelper;
        if (finalVector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
            throw null;
        }
        return finalVector;
    }

    /**
     * Uses the same query and ordering as allSync, delivered as a flow tied to the slots table.
     */
    @Override
    public DataFlow observeAll() {
        final SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM slots ORDER BY createdAt DESC");
        final String[] tables = new String[]{"slots"};
        DbTask task = new DbTask(this, 6, query);
        final AppDatabase_Impl database = (AppDatabase_Impl) this.components;
        TableFlowBlock block = new TableFlowBlock(database, tables, task, null);
        return new BlockFlow(block);
    }

    /**
     * running and lastRunningAt are each bound twice. Keep positions 1 to 6 in exactly this order.
     */
    @Override
    public void updateRuntimeStateSync(final String slotId, final boolean running, final String accountId, final long lastRunningAt) {
        Database database = (AppDatabase_Impl) this.components;
        database.assertNotSuspendingTransaction();
        SharedStatement sharedStatement = (DatabaseStatement) this.velocityVector;
        final BoundStatement statement = sharedStatement.acquire();
        // The boolean is stored as 1 or 0.
        long runningValue = (long) (running ? 1 : 0);
        statement.bindLong(1, runningValue);
        // A null accountId is bound as SQL NULL explicitly.
        if (accountId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, accountId);
        }
        statement.bindLong(3, runningValue);
        statement.bindLong(4, lastRunningAt);
        statement.bindLong(5, lastRunningAt);
        statement.bindString(6, slotId);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }

    /**
     * The whole list runs in one transaction. Any failure other than a handled constraint conflict
     * rolls back every row. An empty list commits an empty transaction.
     */
    @Override
    public void upsertAllSync(final List list) {
        Database database = (AppDatabase_Impl) this.components;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            UpsertAdapter adapter = (UpsertAdapter) this.upsertHelper;
            // Insert each entity; fall back to an update when the insert hits a constraint
            for (Object entity : list) {
                try {
                    EntityAdapter insertAdapter = (EntityAdapter) adapter.insertAdapter;
                    BoundStatement statement = insertAdapter.acquire();
                    try {
                        insertAdapter.bind(statement, entity);
                        statement.executeInsert();
                    } finally {
                        // Each entity's statement is released before the next entity, even when
                        // the insert throws.
                        insertAdapter.release(statement);
                    }
                } catch (SQLiteConstraintException exception) {
                    // The exception is passed to checkUniqueness before any update is attempted.
                    UpsertAdapter.checkUniqueness(exception);
                    EntityAdapter updateAdapter = (EntityAdapter) adapter.updateAdapter;
                    BoundStatement statement = updateAdapter.acquire();
                    try {
                        updateAdapter.bind(statement, entity);
                        statement.executeUpdateDelete();
                    } finally {
                        updateAdapter.release(statement);
                    }
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * A single upsert, wrapped in its own transaction.
     */
    @Override
    public void upsertSync(SlotEntity slot) {
        Database database = (AppDatabase_Impl) this.components;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((UpsertAdapter) this.upsertHelper).upsert(slot);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Leaves every field null.
     */
    public SlotDaoImpl() {}
}
