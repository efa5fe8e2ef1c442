package app.core;

/** What the selection bar shows and does: the counts and the actions on the selected clones. */
public final class Event {
    public final int totalCount;
    public final int selectedCount;
    public final boolean actionsEnabled;
    public final ClickAction onSelectAll;
    public final ClickAction onStart;
    public final ClickAction onStop;
    public final ClickAction onGroup;
    public final ClickAction onTag;
    public final ClickAction onUninstall;
    public final ClickAction onMore;

    public Event(int totalCount, int selectedCount, boolean actionsEnabled, ClickAction onSelectAll, ClickAction onStart, ClickAction onStop, ClickAction onGroup, ClickAction onTag, ClickAction onUninstall, ClickAction onMore) {
        this.totalCount = totalCount;
        this.selectedCount = selectedCount;
        this.actionsEnabled = actionsEnabled;
        this.onSelectAll = onSelectAll;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onGroup = onGroup;
        this.onTag = onTag;
        this.onUninstall = onUninstall;
        this.onMore = onMore;
    }
}
