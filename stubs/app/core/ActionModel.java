package app.core;

/** Stand-in: another invented name of Compose's Modifier (see UiModifier). */
public interface ActionModel extends Modifier {
}
