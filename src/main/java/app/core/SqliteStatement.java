/*
 * Adapts an Android SQLiteStatement to DbStatement by passing inserts and updates straight through
 * to it.
 */
package app.core;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatement
extends SqliteProgram
implements DbStatement {
    public final SQLiteStatement statement;

    public SqliteStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final long executeInsert() {
        // Returns the new row id, or -1 if the insert failed.
        return this.statement.executeInsert();
    }

    @Override
    public final int executeUpdateDelete() {
        // Returns the number of rows the statement changed.
        return this.statement.executeUpdateDelete();
    }
}
