package app.core;

/** What the tab bar changes when a tab is pressed. */
public interface TabState {
    void selectTab(String key);
}
