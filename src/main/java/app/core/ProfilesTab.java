package app.core;

import android.content.Context;
import androidx.compose.runtime.ProduceStateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.torvinia.fensheng.model.DeviceProfile;
import java.util.Collections;
import java.util.List;
import kotlin.Pair;
import kotlin.coroutines.Continuation;

/**
 * The profiles tab: 清理未关联档案 and 导入档案, the header of the profiles (their count and
 * average consistency score), and a card for each with 随机换机 and 一键修复; pressing a card opens
 * the profile's sheet.
 */
final class ProfilesTab {
    private ProfilesTab() {
    }

    /** The fields a profile can lock, as DeviceProfile.locks names them, and their titles. */
    private static final String[] FIELDS = {"brand", "model", "androidRelease", "sdkInt"};
    private static final String[] FIELD_TITLES = {"品牌", "机型", "Android 版本", "SDK"};

    /** The tab; a profile that the clones tab asked to open (NavViewModel.openProfile) opens its sheet once listed. */
    static void show(Composer composer, NavViewModel navViewModel) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        Object remembered = composer.rememberedValue();
        if (remembered == EmptySlot.EMPTY) {
            remembered = new ProfilesState(context);
            composer.updateRememberedValue(remembered);
        }
        ProfilesState state = (ProfilesState) remembered;
        State<List<Pair<DeviceProfile, ValidationResult2>>> list = SnapshotStateKt.produceState(Collections.emptyList(), state.getRefreshes().getValue(), (scope, continuation) -> state.load((ProduceStateScope<List<Pair<DeviceProfile, ValidationResult2>>>) scope, (Continuation<? super kotlin.Unit>) continuation), composer.real, 0);
        composer.sync();
        ColorScheme colors = (ColorScheme) composer.consume(ColorLocal.key);
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> cleanLabel = (scope, c, changed) -> new DeviceToolsScreen(colors, 19).apply2(c, 0);
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> importLabel = (scope, c, changed) -> {
            BasicText.text("导入档案", null, colors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, (Composer) c, 0, 0, 0);
            return UnitValue.unit;
        };
        RowLayout.row(composer, ModifierCompanion.companion, () -> {
            UiHelpers.button(state.prompt(true), null, true, null, null, null, null, null, null, cleanLabel, composer, 0, 0);
            UiHelpers.button(state.getImport(), null, true, null, null, null, null, null, null, importLabel, composer, 0, 0);
        });
        List<Pair<DeviceProfile, ValidationResult2>> profiles = list.getValue();
        int total = 0;
        for (Pair<DeviceProfile, ValidationResult2> profile : profiles) {
            total += profile.getSecond().score;
        }
        new TabBarContent(profiles, profiles.isEmpty() ? 0 : total / profiles.size(), state.getReload(), new SnapshotState(state.getLoaded()), colors).invoke(LazyItemScope.INSTANCE, composer, 0);
        for (Pair<DeviceProfile, ValidationResult2> profile : profiles) {
            DeviceProfile shown = profile.getFirst();
            composer.real.startMovableGroup(0x5ed0, shown.getId());
            composer.sync();
            // Pressing the card opens the profile's sheet.
            ColumnLayout.column(composer, androidx.compose.foundation.a.d(ModifierCompanion.companion, null, null, true, null, state.open(shown), 0), () -> new DeviceInfoContent(profile.getSecond(), shown, colors, 1).invoke(LazyItemScope.INSTANCE, composer, 0));
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> changeLabel = (scope, c, changed) -> new DeviceToolsScreen(colors, 16).apply2(c, 0);
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> repairLabel = (scope, c, changed) -> new DeviceToolsScreen(colors, 17).apply2(c, 0);
            RowLayout.row(composer, ModifierCompanion.companion, () -> {
                UiHelpers.button(state.edit(shown, 0), null, true, null, null, null, null, null, null, changeLabel, composer, 0, 0);
                UiHelpers.button(state.edit(shown, 1), null, true, null, null, null, null, null, null, repairLabel, composer, 0, 0);
            });
            composer.real.endMovableGroup();
            composer.sync();
        }
        String opening = navViewModel.openProfile.getValue();
        if (opening != null) {
            for (Pair<DeviceProfile, ValidationResult2> profile : profiles) {
                if (profile.getFirst().getId().equals(opening)) {
                    navViewModel.openProfile.setValue(null);
                    state.getShown().setValue(profile.getFirst());
                }
            }
        }
        // The open profile's sheet: each field, pressed to lock or unlock it against 随机换机;
        // 导出档案 shares it as a profile file, and 完成 saves the locks.
        composer.startReplaceGroup(0x5ed2);
        DeviceProfile open = state.getShown().getValue();
        if (open != null) {
            ScreenNode.open(composer, "sheet", "onDismiss", state.getDone());
            BasicText.text(open.getName(), androidx.compose.foundation.layout.b.g(ModifierCompanion.companion, 16, 8), colors.textPrimary, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
            String[] values = {open.getBrand(), open.getModel(), open.getAndroidRelease(), String.valueOf(open.getSdkInt())};
            for (int i = 0; i < FIELDS.length; i++) {
                boolean locked = open.getLocks().contains(FIELDS[i]);
                DeviceComposables.settingsRow(ProfileIcons.badge(), FIELD_TITLES[i], locked ? "已锁定，随机换机时保留" : "随机换机时更换", values[i], locked, false, null, new ClonePageActions(FIELDS[i], open, state.getShown(), 6), locked, composer, 0, 0);
            }
            DeviceComposables.ActionButton("导出档案", new ClonePageActions(state.getScope(), state.getShown(), context, 5), null, colors.buttonSecondary, colors.textPrimary, composer, 0, 0);
            DeviceComposables.ActionButton("删除档案", state.askDelete(true), null, colors.buttonSecondary, colors.error, composer, 0, 0);
            DeviceComposables.ActionButton("完成", state.getDone(), null, colors.buttonPrimary, colors.surface, composer, 0, 0);
            // 删除档案 asks first; a profile that clones use is kept.
            if (state.getConfirmDelete().getValue()) {
                ArchiveContentLambda.INSTANCE$27.invoke(composer, 0);
                int linked = state.getLinkedCount().getValue();
                DeviceComposables.text(linked > 0 ? "该档案正被 " + linked + " 个分身使用，无法删除" : "删除后无法恢复", colors.textSecondary, null, composer);
                DeviceComposables.ActionButton(state.getDeleting().getValue() ? "正在删除…" : "删除", state.getDelete(), null, colors.buttonPrimary, colors.surface, composer, 0, 0);
                DeviceComposables.ActionButton("取消", state.askDelete(false), null, colors.buttonSecondary, colors.textPrimary, composer, 0, 0);
            }
            ScreenNode.close(composer);
        }
        composer.endReplaceGroup();
        // The cleanup asks first: its title and what it deletes, then 清理 or 取消.
        composer.startReplaceGroup(0x5ed1);
        if (state.getConfirmCleanup().getValue()) {
            ScreenNode.open(composer, "sheet", "onDismiss", state.prompt(false));
            ArchiveContentLambda.INSTANCE$28.invoke(composer, 0);
            ArchiveContentLambda.INSTANCE$29.invoke(composer, 0);
            DeviceComposables.ActionButton("清理", state.getCleanUp(), null, colors.buttonPrimary, colors.surface, composer, 0, 0);
            DeviceComposables.ActionButton("取消", state.prompt(false), null, colors.buttonSecondary, colors.textPrimary, composer, 0, 0);
            ScreenNode.close(composer);
        }
        composer.endReplaceGroup();
    }
}
