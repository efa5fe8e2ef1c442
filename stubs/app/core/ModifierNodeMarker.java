package app.core;

/** Stand-in for Compose's pointer-input modifier node. */
public interface ModifierNodeMarker {
    boolean isActive();
}
