package app.core;

/** Stand-in for Room's SharedSQLiteStatement: one compiled statement of a query, lent out and taken back. */
public abstract class SharedStatement {
    protected final Database database;
    private SqliteStatement statement;
    private boolean lent;

    protected SharedStatement(Database database) {
        this.database = database;
    }

    protected abstract String createQuery();

    /**
     * Unlike Room's acquire, this does not assert that it runs off the main thread.
     */
    public synchronized SqliteStatement acquire() {
        if (lent || statement == null) {
            SqliteStatement compiled = new SqliteStatement(database.db().compileStatement(createQuery()));
            if (lent) {
                return compiled;
            }
            statement = compiled;
        }
        lent = true;
        statement.statement.clearBindings();
        return statement;
    }

    public synchronized void release(BoundStatement released) {
        if (released == statement) {
            lent = false;
        }
    }
}
