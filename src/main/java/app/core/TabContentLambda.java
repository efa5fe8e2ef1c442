/*
 * Composes the main tab screen and, on the clones tab, the whole clone list with its sheets and
 * actions. apply2 places the shown tab's screen above either the selection bar or the tab bar.
 * clones remembers a ClonesState whose MutableStates hold the filters, selection, open sheets and
 * editor, and whose refresh counter keys the list's load. The nested ClickAction classes read and
 * write those states, launch their work in ClonesState's MainScope and call refresh to reload.
 * ClonesState registers an install-status receiver and an uninstall result callback when it is
 * made, and unregisters the receiver and cancels its scope when it is forgotten.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.widget.Toast;
import com.torvinia.fensheng.data.IndependentSlotRecord;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import android.view.View;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProduceStateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import com.torvinia.fensheng.model.CloneStatus;
import com.torvinia.fensheng.model.CloneSummary;
import com.torvinia.fensheng.model.InstalledApp;
import com.torvinia.fensheng.model.SelfCheckReport;
import java.util.ArrayList;
import java.util.Collections;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.activity.result.ActivityResultRegistryOwner;
import java.util.List;
import java.util.Map;

/**
 * The tab scaffold: the shown tab's screen above, and below it the tab bar, or the selection bar
 * while clones are selected on the clones tab.
 */
public final class TabContentLambda implements CoroutineFunction {
    private final NavViewModel navViewModel;
    private final int index;
    private final CloneItem style;
    private final ValueCallback onStyleChange;
    private final boolean isTabKey;
    private final IntStateHolder selectedTab;
    private final ValueStateHolder selectionState;
    private final AppColors colors;
    /**
     * Only when this is set can a non-null selection replace the tab bar.
     */
    private final boolean showSelectionBar;
    private final String key;
    private final View view;

    public TabContentLambda(NavViewModel navViewModel, int index, CloneItem style, ValueCallback onStyleChange, boolean isTabKey, IntStateHolder selectedTab, ValueStateHolder selectionState, AppColors colors, boolean showSelectionBar, String key, View view) {
        this.navViewModel = navViewModel;
        this.index = index;
        this.style = style;
        this.onStyleChange = onStyleChange;
        this.isTabKey = isTabKey;
        this.selectedTab = selectedTab;
        this.selectionState = selectionState;
        this.colors = colors;
        this.showSelectionBar = showSelectionBar;
        this.key = key;
        this.view = view;
    }

    @Override
    public Object apply2(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // With isTabKey set, the index is looked up in NavTabs.tabIndices by this key; otherwise
        // it is selectedTab's value. TabBarContent receives it to mark the shown tab.
        int shown = isTabKey ? (Integer) ((Map) NavTabs.tabIndices).get(key) : selectedTab.getIntValue();
        ColumnLayout.column(composer, androidx.compose.foundation.layout.c.b, () -> {
            // The group is keyed by the tab's key, so another tab composes into a fresh group and
            // the old tab's remembered values, ClonesState among them, are forgotten.
            composer.startReplaceGroup(key.hashCode());
            // The screen takes all the height the bar below leaves over.
            ColumnLayout.column(composer, WeightModifier.weight(1f), () -> tabScreen(composer));
            composer.endReplaceGroup();
            // The clones tab ends a selection while it composes, before NavTabs reads it again.
            Event selection = (Event) selectionState.getValue();
            // The clones tab sets this state to null once nothing is selected, so the tab bar
            // returns when the last clone is unselected.
            if (showSelectionBar && selection != null) {
                // Each branch uses its own group key, so switching between the selection bar and
                // the tab bar replaces the content instead of reusing its slots.
                composer.startReplaceGroup(-700467716);
                NavTabs.BottomBar(selection, (UiComposer) composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1046911201);
                // The tab bar fills the width at a fixed height of 64.
                Boxes.BoxWithConstraints(SizeModifiers.fillWidth(1f).with("height", 64f), new TabBarContent(shown, colors, key, view, navViewModel), composer);
                composer.endReplaceGroup();
            }
        });
        return UnitValue.unit;
    }

    /** The shown tab's screen: its title, then the clones', the profiles' or the settings' screen. */
    private void tabScreen(Composer composer) {
        // Each tab whose key equals this key adds its title; a key that matches no tab composes no
        // title.
        for (TabEntry tab : (List<TabEntry>) NavTabs.tabs) {
            if (tab.key.equals(key)) {
                BasicText.text(ResourceStrings.stringResource(tab.label, composer), androidx.compose.foundation.layout.b.g(ModifierCompanion.companion, 20, 16), colors.textPrimary, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, true, 1, 1, null, ((LocalTheme) composer.consume(LocalTypography.key)).headlineStyle, composer, 0, 0, 0);
            }
        }
        composer.startReplaceGroup(0x5ecb);
        // Only these three keys compose a screen; any other key leaves just the title.
        if ("clones".equals(key)) {
            clones(composer, selectionState, navViewModel);
        } else if ("profiles".equals(key)) {
            ProfilesTab.show(composer, navViewModel);
        } else if ("settings".equals(key)) {
            SettingsTab.show(composer, navViewModel);
        }
        composer.endReplaceGroup();
    }

