package app.core;

/** Stand-in: Room's SharedSQLiteStatement under another invented name (see SharedStatement). */
public abstract class QueryStatement extends SharedStatement {
    protected QueryStatement(Database database) {
        super(database);
    }
}
