package app.core;

/** The generated insertion adapters, by kind: clone links (0), profiles (1), slots (2), self-check reports (3). */
public final class InsertAdapter extends EntityAdapter {
    private final int kind;

    public InsertAdapter(Database database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT " + (kind == 2 ? "" : "OR REPLACE ") + "INTO " + EntityBindings.table(kind) + " (" + EntityBindings.columns(kind) + ") VALUES (" + EntityBindings.placeholders(kind) + ")";
    }

    @Override
    public void bind(BoundStatement statement, Object entity) {
        EntityBindings.bind(statement, entity);
    }
}
