package app.core;

/** Stand-in: another invented name of Compose's Alignment.Vertical (see VerticalAlignment). */
public interface RowAlignment {
}
