package app.core;

/**
 * The generated shared statements, by kind: deleting a clone link (0), a profile (1), a self-check
 * report (2) or a slot (3), and setting a slot's runtime state (4).
 */
public final class DatabaseStatement extends QueryStatement {
    private final int kind;

    public DatabaseStatement(Database database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM clone_links WHERE key = ?";
            case 1:
                return "DELETE FROM profiles WHERE id = ?";
            case 2:
                return "DELETE FROM self_checks WHERE cloneId = ?";
            case 3:
                return "DELETE FROM slots WHERE slotId = ?";
            default:
                // running, account (null keeps the last one), running again, the run time (kept
                // while stopped), the update time, slotId.
                return "UPDATE slots SET running = ?, lastAccountId = COALESCE(?, lastAccountId), lastRunningAt = CASE WHEN ? THEN ? ELSE lastRunningAt END, updatedAt = ? WHERE slotId = ?";
        }
    }
}
