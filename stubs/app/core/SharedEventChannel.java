package app.core;

/** Stand-in for Compose's MutableInteractionSource: where a control's presses would be reported. */
public class SharedEventChannel {
}
