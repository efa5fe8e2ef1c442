package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The tab navigation's state: the entry of the selected tab, kept across configuration changes
 * by its saver (the selected key).
 */
public final class NavViewModel implements TabState {
    public final MutableStateFlow<ListItem> tabState;
    /** The id of the profile the profiles tab is to open, asked for from a clone's sheet. */
    public final androidx.compose.runtime.MutableState<String> openProfile = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /** Whether the clones tab is to open its backup sheet, asked for from the settings tab's 备份与迁移. */
    public final androidx.compose.runtime.MutableState<Boolean> openBackup = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public NavViewModel(String key) {
        this.tabState = StateFlowKt.MutableStateFlow(new ListItem(new TabSelection(key)));
    }

    public String selectedKey() {
        return tabState.getValue().tab.key;
    }

    @Override
    public void selectTab(String key) {
        if (!key.equals(selectedKey())) {
            tabState.setValue(new ListItem(new TabSelection(key)));
        }
    }
}
