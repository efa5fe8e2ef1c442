package app.core;

/** Stand-in: the ColumnScope a bottom sheet hands its content, under another invented name (see ColumnScope). */
public interface ColumnReceiver {
}
