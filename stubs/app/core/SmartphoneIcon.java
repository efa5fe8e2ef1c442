package app.core;

/** Stand-in under an invented name for the prebuilt Outlined.Smartphone icon. */
public final class SmartphoneIcon {
    private SmartphoneIcon() {
    }

    public static ImageVector getOutlined() {
        return Icons.named("Outlined.Smartphone");
    }
}
