package app.core;

/** Stand-in: another invented name of the empty Modifier (see ModifierCompanion). */
public interface BaseModifier extends Modifier {
    ModifierCompanion instance = ModifierCompanion.companion;
    ModifierCompanion INSTANCE = instance;
}
