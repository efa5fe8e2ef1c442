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

    /** The app's compatibility badge on an installed app's icon. */
    public static void compat(com.torvinia.fensheng.model.AppCompatibility compatibility, Composer composer, int changed) {
        String[] labels = {"已适配", "需配置", "未验证", "不支持"};
        BasicText.text(labels[compatibility.ordinal()], null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
    }
}
