package app.core;

/** Stand-in: another invented name of Compose's ImageVector (see VectorIcon). */
public interface IconImage {
}
