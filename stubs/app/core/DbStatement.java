package app.core;

/** Stand-in: SupportSQLiteStatement under another invented name (see BoundStatement). */
public interface DbStatement extends BoundStatement {
}
