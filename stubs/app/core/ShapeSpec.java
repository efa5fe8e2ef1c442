package app.core;

/** Stand-in: another invented name of Compose's Shape (see JW). */
public interface ShapeSpec extends JW {
}
