/*
 * Draws each item held in the animator's list before the node's own children. Equality and hashing
 * depend on the animator alone.
 */
package app.core;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends BaseNode implements Sized {
    public androidx.compose.foundation.lazy.layout.a animator;

    @Override
    public final void drawContent(DrawScopeHandle drawScope) {
        ArrayList items = this.animator.h;
        // Each pending disappearing item is drawn first, then the children.
        for (Object item : items) {
            drawScope.drawLayer(item);
        }
        drawScope.drawChildren();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayingDisappearingItemsNode)) {
            return false;
        }
        if (!Common.objectsEqual(this.animator, ((DisplayingDisappearingItemsNode) other).animator)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ')';
    }

    @Override
    public final void onAttach() {
        // Calling getClass throws a NullPointerException when animator is unset, so attaching
        // without an animator fails here.
        this.animator.getClass();
    }

    @Override
    public final void onDetach() {
        this.animator.c();
    }
}
