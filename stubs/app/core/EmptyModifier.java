package app.core;

/** Stand-in: another invented name of the empty Modifier (see ModifierCompanion). */
public interface EmptyModifier extends Modifier {
    ModifierCompanion INSTANCE = ModifierCompanion.companion;
}
