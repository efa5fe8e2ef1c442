package app.core;

/** Stand-in: another invented name of Compose's Alignment.Horizontal (see HorizontalAlignment). */
public interface HorizontalBias {
}
