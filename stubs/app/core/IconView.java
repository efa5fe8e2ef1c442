package app.core;

/** Stand-in for material3's Icon: a node that shows the icon's description, else its name. */
public final class IconView {
    private IconView() {
    }

    public static void icon(Object icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ScreenNode.emit(composer, "icon", "description", description != null ? description : ((VectorIcon) icon).name, "modifier", modifier, "color", tint);
    }
}
