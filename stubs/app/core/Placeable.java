package app.core;

/** Stand-in for Compose's Placeable: a measured child's size. */
public class Placeable {
    public int width;
    public int height;
}
