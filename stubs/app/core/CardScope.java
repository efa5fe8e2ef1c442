package app.core;

/** Stand-in: the ColumnScope a card hands its content, under another invented name (see ColumnScope). */
public interface CardScope {
}