    /**
     * The clones list, loaded when the tab is first shown and again after an action; above it 自检
     * (all clones), 新建 (the installed apps), the self-check export and 备份与恢复; the selection bar follows
     * the selection.
     */
    private static void clones(Composer composer, ValueStateHolder selectionState, NavViewModel navViewModel) {
        // The same Context is cast to ActivityResultRegistryOwner inside ClonesState, so it has to
        // be one.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        // EmptySlot.EMPTY marks a slot with nothing stored yet. The ClonesState is built once, on
        // first composition, and every later composition gets the same object back.
        Object remembered = composer.rememberedValue();
        if (remembered == EmptySlot.EMPTY) {
            remembered = new ClonesState(context);
            composer.updateRememberedValue(remembered);
        }
        ClonesState state = (ClonesState) remembered;
        // The load restarts whenever the context, the refresh count or launched changes; until the
        // first load returns, the list is empty.
        State<List<CloneSummary>> list = SnapshotStateKt.produceState(Collections.emptyList(), context, state.refreshes.getValue(), state.launched.getValue(), (scope, continuation) -> {
            ProduceStateScope<List<CloneSummary>> produced = (ProduceStateScope<List<CloneSummary>>) scope;
            // The producer's scope is kept so that actions, and the uninstall result, can write a
            // reloaded list straight into the shown state.
            state.list = produced;
            return state.updater.run(produced, (Continuation<? super kotlin.Unit>) continuation);
        }, composer.real, 0);
        composer.sync();
        // Pending clones reload only on a new context or refresh count, not when launched changes.
        State<List<CloneSummary>> pending = SnapshotStateKt.produceState(Collections.emptyList(), context, state.refreshes.getValue(), (scope, continuation) -> CloneManager.INSTANCE.loadPending((ProduceStateScope<List<CloneSummary>>) scope, state.repository, context, (Continuation<? super kotlin.Unit>) continuation), composer.real, 0);
        composer.sync();
        ColorScheme colors = (ColorScheme) composer.consume(ColorLocal.key);
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> newLabel = (scope, c, changed) -> new DeviceToolsScreen(colors, 10).apply2(c, 0);
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> checkLabel = (scope, c, changed) -> new DeviceToolsScreen(colors, 21).apply2(c, 0);
        RowLayout.row(composer, ModifierCompanion.companion, () -> {
            // 自检 is enabled only while no run reports progress, so only one run over all clones
            // goes at a time. CheckAll captures the list as it stood in this composition.
            UiHelpers.button(new CheckAll(context, state, list.getValue()), null, state.progress.getValue() == null, null, null, null, null, null, null, checkLabel, composer, 0, 0);
            // 新建 is passed as enabled and toggles the installed-apps sheet open or shut.
            UiHelpers.button(new Create(context, state), null, true, null, null, null, null, null, null, newLabel, composer, 0, 0);
        });
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> exportLabel = (scope, c, changed) -> {
            BasicText.text("导出与分享自检报告", null, colors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, (Composer) c, 0, 0, 0);
            return UnitValue.unit;
        };
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> backupLabel = (scope, c, changed) -> {
            BasicText.text("备份与恢复", null, colors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, (Composer) c, 0, 0, 0);
            return UnitValue.unit;
        };
        RowLayout.row(composer, ModifierCompanion.companion, () -> {
            // The export works on the list as it stood in this composition.
            UiHelpers.button(new ExportReports(context, list.getValue()), null, true, null, null, null, null, null, null, exportLabel, composer, 0, 0);
            UiHelpers.button(state.backup.show(true), null, true, null, null, null, null, null, null, backupLabel, composer, 0, 0);
        });
        BackupSheet.show(composer, state.backup, list.getValue(), colors);
        // The list shows the clones of the chosen group and tag; each filter has its sheet.
        String group = state.groupFilter.getValue();
        String tag = state.tagFilter.getValue();
        // One pass fills the shown list and collects the filter values. The values come from the
        // whole list, not the filtered one, and TreeSets sort them and drop duplicates; groups A,
        // B, A give [A, B].
        List<CloneSummary> shownList = new ArrayList<>();
        java.util.TreeSet<String> groups = new java.util.TreeSet<>();
        java.util.TreeSet<String> tags = new java.util.TreeSet<>();
        for (CloneSummary summary : list.getValue()) {
            // A null filter lets every clone through; a clone with no group fails any chosen
            // group.
            if ((group == null || group.equals(summary.getGroupName())) && (tag == null || tag.equals(summary.getTag()))) {
                shownList.add(summary);
            }
            if (summary.getGroupName() != null) {
                groups.add(summary.getGroupName());
            }
            if (summary.getTag() != null) {
                tags.add(summary.getTag());
            }
        }
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> groupLabel = (scope, c, changed) -> {
            // Until a group is chosen the button reads 按分组筛选, then 分组：plus the group.
            BasicText.text(group == null ? "按分组筛选" : "分组：" + group, null, colors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, (Composer) c, 0, 0, 0);
            return UnitValue.unit;
        };
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> tagLabel = (scope, c, changed) -> {
            BasicText.text(tag == null ? "按标签筛选" : "#" + tag, null, colors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, (Composer) c, 0, 0, 0);
            return UnitValue.unit;
        };
        RowLayout.row(composer, ModifierCompanion.companion, () -> {
            UiHelpers.button(new ToggleCallback(state.groupSheet, 27), null, true, null, null, null, null, null, null, groupLabel, composer, 0, 0);
            UiHelpers.button(new ToggleCallback(state.tagSheet, 27), null, true, null, null, null, null, null, null, tagLabel, composer, 0, 0);
        });
        composer.startReplaceGroup(0x5ed3);
        // Both filter sheets count against the state the list's producer left in ClonesState.
        SnapshotState all = new SnapshotState((MutableState) state.list);
        // With both flags on, only the group sheet shows, and the tag sheet appears once the group
        // sheet closes.
        if (state.groupSheet.getValue()) {
            ScreenNode.open(composer, "sheet", "onDismiss", new ToggleCallback(state.groupSheet, 27));
            // Kind 0 marks the group sheet and kind 1 the tag sheet; the sorted values are copied
            // into a new list.
            new FilterSheetContent((ProfileHandler) colors, new ArrayList<>(groups), new SnapshotState(state.groupFilter), new SnapshotState(state.groupSheet), all, 0).invoke(Md.a, composer, 0);
            ScreenNode.close(composer);
        } else if (state.tagSheet.getValue()) {
            ScreenNode.open(composer, "sheet", "onDismiss", new ToggleCallback(state.tagSheet, 27));
            new FilterSheetContent((ProfileHandler) colors, new ArrayList<>(tags), new SnapshotState(state.tagFilter), new SnapshotState(state.tagSheet), all, 1).invoke(Md.a, composer, 0);
            ScreenNode.close(composer);
        }
        composer.endReplaceGroup();
        // While the run over all clones' self-checks goes on, its progress text shows under the
        // buttons.
        String progress = state.progress.getValue();
        if (progress != null) {
            BasicText.text(progress, androidx.compose.foundation.layout.b.g(ModifierCompanion.companion, 20, 0), colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
        }
        // The cloud's newest pinned announcement, until it is dismissed (ClonePageActions 3).
        composer.startReplaceGroup(0x5edf);
        // The bootstrap is read on every composition; with no payload, or no pinned announcement,
        // no card shows.
        com.torvinia.fensheng.data.LiteBootstrapPayload payload = CloudBootstrap.loadBootstrap(context);
        // The first pinned announcement in the payload's order is the one shown.
        com.torvinia.fensheng.data.CloudAnnouncement announcement = payload == null ? null : payload.getAnnouncements().stream().filter(com.torvinia.fensheng.data.CloudAnnouncement::getPinned).findFirst().orElse(null);
        // The dismissal key is the id, or the content when the id is blank. An announcement with a
        // blank id and content X stays hidden once X is stored as dismissed.
        if (announcement != null && !(announcement.getId().isBlank() ? announcement.getContent() : announcement.getId()).equals(state.dismissedAnnouncement.getValue())) {
            DeviceComposables.card(androidx.compose.foundation.layout.b.g(ModifierCompanion.companion, 16, 6), (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, changed) -> {
                BasicText.text(announcement.getTitle(), null, colors.textPrimary, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, (Composer) c, 0, 0, 0);
                BasicText.text(announcement.getContent(), null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, true, 3, 1, null, null, (Composer) c, 0, 0, 0);
                DeviceComposables.ActionButton("知道了", new ClonePageActions(announcement, context, state.dismissedAnnouncement, 3), null, colors.buttonSecondary, colors.textPrimary, (Composer) c, 0, 0);
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
        }
        composer.endReplaceGroup();
        // 备份与迁移 on the settings tab opens the backup sheet here.
        if (navViewModel.openBackup.getValue()) {
            navViewModel.openBackup.setValue(false);
            state.backup.getOpen().setValue(true);
        }
        composer.startReplaceGroup(0x5ece);
        // The installed-apps sheet shows while creating is on, which Create toggles.
        if (state.creating.getValue()) {
            installedApps(composer, state, (View) composer.consume(AndroidCompositionLocals_androidKt.f));
        }
        composer.endReplaceGroup();
        // A long press selects a clone; while any is selected, a press selects or unselects one.
        java.util.Set<String> chosen = state.selected.getValue();
        for (CloneSummary summary : shownList) {
            // Each row's movable group is keyed by the clone's id, so the row keeps its slots when
            // the list is reordered or filtered.
            composer.real.startMovableGroup(0x5ecc, summary.getId());
            composer.sync();
            boolean running = summary.getStatus() == CloneStatus.RUNNING;
            // Only a running clone, which gets kind 3 (stop), or a stopped one, which gets kind 2
            // (start), has a toggle; any other status has none.
            ClickAction toggle = running || summary.getStatus() == CloneStatus.STOPPED ? new CloneAction(context, state, summary, running ? 3 : 2) : null;
            // One Select serves both press and long press; it flips this id's membership in the
            // selection.
            ClickAction select = new Select(state.selected, summary.getId());
            CloneScreenKt.CloneSummaryRow(summary, summary.getPackageName(), chosen.contains(summary.getId()), true, chosen.isEmpty() ? new Show(state.shown, summary) : select, select, toggle, null, androidx.compose.foundation.layout.b.g(ModifierCompanion.companion, 16, 6), (UiComposer) composer, 0);
            // A clone action's progress text, looked up by the clone's id.
            String status = state.statuses.getValue().get(summary.getId());
            if (status != null) {
                BasicText.text(status, androidx.compose.foundation.layout.b.g(ModifierCompanion.companion, 20, 0), colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
            }
            composer.real.endMovableGroup();
            composer.sync();
        }
        // The clones waiting to be installed, marked 待安装; pressing one opens its sheet's 继续安装.
        for (CloneSummary summary : pending.getValue()) {
            // Pending rows are keyed in a separate movable group by id, so they keep their slots
            // apart from the listed clones.
            composer.real.startMovableGroup(0x5ede, summary.getId());
            composer.sync();
            // Pending rows are never shown as selected, cannot be selected and have no toggle; a
            // press only opens the sheet.
            CloneScreenKt.CloneSummaryRow(summary, summary.getPackageName(), false, true, new Show(state.shown, summary), null, null, null, androidx.compose.foundation.layout.b.g(ModifierCompanion.companion, 16, 6), (UiComposer) composer, 0);
            composer.real.endMovableGroup();
            composer.sync();
        }
        // The selection bar shows the selection, made again only when it, the list or a filter changes.
        String filters = group + "\n" + tag;
        // The set and the list are compared by identity. Select and each reload store new objects,
        // which counts as a change; a recomposition with the same objects keeps the old bar.
        if (state.barFor != chosen || state.barList != list.getValue() || !filters.equals(state.barFilters)) {
            state.barFor = chosen;
            state.barList = list.getValue();
            state.barFilters = filters;
            ArrayList<CloneSummary> picked = new ArrayList<>();
            // Picked clones follow the shown order and include only visible ones, so a selected
            // clone hidden by a filter is left out of the bar's actions.
            for (CloneSummary summary : shownList) {
                if (chosen.contains(summary.getId())) {
                    picked.add(summary);
                }
            }
            // An empty selection stores null and hides the bar. Otherwise the bar gets the shown
            // and picked counts, and actions that each capture this picked list.
            selectionState.setValue(chosen.isEmpty() ? null : new Event(shownList.size(), picked.size(), true, new ClonePageActions(shownList, picked, state.selected, 2), new Selected(context, state, picked, 0), new Selected(context, state, picked, 1), new EditGroupTag(state, picked, SelectionMode.GROUP), new EditGroupTag(state, picked, SelectionMode.TAG), new Selected(context, state, picked, 2), null));
        }
        // A pressed clone opens its sheet; each of the sheet's actions closes it first.
        composer.startReplaceGroup(0x5ecd);
        CloneSummary sheet = state.shown.getValue();
        if (sheet != null) {
            // The sheet's remove action starts the uninstall only when it is passed true; false
            // does nothing here.
            CloneTask remove = uninstall -> {
                if (uninstall) {
                    state.launchSingleUninstall(sheet);
                }
                return UnitValue.unit;
            };
            // Dismissing the sheet sets the shown clone back to null.
            ScreenNode.open(composer, "sheet", "onDismiss", new Show(state.shown, null));
            // The same kind-4 action fills both of the sheet's places for it, rebuilding and
            // installing the shell.
            CloneAction rebuild = new CloneAction(context, state, sheet, 4);
            new CloneDetailSheet(sheet, (SheetPalette) composer.consume(ColorLocal.key), new Show(state.shown, null), rebuild, remove, rebuild, new CloneAction(context, state, sheet, 0), state.permissions.opener(sheet), new ClonePageActions(sheet, state.editing, state.editTargets, 1), new CloneAction(context, state, sheet, 5), new CloneAction(context, state, sheet, 6), new Show(state.clearing, sheet), state.location.opener(sheet), state.proxy.configured(sheet), state.proxy.opener(sheet), new ClonePageActions(sheet, new OpenProfile(navViewModel), context, 0), state.backup.export(sheet)).invoke(ColumnScope.INSTANCE, composer, 0);
            ScreenNode.close(composer);
        }
        composer.endReplaceGroup();
        // 清除分身数据 asks first (its title and message); only 清除 destroys the clone's data.
        composer.startReplaceGroup(0x5ee0);
        CloneSummary clearing = state.clearing.getValue();
        if (clearing != null) {
            // While a clone waits to be cleared, the confirmation is composed as a sheet, and
            // dismissing it cancels.
            ScreenNode.open(composer, "sheet", "onDismiss", new Show(state.clearing, null));
            ArchiveContentLambda.INSTANCE$16.invoke(composer, 0);
            new DialogContentLambda(1, clearing).invoke(composer, 0);
            // The confirmation closes first, then kind 1 clears the clone's data.
            DeviceComposables.ActionButton("清除", new DismissThenRun(new Show(state.clearing, null), new CloneAction(context, state, clearing, 1), 9), null, colors.buttonPrimary, colors.surface, composer, 0, 0);
            DeviceComposables.ActionButton("取消", new Show(state.clearing, null), null, colors.buttonSecondary, colors.textPrimary, composer, 0, 0);
            ScreenNode.close(composer);
        }
        composer.endReplaceGroup();
        // Each helper composes its own sheet and decides from its own state whether that sheet is
        // open.
        state.location.show(composer, colors);
        state.proxy.show(composer, colors);
        state.permissions.show(composer, colors);
        // The group and tag editor: its fields start from the first clone's; blank clears.
        composer.startReplaceGroup(0x5ed4);
        SelectionMode editing = state.editing.getValue();
        if (editing != null) {
            List<CloneSummary> targets = state.editTargets.getValue();
            // The fields are refilled only when a new, non-empty targets list arrives, so
            // recompositions keep what the user typed. Targets [A, B], where A has group x and no
            // tag, fill x and an empty tag.
            if (state.editFor != targets && !targets.isEmpty()) {
                state.editFor = targets;
                state.groupText.setValue(targets.get(0).getGroupName() == null ? "" : targets.get(0).getGroupName());
                state.tagText.setValue(targets.get(0).getTag() == null ? "" : targets.get(0).getTag());
            }
            // Dismissing passes a null mode, which closes the editor.
            ScreenNode.open(composer, "sheet", "onDismiss", new EditGroupTag(state, Collections.emptyList(), null));
            // GROUP shows only the group field and TAG only the tag field; any other non-null mode
            // shows both.
            if (editing != SelectionMode.TAG) {
                TextField.outlined(state.groupText.getValue(), (kotlin.jvm.functions.Function1<String, kotlin.Unit>) text -> setText(state.groupText, text), null, true, false, null, ArchiveContentLambda.INSTANCE$14, null, null, null, null, null, null, false, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0, 0);
            }
            if (editing != SelectionMode.GROUP) {
                TextField.outlined(state.tagText.getValue(), (kotlin.jvm.functions.Function1<String, kotlin.Unit>) text -> setText(state.tagText, text), null, true, false, null, ArchiveContentLambda.INSTANCE$15, null, null, null, null, null, null, false, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0, 0);
            }
            // 保存 writes through SaveGroupTag, which then closes the editor and reloads the list.
            DeviceComposables.ActionButton("保存", new SaveGroupTag(context, state), null, colors.buttonPrimary, colors.surface, composer, 0, 0);
            DeviceComposables.ActionButton("取消", new EditGroupTag(state, Collections.emptyList(), null), null, colors.buttonSecondary, colors.textPrimary, composer, 0, 0);
            ScreenNode.close(composer);
        }
        composer.endReplaceGroup();
    }

    /**
     * Adapts a text field's change callback so it stores the new text in the field's state.
     */
    static kotlin.Unit setText(MutableState<String> field, String text) {
        field.setValue(text);
        return kotlin.Unit.INSTANCE;
    }

    /** The selection bar's 分组 / 标签: opens the editor on the selected clones; null closes it. */
    private static final class EditGroupTag implements ClickAction {
        private final ClonesState state;
        private final List<CloneSummary> targets;
        private final SelectionMode mode;

        EditGroupTag(ClonesState state, List<CloneSummary> targets, SelectionMode mode) {
            this.state = state;
            this.targets = targets;
            this.mode = mode;
        }

        @Override
        public Object invoke() {
            // The targets are stored along with the mode; a null mode closes the editor, since the
            // editor composes only for a non-null mode.
            state.editTargets.setValue(targets);
            state.editing.setValue(mode);
            return UnitValue.unit;
        }
    }

    /** The editor's 保存: writes the group and tag it edits to each clone, then the list reloads. */
    private static final class SaveGroupTag implements ClickAction {
        private final Context context;
        private final ClonesState state;

        SaveGroupTag(Context context, ClonesState state) {
            this.context = context;
            this.state = state;
        }

        @Override
        public Object invoke() {
            // The editing mode is passed together with both texts, so CloneManager receives which
            // of the two fields was shown.
            CloneManager.INSTANCE.setGroupAndTag(context, state.editTargets.getValue(), state.editing.getValue(), state.groupText.getValue(), state.tagText.getValue());
            state.editing.setValue(null);
            // The reload picks up the new groups and tags, and so also the filter values.
            state.refresh();
            return UnitValue.unit;
        }
    }

    /** The installed apps a clone can be made of, each with its verdict; scanning until they load. */
    private static void installedApps(Composer composer, ClonesState state, View view) {
        // Dismissing runs Create, which turns creating off because the sheet is open.
        ScreenNode.open(composer, "sheet", "onDismiss", new Create(state.context, state));
        // A clone made here gets its device profile chosen for it (SlotActionCoroutine, PrepareInstallTask).
        ScreenContent.autoMatchTip.invoke(LazyItemScope.INSTANCE, composer, 0);
        ScreenContent.recommendTitle.invoke(LazyItemScope.INSTANCE, composer, 0);
        ColorScheme colors = (ColorScheme) composer.consume(ColorLocal.key);
        // The install-status receiver also writes a failed install's message here, but it shows
        // only while this sheet is open.
        Object message = state.createMessage.getValue();
        if (message != null) {
            BasicText.text((String) message, androidx.compose.foundation.layout.b.g(ModifierCompanion.companion, 16, 4), colors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, true, 3, 1, null, null, composer, 0, 0, 0);
        }
        // While a pressed app's clone is being made: the spinner and 正在导入应用….
        if (state.creatingBusy.getValue()) {
            ArchiveContentLambda.INSTANCE$7.invoke(composer, 0);
        }
        List<InstalledApp> apps = state.apps.getValue();
        // Null means the scan is still running: Create clears the list before it starts a new
        // scan.
        if (apps == null) {
            ScreenContent.scanningText.invoke(LazyItemScope.INSTANCE, composer, 0);
        } else {
            for (InstalledApp app : apps) {
                // Each app's movable group is keyed by its package name.
                composer.real.startMovableGroup(0x5ecf, app.getPackageName());
                composer.sync();
                // The first commit's app row (AppListItemContent 0); pressing it makes the clone.
                UiModifier row = androidx.compose.foundation.a.d(ModifierCompanion.companion, null, null, true, null, new CreateClone(state, app, view), 0);
                // Each app row composes AppListItemContent kind 0 inside the pressable row.
                RowLayout.row(composer, row, () -> new AppListItemContent((ProfileHandler) colors, app, 0).apply2(composer, 0));
                composer.real.endMovableGroup();
                composer.sync();
            }
        }
        ScreenNode.close(composer);
    }

    /**
     * What the clones tab keeps across recompositions: the loading flag, the shown sheet, the
     * selection, the uninstall launcher (its result runs CloneUninstallAction), the clone being
     * uninstalled and the queue of further ones, the list of installed apps and the shell
     * installs' status receiver.
     */
    private static final class ClonesState implements androidx.compose.runtime.RememberObserver, CloneListRefresher, TraversalHolder {
        /**
         * Set during loads and clone actions; the list updater, self-checks, clearing and
         * uninstalls all receive it.
         */
        final MutableState<Boolean> loading = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        /**
         * The clone whose sheet is open, or null while none is; Show writes it.
         */
        final MutableState<CloneSummary> shown = SnapshotStateKt.<CloneSummary>mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        /**
         * A counter that keys the load of both the list and the pending clones; refresh raises it
         * by one.
         */
        final MutableState<Integer> refreshes = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
        /**
         * The clones still to uninstall after the current one. Selected kind 2 fills it, and
         * CloneUninstallAction and UninstallTask receive it.
         */
        final MutableState<List<CloneSummary>> queue = SnapshotStateKt.<List<CloneSummary>>mutableStateOf(Collections.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
        /** The clone whose data 清除分身数据 asks to clear, null while it does not ask. */
        final MutableState<CloneSummary> clearing = SnapshotStateKt.<CloneSummary>mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        /**
         * The clone the uninstall dialog is for; the launcher's result callback reads it and
         * resets it to null.
         */
        final MutableState<CloneSummary> uninstalling = SnapshotStateKt.<CloneSummary>mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        /**
         * Progress texts keyed by clone id, shown under each row.
         */
        final MutableState<Map<String, String>> statuses = SnapshotStateKt.<Map<String, String>>mutableStateOf(Collections.emptyMap(), SnapshotStateKt.structuralEqualityPolicy());
        /**
         * Whether the installed-apps sheet is open.
         */
        final MutableState<Boolean> creating = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        /** The installed apps, null while they are scanned. */
        final MutableState<List<InstalledApp>> apps = SnapshotStateKt.<List<InstalledApp>>mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        /** The run over all clones' self-checks: its progress, null when none runs. */
        final MutableState<String> progress = SnapshotStateKt.<String>mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        /** The selected clones' ids. */
        final MutableState<java.util.Set<String>> selected = SnapshotStateKt.<java.util.Set<String>>mutableStateOf(Collections.emptySet(), SnapshotStateKt.structuralEqualityPolicy());
        /** The selection and list that the shown selection bar was made for. */
        Object barFor;
        Object barList;
        /**
         * The group and tag filters, joined by a newline, that the shown bar was made for.
         */
        String barFilters;
        /** The list's filters: the chosen group and tag (null for all) and whether their sheets are open. */
        final MutableState<String> groupFilter = SnapshotStateKt.<String>mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        final MutableState<String> tagFilter = SnapshotStateKt.<String>mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        final MutableState<Boolean> groupSheet = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        final MutableState<Boolean> tagSheet = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        /** The group and tag editor: what it edits (null while closed), of which clones, and its two fields. */
        final MutableState<SelectionMode> editing = SnapshotStateKt.<SelectionMode>mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        final MutableState<List<CloneSummary>> editTargets = SnapshotStateKt.<List<CloneSummary>>mutableStateOf(Collections.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
        final MutableState<String> groupText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        final MutableState<String> tagText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        /** The clones the editor's fields were filled for. */
        Object editFor;
        /**
         * A message shown at the top of the installed-apps sheet, set by clone creation and by a
         * failed install.
         */
        final MutableState<Object> createMessage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        /**
         * On while a pressed app's clone is being made.
         */
        final MutableState<Boolean> creatingBusy = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        /**
         * A second key of the list's load; the start actions receive it, so a change reloads the
         * list.
         */
        final MutableState<Object> launched = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        /** The id of the last announcement dismissed (fs_prefs). */
        final MutableState<String> dismissedAnnouncement;
        /** The shown list's state, which a clone action's reload writes into directly. */
        MutableState<List<CloneSummary>> list;
        /**
         * Holds the one-clone uninstall function built in the constructor, handed to
         * UninstallTask.
         */
        final ObjectRef<Object> next = new ObjectRef<>();
        /**
         * Clone actions, checks and uninstalls run in this scope until onForgotten cancels it.
         */
        final CoroutineScope scope = CoroutineScopeKt.MainScope();
        final ActivityResultDelegate uninstaller;
        final ClonesStateUpdater updater;
        final ProfileRepository repository;
        final BackupState backup;
        final LocationSheet location;
        final ProxySheet proxy;
        final PermissionSheet permissions;

        ClonesState(Context context) {
            repository = new ProfileRepository(context);
            // The dismissed announcement is read from the prefs once, when the state is made.
            dismissedAnnouncement = SnapshotStateKt.mutableStateOf(CloudBootstrap.prefs(context).getString("dismissed_announcement_id", null), SnapshotStateKt.structuralEqualityPolicy());
            updater = new ClonesStateUpdater(context, loading, repository);
            // The holder lets the delegate reach the launcher, which exists only after register
            // returns.
            LauncherHolder holder = new LauncherHolder();
            this.context = context;
            // The result callback is registered in the activity's registry under a fixed key.
            holder.launcher = ((ActivityResultRegistryOwner) context).getActivityResultRegistry().register("clones:uninstall", result -> {
                // The clone is taken and cleared before the result is handled, so a later result
                // cannot reuse it.
                CloneSummary clone = uninstalling.getValue();
                uninstalling.setValue(null);
                CloneUninstallAction action = new CloneUninstallAction(clone, (androidx.activity.result.ActivityResult) result, context, new Show(shown, null), this, repository, () -> scope.getCoroutineContext(), loading, (MutableState) list, queue);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> action.run((Continuation<? super kotlin.Unit>) continuation));
            });
            uninstaller = new ActivityResultDelegate(holder);
            // The backup and location sheets receive the refresh counter and can reload the list
            // themselves.
            backup = new BackupState(context, refreshes, repository);
            location = new LocationSheet(context, repository, refreshes);
            proxy = new ProxySheet(context, refreshes);
            permissions = new PermissionSheet(context);
            // Lets UninstallTask start the next queued uninstall through launchSingleUninstall.
            next.element = (kotlin.jvm.functions.Function1<CloneSummary, kotlin.Unit>) summary -> {
                launchSingleUninstall(summary);
                return kotlin.Unit.INSTANCE;
            };
            // The status PendingIntent is sent as this app, so a not-exported receiver gets it.
            context.registerReceiver(installStatus, new IntentFilter(SlotApkBuilder.ACTION_INSTALL_STATUS), Context.RECEIVER_NOT_EXPORTED);
        }

        final Context context;
        /**
         * A shell's install result: the system's confirmation is shown when it asks for one, a
         * failure's message is shown, and the list reloads.
         */
        final BroadcastReceiver installStatus = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiver, Intent intent) {
                // A missing status counts as success, which only reloads the list.
                int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS);
                if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
                    // The installer waits for the user, so the confirmation intent it supplies is
                    // started as a new task.
                    context.startActivity(((Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else if (status != PackageInstaller.STATUS_SUCCESS) {
                    // Any other failure's message goes to createMessage.
                    createMessage.setValue(intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE));
                }
                // Every status reloads the list, a pending confirmation included.
                refresh();
            }
        };

        /** Asks the system to uninstall the clone's shell; its result comes back to the launcher. */
        @Override
        public void launchSingleUninstall(CloneSummary summary) {
            // Each uninstall runs as an UninstallTask in this state's scope.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> new UninstallTask(next, summary, context, queue, uninstalling, uninstaller).run((CoroutineScope) s, (Continuation<? super kotlin.Unit>) continuation));
        }

        /** Reloads the list: the list's load is keyed on the count of reloads. */
        @Override
        public void refresh() {
            // Raising the count, for example from 3 to 4, changes the load's key, so produceState
            // starts a fresh load.
            refreshes.setValue(refreshes.getValue() + 1);
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            // The receiver was registered in the constructor, so forgetting the state has to
            // unregister it.
            context.unregisterReceiver(installStatus);
            CoroutineScopeKt.cancel(scope, null);
            backup.onForgotten();
            location.onForgotten();
            proxy.onForgotten();
        }

        @Override
        public void onAbandoned() {
            // An abandoned state still registered its receiver in the constructor, so it gets the
            // same cleanup.
            onForgotten();
        }
    }

    /** A clone's 设备档案 (its sheet closes first): opens its profile on the profiles tab. */
    private static final class OpenProfile implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {
        private final NavViewModel navViewModel;

        OpenProfile(NavViewModel navViewModel) {
            this.navViewModel = navViewModel;
        }

        @Override
        public kotlin.Unit invoke(String profileId) {
            // The profile id is set before the tab switches, so the profiles tab finds it when it
            // composes.
            navViewModel.openProfile.setValue(profileId);
            navViewModel.selectTab("profiles");
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Shows the given clone's sheet, or closes it with null. */
    private static final class Show implements ClickAction {
        private final MutableState<CloneSummary> shown;
        private final CloneSummary summary;

        Show(MutableState<CloneSummary> shown, CloneSummary summary) {
            this.shown = shown;
            this.summary = summary;
        }

        @Override
        public Object invoke() {
            // A null summary closes the sheet.
            shown.setValue(summary);
            return UnitValue.unit;
        }
    }

    /** 自检: runs the self-check of every listed clone through SelfCheckRunner, one after another. */
    private static final class CheckAll implements ClickAction {
        private final Context context;
        private final ClonesState state;
        private final List<CloneSummary> summaries;

        CheckAll(Context context, ClonesState state, List<CloneSummary> summaries) {
            this.context = context;
            this.state = state;
            this.summaries = summaries;
        }

        @Override
        public Object invoke() {
            // The runner works on the list captured when the button composed, and reports through
            // progress and refreshes.
            SelfCheckRunner runner = new SelfCheckRunner(summaries, state, context, state.progress, state.repository, state.refreshes);
            BuildersKt.launch(state.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> runner.runAll((Continuation<? super kotlin.Unit>) continuation));
            return UnitValue.unit;
        }
    }

    /** Selects the clone, or unselects it when it is selected. */
    private static final class Select implements ClickAction {
        private final MutableState<java.util.Set<String>> selected;
        private final String id;

        Select(MutableState<java.util.Set<String>> selected, String id) {
            this.selected = selected;
            this.id = id;
        }

        @Override
        public Object invoke() {
            // A new set replaces the old one, which changes its identity and so rebuilds the bar.
            // Example: {a} plus b gives {a, b}; pressing a then gives {b}.
            java.util.Set<String> next = new java.util.HashSet<>(selected.getValue());
            if (!next.remove(id)) {
                next.add(id);
            }
            selected.setValue(next);
            return UnitValue.unit;
        }
    }

    /**
     * The selection bar's actions on the selected clones: kind 0 starts the stopped ones 350 ms
     * apart (StaggeredCloneLauncher), 1 stops the running ones, 2 uninstalls them one after
     * another and ends the selection.
     */
    private static final class Selected implements ClickAction {
        private final Context context;
        private final ClonesState state;
        private final List<CloneSummary> picked;
        private final int kind;

        Selected(Context context, ClonesState state, List<CloneSummary> picked, int kind) {
            this.context = context;
            this.state = state;
            this.picked = picked;
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            ArrayList<CloneSummary> targets = new ArrayList<>();
            for (CloneSummary summary : picked) {
                // Kind 2 takes every picked clone, kind 0 only stopped ones and kind 1 only
                // running ones. Picked [running A, stopped B] gives [B] for kind 0.
                if (kind == 2 || summary.getStatus() == (kind == 0 ? CloneStatus.STOPPED : CloneStatus.RUNNING)) {
                    targets.add(summary);
                }
            }
            if (kind == 0) {
                // The launcher starts the targets in this state's scope and writes to launched,
                // which reloads the list.
                StaggeredCloneLauncher launcher = new StaggeredCloneLauncher(context, targets, state.scope, state.statuses, (MutableState) state.launched);
                BuildersKt.launch(state.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> launcher.launchAll((Continuation<? super kotlin.Unit>) continuation));
            } else if (kind == 1) {
                for (CloneSummary summary : targets) {
                    // Stopping happens at once on this thread, then one refresh reloads the list.
                    SlotRegistry.stopSlot(context, summary.getSlotId());
                }
                state.refresh();
            } else if (!targets.isEmpty()) {
                // Clearing the selection hides the bar. The first target is uninstalled now and
                // the rest are queued: three targets leave two in the queue.
                state.selected.setValue(Collections.emptySet());
                state.queue.setValue(targets.subList(1, targets.size()));
                state.launchSingleUninstall(targets.get(0));
            }
            return UnitValue.unit;
        }
    }

    /** Shares the listed clones' last self-check reports through ClonePageActions' export. */
    private static final class ExportReports implements ClickAction {
        private final Context context;
        private final List<CloneSummary> summaries;

        ExportReports(Context context, List<CloneSummary> summaries) {
            this.context = context;
            this.summaries = summaries;
        }

        @Override
        public Object invoke() {
            // Reports are read once, at the press, into a fresh state that the export reads.
            MutableState<Map<String, SelfCheckReport>> reports = SnapshotStateKt.mutableStateOf(CloneManager.INSTANCE.latestReports(context), SnapshotStateKt.structuralEqualityPolicy());
            return new ClonePageActions(summaries, reports, context, 7).invoke();
        }
    }

    /** 新建: opens the list of installed apps and scans them again, or closes it. */
    private static final class Create implements ClickAction {
        private final Context context;
        private final ClonesState state;

        Create(Context context, ClonesState state) {
            this.context = context;
            this.state = state;
        }

        @Override
        public Object invoke() {
            // Each press flips the sheet; opening it also starts a new scan.
            boolean open = !state.creating.getValue();
            state.creating.setValue(open);
            if (open) {
                // Null shows the scanning text until the loader finishes.
                state.apps.setValue(null);
                // The scan runs on the IO dispatcher and writes its result straight into the apps
                // state.
                BuildersKt.launch(state.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, continuation) -> {
                    app.core.CoroutineScope scope = () -> ((CoroutineScope) s).getCoroutineContext();
                    state.apps.setValue((List<InstalledApp>) new InstalledAppLoader(context, null).apply2(scope, null));
                    return kotlin.Unit.INSTANCE;
                });
            }
            return UnitValue.unit;
        }
    }

    /**
     * Pressing an app creates its clone with a new device profile through SlotActionCoroutine
     * kind 0 (PrepareInstallTask), once at a time; with no app, the task is done: the list of apps
     * closes and the clones reload.
     */
    private static final class CreateClone implements ClickAction {
        private final ClonesState state;
        private final InstalledApp app;
        private final View view;

        CreateClone(ClonesState state, InstalledApp app, View view) {
            this.state = state;
            this.app = app;
            this.view = view;
        }

        @Override
        public Object invoke() {
            // A null app is the completion CreateClone hands to SlotActionCoroutine: it closes the
            // apps sheet and reloads.
            if (app == null) {
                state.creating.setValue(false);
                state.refresh();
            } else {
                CoroutineScope2 scope = () -> state.scope.getCoroutineContext();
                MutableState<Object> chosen = SnapshotStateKt.mutableStateOf(app, SnapshotStateKt.structuralEqualityPolicy());
                // A new profile named after the app's label is made at the press, before the clone
                // task runs.
                MutableState<Object> profile = SnapshotStateKt.mutableStateOf(state.repository.newProfile(app.getLabel()), SnapshotStateKt.structuralEqualityPolicy());
                // The task reports through creatingBusy and createMessage, and finishes by running
                // a CreateClone with no app.
                new SlotActionCoroutine(new SnapshotState(state.creatingBusy), view, scope, new SnapshotState(chosen), new SnapshotState(profile), state.context, new CreateClone(state, null, view), new SnapshotState(state.createMessage), state.repository).invoke();
            }
            return UnitValue.unit;
        }
    }

    /**
     * An action on one clone: kind 0 runs the sheet's privacy self-check, 1 clears the clone's
     * data, 2 starts it through LaunchCloneCoroutine (the card's 启动), 3 stops it (停止), 4 builds
     * its shell again from the current template and installs it (更新内核, or a pending clone's
     * install), 5 freezes or thaws it. Each shows its progress beside the card and reloads the list.
     * 6 clears its cache (the engine's GeoLookup.clearCache) and says how much.
     */
    private static final class CloneAction implements ClickAction {
        private final Context context;
        private final ClonesState state;
        private final CloneSummary summary;
        private final int kind;

        CloneAction(Context context, ClonesState state, CloneSummary summary, int kind) {
            this.context = context;
            this.state = state;
            this.summary = summary;
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            if (kind == 6) {
                IndependentSlotRecord record = SlotManager.INSTANCE.findSlot(context, summary.getSlotId());
                // A missing slot record gives -1, so it gets the same failure toast as a negative
                // result from clearCache.
                long freed = record == null ? -1 : GeoLookup.clearCache(context, record);
                Toast.makeText(context, freed < 0 ? "清理失败，请稍后重试" : "已清理 " + android.text.format.Formatter.formatShortFileSize(context, freed) + " 缓存", Toast.LENGTH_SHORT).show();
                return UnitValue.unit;
            }
            // Stopping and freezing run at once on this thread and then reload the list.
            if (kind == 3 || kind == 5) {
                if (kind == 5) {
                    CloneManager.INSTANCE.toggleFrozen(context, summary);
                } else {
                    SlotRegistry.stopSlot(context, summary.getSlotId());
                }
                state.refresh();
                return UnitValue.unit;
            }
            CoroutineScope2 scope = () -> state.scope.getCoroutineContext();
            // Kind 0 self-checks, kind 4 rebuilds the shell, kind 1 clears data, and every other
            // kind, 2 among them, starts the clone. Kind 4 does not reload here; the
            // install-status receiver reloads the list once the session reports back.
            BuildersKt.launch(state.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> kind == 0
                    ? CloneSelfCheckKt.cloneSelfCheck(context, summary, scope, new SnapshotState(state.statuses), state.repository, new SnapshotState(state.loading), new SnapshotState(state.list), (Continuation<? super kotlin.Unit>) continuation)
                    : kind == 4
                    ? SlotApkBuilder.INSTANCE.createSlotApk(context, state.repository, SlotManager.INSTANCE.findSlot(context, summary.getSlotId()), summary.getIconBytes(), (Continuation<? super Integer>) continuation)
                    : kind == 1
                    ? CloneClearCoroutineKt.clearClone(s, context, summary, (MutableState) state.statuses, state.loading, (MutableState) state.list, state.repository, (Continuation<? super kotlin.Unit>) continuation)
                    : new LaunchCloneCoroutine(context, summary, state.statuses, (MutableState) state.launched).invoke((Continuation<? super kotlin.Unit>) continuation));
            return UnitValue.unit;
        }
    }
}
