package app.core;

/** Stand-in: a layout scope under another invented name (see ColumnScope). */
public interface CardContentScope {
}
