package app.core;

/** Stand-in for Room's entity insertion and deletion-or-update adapters: a statement an entity binds to. */
public abstract class EntityAdapter extends SharedStatement {
    protected EntityAdapter(Database database) {
        super(database);
    }

    public abstract void bind(BoundStatement statement, Object entity);

    /** Binds the entity and runs the statement; an insert gives the new row id. */
    public long insert(Object entity) {
        SqliteStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
