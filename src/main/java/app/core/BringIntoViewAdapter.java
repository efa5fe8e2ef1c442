/*
 * A function object whose constructor picks one of two behaviours, recorded in kind, and whose
 * invoke runs that behaviour with the three stored values. Kind 0 passes scope, target and lambda
 * to DefaultStateHolder.resolveSnapOffset and returns its result. Kind 1 launches an
 * AccelerateTask coroutine in the stored scope unless the stored holder already reads true, and
 * then returns the unit value.
 */
package app.core;

import android.content.Context;

public final class BringIntoViewAdapter extends FunctionReferenceBase implements ClickAction {
    public final int kind;
    public final Object scope;
    public final Object target;
    public final Object lambda;

    public BringIntoViewAdapter(DefaultStateHolder bringIntoViewAdapter, LayoutNodeCoordinates childCoordinates, ClickAction localRect) {
        super(0, Box.class, "localRect", "bringChildIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.kind = 0;
        this.scope = bringIntoViewAdapter;
        this.target = childCoordinates;
        // The argument is cast to Lambda3 here and to Function0 in invoke, so it must be of both
        // types.
        this.lambda = (Lambda3) localRect;
    }

    public BringIntoViewAdapter(CoroutineScopeHandle bringIntoViewAdapter, MutableValueHolder localRect, Context lambda2) {
        super(0, Box.class, "accelerate", "SettingsScreen$accelerate(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroid/content/Context;)V", 0);
        this.kind = 1;
        this.scope = bringIntoViewAdapter;
        this.target = localRect;
        this.lambda = lambda2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                return DefaultStateHolder.resolveSnapOffset((DefaultStateHolder) this.scope, (LayoutNodeCoordinates) this.target, (Function0) this.lambda);
            default:
                MutableValueHolder playingState = (MutableValueHolder) this.target;
                // The holder's value must be a Boolean; while it is true, invoke only returns the
                // unit value.
                if (!((Boolean) playingState.getValue()).booleanValue()) {
                    CloseUtils.launchCoroutine((CoroutineScopeHandle) this.scope, null, 0, new AccelerateTask((Context) this.lambda, playingState, null), 3);
                }
                return UnitValue.unit;
        }
    }
}
