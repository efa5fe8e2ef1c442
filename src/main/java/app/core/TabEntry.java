package app.core;

/**
 * One bottom tab: its key, its title's string resource, and the icons shown when it is selected
 * and when it is not.
 */
public final class TabEntry {
    public final String key;
    public final int label;
    public final ImageVector selectedIcon;
    public final ImageVector unselectedIcon;

    public TabEntry(String key, int label, VectorIcon selectedIcon, VectorIcon unselectedIcon) {
        this.key = key;
        this.label = label;
        this.selectedIcon = (ImageVector) selectedIcon;
        this.unselectedIcon = (ImageVector) unselectedIcon;
    }
}
