package app.core;

import com.torvinia.fensheng.data.AppDatabase_Impl;

/**
 * A generated DAO implementation of the profiles (kind 1) or self-check (kind 3) table: the
 * database, its delete statement and its insert step.
 */
public final class ThreadLocalStore {
    public final AppDatabase_Impl database;
    public final AppDatabase_Impl db;
    public final Object statement;
    public final Object adapter;

    public ThreadLocalStore(AppDatabase_Impl database, int kind) {
        this.database = database;
        this.db = database;
        this.statement = new DatabaseStatement(database, kind == 3 ? 2 : kind);
        this.adapter = new DaoHelper(database, kind);
    }
}
