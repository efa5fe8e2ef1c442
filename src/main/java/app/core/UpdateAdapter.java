package app.core;

/** The generated update adapter of the slots table (kind 2): every column, by slotId. */
public final class UpdateAdapter extends EntityAdapter {
    private final int kind;

    public UpdateAdapter(Database database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "UPDATE " + EntityBindings.table(kind) + " SET " + EntityBindings.columns(kind).replace(",", " = ?,") + " = ? WHERE slotId = ?";
    }

    @Override
    public void bind(BoundStatement statement, Object entity) {
        int next = EntityBindings.bind(statement, entity);
        statement.bindString(next, ((SlotEntity) entity).getId());
    }
}
