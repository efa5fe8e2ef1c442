package app.core;

/** The display style the app's screens are shown in, as the host chooses it. */
public final class CloneItem {
    public final String name;

    public CloneItem(String name) {
        this.name = name;
    }
}
