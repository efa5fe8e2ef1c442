package app.core;

/** The entry on top of the tab navigation: the destination it shows. */
public final class ListItem {
    public final TabSelection tab;
    public final TabSelection destination;

    public ListItem(TabSelection tab) {
        this.tab = tab;
        this.destination = tab;
    }
}
