package app.core;

/** Stand-in for Room's RoomSQLiteQuery: a query's SQL and its bound arguments. */
public class SqlQuery {
    public final String sql;
    public final Object[] arguments;

    protected SqlQuery(String sql, int argumentCount) {
        this.sql = sql;
        this.arguments = new Object[argumentCount];
    }

    public static SqlQuery acquire(int argumentCount, String sql) {
        return new SqlQuery(sql, argumentCount);
    }

    public void bindString(int index, String value) {
        arguments[index - 1] = value;
    }

    public void bindLong(int index, long value) {
        arguments[index - 1] = value;
    }

    public void bindDouble(int index, double value) {
        arguments[index - 1] = value;
    }

    public void bindNull(int index) {
        arguments[index - 1] = null;
    }

    /** The arguments as rawQuery takes them. */
    public String[] argumentStrings() {
        String[] strings = new String[arguments.length];
        for (int i = 0; i < arguments.length; i++) {
            strings[i] = arguments[i] == null ? null : String.valueOf(arguments[i]);
        }
        return strings;
    }

    /** Room pools its queries; this stand-in keeps none. */
    public void release() {
    }
}
