package app.core;

/** Stand-in: the node setter under another invented name (see SetBlock). */
public interface NodeUpdate extends NodeSetter {
}
