package app.core;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for Room's RoomDatabase on Android's own SQLite: transactions on the open helper's
 * database, and the observers told when a write transaction commits (Room's invalidation tracker).
 */
public abstract class Database {
    private final Set<TableObserver> observers = new CopyOnWriteArraySet<>();
    private final ThreadLocal<Boolean> wrote = ThreadLocal.withInitial(() -> false);

    protected abstract SQLiteOpenHelper openHelper();

    public SQLiteDatabase db() {
        return openHelper().getWritableDatabase();
    }

    /** Room refuses blocking calls inside a suspending transaction; this stand-in has none. */
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        db().beginTransaction();
    }

    public void setTransactionSuccessful() {
        wrote.set(true);
        db().setTransactionSuccessful();
    }

    public void endTransaction() {
        SQLiteDatabase database = db();
        database.endTransaction();
        if (!database.inTransaction() && wrote.get()) {
            wrote.set(false);
            for (TableObserver observer : observers) {
                observer.onInvalidated();
            }
        }
    }

    public void addObserver(TableObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(TableObserver observer) {
        observers.remove(observer);
    }
}
