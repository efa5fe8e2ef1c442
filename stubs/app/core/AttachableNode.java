package app.core;

/** Stand-in for Compose's DelegatableNode. */
public interface AttachableNode {
}
