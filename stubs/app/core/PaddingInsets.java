package app.core;

/** Stand-in: foundation-layout's PaddingValues under another invented name (start, top, end, bottom). */
public final class PaddingInsets {
    public final PaddingValues values;

    public PaddingInsets(float start, float top, float end, float bottom) {
        this.values = new PaddingValues(start, top, end, bottom);
    }
}
