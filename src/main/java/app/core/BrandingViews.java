package app.core;

/**
 * The app's logo view, and the upgrade icon the screens show.
 */
public final class BrandingViews {
    private BrandingViews() {
    }

    /** The app's logo: its name shown as an image, at the given size. */
    public static void appLogo(boolean rounded, Modifier modifier, float elevation, Composer composer, int changed, int defaults) {
        String name = ResourceStrings.stringResource(com.torvinia.phone.R.string.app_name, composer);
        IconView.icon(Icons.named("Logo"), name, modifier, ColorTokens.black, composer, 0, 0);
    }

    public static ImageVector upgradeIcon() {
        return Icons.named("Upgrade");
    }
}
