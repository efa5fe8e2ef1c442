/*
 * Routes one callback argument to the popup according to kind. Kind 0 hands the given object's j()
 * result to popup.m, kind 1 stores a new content size and then calls popup.n, and any other kind
 * runs a ClickAction on the popup view's thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class PopupLambda extends Lambda3 implements Consumer2 {
    public final int kind;
    public final HM popup;

    public PopupLambda(HM popupLayout, int kind) {
        super(1);
        this.kind = kind;
        this.popup = popupLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                pz parent = ((pz) obj).j();
                // Intrinsics.checkNotNull throws when j() returns null, so popup.m never receives
                // null.
                Intrinsics.checkNotNull(parent);
                popup.m(parent);
                return UnitValue.unit;
            case 1:
                long j = ((jx) obj).a;
                popup.setPopupContentSize_fhxjrPA(new jx(j));
                // popup.n() runs after the new size is stored, so it sees the updated value.
                popup.n();
                return UnitValue.unit;
            default:
                ClickAction clickAction = (ClickAction) obj;
                View decorView = popup;
                Handler handler = decorView.getHandler();
                // run directly when already on the view's thread, otherwise post to it
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    clickAction.invoke();
                } else {
                    Handler handler2 = decorView.getHandler();
                    if (handler2 != null) {
                        handler2.post(new ActionRunnable(clickAction, 1));
                    }
                }
                return UnitValue.unit;
        }
    }
}
