package app.core;

/**
 * Stand-in: an invented name that the bodies give both to Compose's Composer.Empty and to
 * Arrangement.Start; both values carry it.
 */
public interface EmptyComposerSlot {
    /** Structural equality, the default mutation policy of a state. */
    BiPredicate defaultPolicy = Intrinsics::areEqual;
}
