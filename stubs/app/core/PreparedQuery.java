package app.core;

/** Stand-in: RoomSQLiteQuery under another invented name, whose acquire takes the SQL first. */
public final class PreparedQuery extends SqlQuery {
    private PreparedQuery(String sql, int argumentCount) {
        super(sql, argumentCount);
    }

    public static PreparedQuery acquire(String sql, int argumentCount) {
        return new PreparedQuery(sql, argumentCount);
    }
}
