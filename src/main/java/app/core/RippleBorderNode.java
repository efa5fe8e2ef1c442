/*
 * Draws the node's content first and then overlays a ripple tinted from the base color. The three
 * public flags choose the tint: alpha 0.3 while pressed, 0.1 while focused or dragged, and no
 * overlay otherwise. On attach, a RippleStateJob is launched in the node's coroutine scope and
 * receives this node.
 */
package app.core;

public final class RippleBorderNode extends BaseNode implements Sized {
    public boolean dragged;
    public boolean focused;
    public boolean pressed;
    public final SharedEventChannel source;

    public RippleBorderNode(SharedEventChannel sharedEventChannel) {
        this.source = sharedEventChannel;
    }

    @Override
    public final void draw(NodeDrawScope contentDrawScope) {
        contentDrawScope.drawContent();
        // Pressed takes priority over focus and drag, so a node that is both pressed and focused
        // draws only the single 0.3 ripple, not two layered ones.
        if (this.pressed) {
            RippleRenderer.drawRipple(0.0f, 122, ColorTokens.withAlpha(0.3f, ColorTokens.baseColor), contentDrawScope.renderState.getSize(), contentDrawScope);
        } else if (this.focused || this.dragged) {
            RippleRenderer.drawRipple(0.0f, 122, ColorTokens.withAlpha(0.1f, ColorTokens.baseColor), contentDrawScope.renderState.getSize(), contentDrawScope);
        }
    }

    @Override
    public final void onAttach() {
        CoroutineBuilders.launch(getCoroutineScope(), null, 0, new RippleStateJob(this, null), 3);
    }
}
