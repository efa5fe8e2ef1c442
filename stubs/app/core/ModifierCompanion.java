package app.core;

/** Stand-in for Compose's empty Modifier (the companion) under its invented names. */
public final class ModifierCompanion extends UiModifier implements BaseModifier, EmptyModifier {
    public static final ModifierCompanion companion = new ModifierCompanion();
    public static final ModifierCompanion INSTANCE = companion;
    public static final ModifierCompanion empty = companion;

    private ModifierCompanion() {
        super(null, null, null);
    }
}
