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
 * The profiles tab: 清理未关联档案, the header of the profiles the clones use (their count and
 * average consistency score), and a card for each with 随机换机 and 一键修复.
 */
final class ProfilesTab {
    private ProfilesTab() {
    }

    static void show(Composer composer) {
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
        UiHelpers.button(state.prompt(true), null, true, null, null, null, null, null, null, cleanLabel, composer, 0, 0);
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
            new DeviceInfoContent(profile.getSecond(), shown, colors, 1).invoke(LazyItemScope.INSTANCE, composer, 0);
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> changeLabel = (scope, c, changed) -> new DeviceToolsScreen(colors, 16).apply2(c, 0);
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> repairLabel = (scope, c, changed) -> new DeviceToolsScreen(colors, 17).apply2(c, 0);
            RowLayout.row(composer, ModifierCompanion.companion, () -> {
                UiHelpers.button(state.edit(shown, 0), null, true, null, null, null, null, null, null, changeLabel, composer, 0, 0);
                UiHelpers.button(state.edit(shown, 1), null, true, null, null, null, null, null, null, repairLabel, composer, 0, 0);
            });
            composer.real.endMovableGroup();
            composer.sync();
        }
        // The cleanup asks first: its title and what it deletes, then 清理 or 取消.
        composer.startReplaceGroup(0x5ed1);
        if (state.getConfirmCleanup().getValue()) {
            ScreenNode.open(composer, "sheet");
            ArchiveContentLambda.INSTANCE$28.invoke(composer, 0);
            ArchiveContentLambda.INSTANCE$29.invoke(composer, 0);
            DeviceComposables.ActionButton("清理", state.getCleanUp(), null, colors.buttonPrimary, colors.surface, composer, 0, 0);
            DeviceComposables.ActionButton("取消", state.prompt(false), null, colors.buttonSecondary, colors.textPrimary, composer, 0, 0);
            ScreenNode.close(composer);
        }
        composer.endReplaceGroup();
    }
}
