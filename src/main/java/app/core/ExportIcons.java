package app.core;

import kotlin.Unit;

/** The empty body of the list's loading skeleton rows. */
public final class ExportIcons {
    public static final Le skeletonRow = new Le(0x5ed5, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> Unit.INSTANCE, true);

    private ExportIcons() {
    }
}
