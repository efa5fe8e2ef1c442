package app.core;

/** Stand-in: material3's Icon under another invented holder (see IconView). */
public final class AppIcon {
    private AppIcon() {
    }

    public static void icon(Object icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconView.icon(icon, description, modifier, tint, composer, changed, defaults);
    }
}
