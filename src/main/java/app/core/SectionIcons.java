package app.core;

import kotlin.Unit;

/** The export section's card content, and the empty body of its loading skeleton rows. */
public final class SectionIcons {
    public static final Le defaultIcon = new Le(0x5ed3, ScreenContent.exportCard, true);
    public static final Le skeletonRow = new Le(0x5ed4, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> Unit.INSTANCE, true);

    private SectionIcons() {
    }
}
