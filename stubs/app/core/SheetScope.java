package app.core;

/** Stand-in: the ColumnScope a bottom sheet hands its content (see ColumnScope). */
public interface SheetScope {
}
