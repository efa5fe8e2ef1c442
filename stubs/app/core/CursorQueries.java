package app.core;

import android.database.Cursor;

/** Stand-in for Room's DBUtil.query: runs the query on the database. */
public final class CursorQueries {
    private CursorQueries() {
    }

    public static Cursor query(Database database, SqlQuery query) {
        return database.db().rawQuery(query.sql, query.argumentStrings());
    }
}
