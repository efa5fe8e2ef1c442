package app.core;

/**
 * Stand-in for Compose's vertical alignments under an invented name, and the clone engine's
 * per-slot calls that CloneSlotCounter makes under the same name: stop a slot, clear its cache.
 */
public final class GeoLookup {
    public static final VerticalAlignment HORIZONTAL_CENTER = new VerticalAlignment(0);
    public static final VerticalAlignment VERTICAL_TOP = new VerticalAlignment(-1);
    public static final Alignment CENTER = new Alignment(0, 0);
    public static final Alignment TOP_START = new Alignment(-1, -1);
    public static final Alignment topStart = TOP_START;
    public static final VerticalAlignment centerVertically = HORIZONTAL_CENTER;
    public static final VerticalAlignment top = new VerticalAlignment(-1);
    public static final VerticalAlignment start = VERTICAL_TOP;
    public static final VerticalAlignment centerHorizontally = new VerticalAlignment(0);
    public static final Alignment center = CENTER;
    public static final VerticalAlignment CENTER_VERTICALLY = HORIZONTAL_CENTER;
    public static final VerticalAlignment VERTICAL_CENTER = centerHorizontally;
    public static final VerticalAlignment HORIZONTAL_START = VERTICAL_TOP;
    public static final VerticalAlignment START = VERTICAL_TOP;
    /** The coroutine-context keys of a Job and of a frame clock. */
    public static final Object TYPE_16 = kotlinx.coroutines.Job.Key;
    public static final Object TYPE_20 = androidx.compose.runtime.MonotonicFrameClock.Key;

    private GeoLookup() {
    }

    public static void stopSlot(android.content.Context context, com.torvinia.fensheng.data.IndependentSlotRecord slot) {
        SlotRegistry.stopSlot(context, slot.getSlotId());
    }

    /** The bytes freed, or a negative count when the cache could not be cleared. */
    public static long clearCache(android.content.Context context, com.torvinia.fensheng.data.IndependentSlotRecord slot) {
        return VirtualFs.clearCache(context, slot.getSlotId());
    }
}
