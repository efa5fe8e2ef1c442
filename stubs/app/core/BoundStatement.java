package app.core;

/** Stand-in for SupportSQLiteStatement: a compiled statement with bound arguments. */
public interface BoundStatement {
    void bindString(int index, String value);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindNull(int index);

    long executeInsert();

    int executeUpdateDelete();
}
