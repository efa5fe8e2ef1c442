package app.core;

/**
 * A {@link StateHolder} that keeps the last state it was given and forwards each change to its listener.
 */
public final class StateHolder5 extends BaseNode implements StateHolder {
  public Consumer2 listener;
  public UiState state;

  @Override
  public void setState(UiState state) {
    // Equal states are dropped without notifying. The listener must be set before the first
    // differing state arrives.
    if (!CloneScreenKt.objectsEqual(this.state, state)) {
      this.state = state;
      listener.accept(state);
    }
  }
}
