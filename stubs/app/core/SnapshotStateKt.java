package app.core;

/**
 * Stand-in: an invented name that the bodies give both to Compose's Composer.Empty and to
 * Arrangement.Top; both values carry it.
 */
public interface SnapshotStateKt {
    /** The structural equality policy of mutableStateOf. */
    BiPredicate policy = EmptyComposerSlot.defaultPolicy;
}
