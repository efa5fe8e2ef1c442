package app.core;

/** Stand-in: an invented name that the bodies give to Compose's Composer.Empty (see EmptyComposerSlot). */
public interface SharedValue {
}
