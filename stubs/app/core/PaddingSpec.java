package app.core;

/** Stand-in: foundation-layout's PaddingValues under another invented name (start, top, end, bottom). */
public final class PaddingSpec {
    public final PaddingValues values;

    public PaddingSpec(float start, float top, float end, float bottom) {
        this.values = new PaddingValues(start, top, end, bottom);
    }
}
