package app.core;

import android.content.Context;

/** Stand-in: the minified PopupLayout, a view that keeps its anchor and content size. */
public class HM extends android.view.View {
    public pz parentCoordinates;
    public jx popupContentSize;

    public HM(Context context) {
        super(context);
    }

    /** Sets the coordinates the popup is anchored to. */
    public void m(pz coordinates) {
        parentCoordinates = coordinates;
    }

    public void setPopupContentSize_fhxjrPA(jx size) {
        popupContentSize = size;
    }

    /** Places the popup again; the headless renderer has no window to move. */
    public void n() {
        invalidate();
    }
}
