package app.core;

/** Stand-in for Compose's ImageVector: an icon known by its name. */
public class VectorIcon implements IconImage, ColorPalette {
    public final String name;

    public VectorIcon(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
