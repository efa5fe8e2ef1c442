package app.core;

/** The destination a tab shows, known by its route, which is the tab's key. */
public final class TabSelection {
    public final String key;
    public final String route;

    public TabSelection(String key) {
        this.key = key;
        this.route = key;
    }
}
