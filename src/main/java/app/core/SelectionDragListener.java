/*
 * Handles drags of one selection handle, chosen by isStart, and keeps the controller's drag state
 * in step. onStart records the handle and a starting position and resets the running distance.
 * Each onDrag adds its delta to that distance and reselects at start plus distance. onUp and
 * onStop clear the handle and drag position and refresh the toolbar with true, while onStart and
 * onDrag pass false. onDrag relies on the start position that onStart stored.
 */
package app.core;

public final class SelectionDragListener implements FlingCallback {
    public final SelectionController controller;
    public final boolean isStart;

    public SelectionDragListener(SelectionController controller, boolean isStart) {
        this.controller = controller;
        this.isStart = isStart;
    }

    @Override
    public final void onUp() {
        SelectionController selectionController = this.controller;
        selectionController.draggingHandle.setValue(null);
        selectionController.dragPosition.setValue(null);
        selectionController.updateToolbar(true);
    }

    @Override
    public final void onStop() {
        SelectionController selectionController = this.controller;
        selectionController.draggingHandle.setValue(null);
        selectionController.dragPosition.setValue(null);
        selectionController.updateToolbar(true);
    }

    @Override
    public final void onDown(long position) {
    }

    @Override
    public final void onStart() {
        boolean z = this.isStart;
        SelectionAnchor selectionAnchor = z ? SelectionAnchor.SelectionStart : SelectionAnchor.SelectionEnd;
        SelectionController selectionController = this.controller;
        selectionController.draggingHandle.setValue(selectionAnchor);
        long handlePosition = selectionController.getHandlePosition(z);
        float f = HandleDefaults.size;
        // nudge the handle position one pixel up before translating it
        long adjusted = UiUtils.offsetOf(ComposeScope.getX(handlePosition), ComposeScope.getY(handlePosition) - 1.0f);
        FieldState state = selectionController.state;
        // Without field state or a layout result, only the dragging handle is set: no start
        // position is stored and the toolbar is left unchanged.
        if (state != null) {
            LayoutResultProxy selectable = state.getLayoutResult();
            if (selectable != null) {
                long begin = selectionController.dragStartPosition = selectable.translate(adjusted);
                selectionController.dragPosition.setValue(new ComposeScope(begin));
                // The running distance restarts from zero and previousOffset is reset to -1 for
                // the new drag.
                selectionController.dragDistance = 0L;
                selectionController.previousOffset = -1;
                FieldState currentState = selectionController.state;
                if (currentState != null) {
                    currentState.touchMode.setValue(Boolean.TRUE);
                }
                selectionController.updateToolbar(false);
            }
        }
    }

    @Override
    public final void onDrag(long delta) {
        SelectionController selectionController = this.controller;
        // Example: a start of (100, 50) with deltas (5, 0) and then (3, 2) gives a distance of (8,
        // 2) and a position of (108, 52).
        long total = selectionController.dragDistance = ComposeScope.plus(selectionController.dragDistance, delta);
        long position = ComposeScope.plus(selectionController.dragStartPosition, total);
        selectionController.dragPosition.setValue(new ComposeScope(position));
        FieldValue value = selectionController.currentValue();
        ComposeScope composeScope = selectionController.getDragPosition();
        Common.checkNotNull(composeScope);
        Adjustment adjustment = SharedDefaults.adjustment;
        boolean z = this.isStart;
        // The selection is recomputed from the current field value at the new position, passing
        // isStart and the shared adjustment.
        SelectionController.updateSelection(selectionController, value, composeScope.packed, false, z, adjustment, true);
        selectionController.updateToolbar(false);
    }

    @Override
    public final void onCancel() {
    }
}
