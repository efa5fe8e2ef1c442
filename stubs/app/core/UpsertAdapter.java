package app.core;

import android.database.sqlite.SQLiteConstraintException;

/** Stand-in for Room's EntityUpsertionAdapter: insert, and update instead when the row exists. */
public final class UpsertAdapter {
    public final Object insertAdapter;
    public final Object updateAdapter;

    public UpsertAdapter(EntityAdapter insertAdapter, int kind, EntityAdapter updateAdapter) {
        this.insertAdapter = insertAdapter;
        this.updateAdapter = updateAdapter;
    }

    public void upsert(Object entity) {
        try {
            ((EntityAdapter) insertAdapter).insert(entity);
        } catch (SQLiteConstraintException exception) {
            checkUniqueness(exception);
            EntityAdapter update = (EntityAdapter) updateAdapter;
            SqliteStatement statement = update.acquire();
            try {
                update.bind(statement, entity);
                statement.executeUpdateDelete();
            } finally {
                update.release(statement);
            }
        }
    }

    /** Only a unique or primary-key conflict turns into an update; any other constraint failure is thrown again. */
    public static void checkUniqueness(SQLiteConstraintException exception) {
        String message = String.valueOf(exception.getMessage());
        if (!message.toLowerCase(java.util.Locale.ROOT).contains("unique") && !message.contains("2067") && !message.contains("1555")) {
            throw exception;
        }
    }
}
