/*
 * Gives every TransitionCallbacks method an empty body so subclasses override only the callbacks
 * they need.
 */
package app.core;

public abstract class EmptyTransitionListener implements TransitionCallbacks {
    @Override
    public void onCancelled(TransitionInfo transition) { }
    @Override
    public void onStop() { }
    @Override
    public void onBegin(TransitionInfo transition) { }
    @Override
    public void onFinish() { }
}
