package app.core;

/** Stand-in for material3's Icon under an invented name (see IconView). */
public final class Button {
    private Button() {
    }

    public static void Icon(Object icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconView.icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void IconButton(Object icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconView.icon(icon, description, modifier, tint, composer, changed, defaults);
    }
}
