/*
 * Base for scrollable nodes. Subclasses must supply the input context, draw, layout and pointer
 * handlers, attach, key tracking and state queries. Measure, reset, attach and detach hooks
 * default to doing nothing, and focus properties default to DefaultFocusProperties.
 */
package app.core;

import java.util.Set;

public abstract class ScrollableNode {

    public abstract CoroutineContext getInputNode();

    public ComposeLayout getFocusProperties() {
        return DefaultFocusProperties.INSTANCE;
    }

    public abstract void onDraw(PendingJob job);

    public abstract void onLayout(PendingJob job);

    public void onMeasure(UiComposer composer) {}

    public void reset() {}

    public abstract void onPointerEvent(PendingJob job);

    public abstract boolean isEnabled();
    public abstract boolean isActive();
    public abstract boolean isHovered();
    public abstract void attach(PendingJob job, CardStyle outerLayingOut);
    public abstract int getKeyCount();
    public abstract void onKeysChanged(Set keys);

    public void onAttach(UiComposer composer) {}

    public void onDetach() {}
}
