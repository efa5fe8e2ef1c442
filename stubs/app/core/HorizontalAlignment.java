package app.core;

/** Stand-in: Compose's Alignment.Horizontal; the bodies use one bias alignment for both axes (see VerticalAlignment). */
public interface HorizontalAlignment {
}
