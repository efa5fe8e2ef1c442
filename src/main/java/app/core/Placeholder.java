package app.core;

import kotlin.Unit;

/**
 * The installed-app screen's section contents: the scanning card and the card shown when the
 * target app is not installed, and the empty body of its plain placeholder surface.
 */
public final class Placeholder {
    public static final Le emptyIcon = new Le(0x5ed0, ScreenContent.cancelButton, true);
    public static final Le listIcon = new Le(0x5ed1, ScreenContent.emptyPlaceholder, true);
    public static final Le defaultIcon = new Le(0x5ed2, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> Unit.INSTANCE, true);

    private Placeholder() {
    }
}
