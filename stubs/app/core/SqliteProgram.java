package app.core;

import android.database.sqlite.SQLiteProgram;

/** Stand-in for the framework SQLite program wrapper: binds arguments to the statement. */
public class SqliteProgram {
    private final SQLiteProgram program;

    public SqliteProgram(SQLiteProgram program) {
        this.program = program;
    }

    public void bindString(int index, String value) {
        program.bindString(index, value);
    }

    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    public void bindNull(int index) {
        program.bindNull(index);
    }
}
