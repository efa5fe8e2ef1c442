package app.core;

/** Stand-in: an invented name that the bodies give to Compose's Composer.Empty (see EmptyComposerSlot). */
public interface StateMarker {
    /** The structural equality policy of mutableStateOf. */
    BiPredicate defaultPolicy = EmptyComposerSlot.defaultPolicy;
}
