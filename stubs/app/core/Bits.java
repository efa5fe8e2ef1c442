package app.core;

/**
 * Stand-in under an invented name for several Compose helpers: the restart flags, the window
 * inset and fill modifiers, prebuilt icons, IntOffset's packing, and whether a pointer event comes
 * from a precise pointer.
 */
public final class Bits {
    /** Cache of the speed icon, built on first use. */
    public static ImageVector speedIcon;

    private Bits() {
    }

    /** updateChangedFlags: a restarted body's flags, with "same" bits kept and "different" ones cleared. */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /** isPrecisePointer: every change of the pointer event (a LoadResult) comes from a mouse. */
    public static boolean isSet(Object event) {
        for (CloneHolder change : ((LoadResult) event).changes) {
            if (change.type != 2) {
                return false;
            }
        }
        return true;
    }

    /** IntOffset(x, y): x in the high 32 bits, y in the low. */
    public static long pack(int x, int y) {
        return ((long) x << 32) | (y & 4294967295L);
    }

    /** fillMaxSize on the given modifier. */
    public static UiModifier fill(Modifier modifier) {
        return ((UiModifier) modifier).with("fillMaxSize", 1f);
    }

    public static UiModifier insetsPadding(Modifier modifier) {
        return ((UiModifier) modifier).with("windowInsetsPadding", "safeDrawing");
    }

    public static UiModifier navigationBarsPadding(Modifier modifier) {
        return ((UiModifier) modifier).with("windowInsetsPadding", "navigationBars");
    }

    public static UiModifier wrapModifier(Modifier modifier) {
        return (UiModifier) modifier;
    }

    public static ImageVector privacyIcon() {
        return Icons.named("Privacy");
    }

    public static ImageVector selfCheckIcon() {
        return Icons.named("SelfCheck");
    }
}
