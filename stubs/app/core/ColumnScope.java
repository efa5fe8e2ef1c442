package app.core;

/** Stand-in for Compose's ColumnScope, which a column hands its content. */
public class ColumnScope implements CardScope, SheetScope, CardContentScope, ColumnReceiver {
    public static final ColumnScope INSTANCE = new ColumnScope();

    ColumnScope() {
    }
}
