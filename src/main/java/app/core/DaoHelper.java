package app.core;

import com.torvinia.fensheng.data.AppDatabase_Impl;

/**
 * A generated DAO implementation: the database, its delete statement and its insertion
 * adapter, for the clone-link table (kind 0) or as the insert step of another table's DAO.
 */
public final class DaoHelper {
    public final AppDatabase_Impl database;
    public final Object statement;
    private final InsertAdapter adapter;

    public DaoHelper(AppDatabase_Impl database, int kind) {
        this.database = database;
        this.statement = new DatabaseStatement(database, kind == 3 ? 2 : kind);
        this.adapter = new InsertAdapter(database, kind);
    }

    /** Inserts the entity, replacing a row with its key. */
    public void insert(Object entity) {
        adapter.insert(entity);
    }
}
