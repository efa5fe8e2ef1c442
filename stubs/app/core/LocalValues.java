package app.core;

/** Stand-in: another invented name of the composition locals at a node (see ComposeLayout). */
public interface LocalValues {
}
