package app.core;

/** Stand-in for foundation's ScrollState: the scroll offset, kept in a real snapshot state. */
public final class ScrollPosition {
    public final androidx.compose.runtime.MutableState<Integer> value = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    /** rememberScrollState(): one position per call site, kept across recompositions. */
    public static ScrollPosition remember(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof ScrollPosition)) {
            remembered = new ScrollPosition();
            composer.updateRememberedValue(remembered);
        }
        return (ScrollPosition) remembered;
    }
}
