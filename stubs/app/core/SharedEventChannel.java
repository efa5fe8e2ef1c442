package app.core;

/** Stand-in under an invented name for Compose's MutableInteractionSource. */
public interface SharedEventChannel {
}
