package app.core;

/** Stand-in: an invented name of Compose's MutableState; it is the real interface (see SnapshotState). */
public interface MutableState extends MutableValueHolder {
}
