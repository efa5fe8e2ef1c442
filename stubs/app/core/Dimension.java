package app.core;

/** Stand-in: another invented name of Compose's Shape (see CornerShape). */
public interface Dimension extends JW {
}
