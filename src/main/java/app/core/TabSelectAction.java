package app.core;

import android.view.HapticFeedbackConstants;
import android.view.View;

/** Pressing a tab that is not shown selects it, with a tap of haptic feedback. */
public final class TabSelectAction implements Function0 {
    private final boolean selected;
    private final View view;
    private final TabState tabState;
    private final TabEntry entry;

    public TabSelectAction(boolean selected, View view, TabState tabState, TabEntry entry) {
        this.selected = selected;
        this.view = view;
        this.tabState = tabState;
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        if (!selected) {
            view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
            tabState.selectTab(entry.key);
        }
        return UnitValue.unit;
    }
}
