/*
 * Listener with no-op default hooks for scroll deltas and pointer events, so implementers override
 * only what they use.
 */
package app.core;

public interface InputListener extends Function {

    default void onScrollDelta(long scrollDelta) {
    }

    default void onPointerInput(PointerEvent pointerEvent) {
    }

}
