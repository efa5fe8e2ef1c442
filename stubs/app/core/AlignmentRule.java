package app.core;

/** Stand-in for Compose's two-dimensional Alignment as a type. */
public interface AlignmentRule {
}
