package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.torvinia.fensheng.data.CloudAnnouncement;
import com.torvinia.fensheng.data.CloudAppRelease;
import com.torvinia.fensheng.data.CloudOfficialInfo;
import com.torvinia.fensheng.data.CrashPayload;
import com.torvinia.fensheng.data.LiteBootstrapPayload;
import com.torvinia.fensheng.model.CloneSummary;
import com.torvinia.phone.R;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The settings tab: the licence row and sheet (LicenseSheet), the settings rows
 * (CloudSettingsContent 1) with the choice of 默认机型系列 / 定位策略, and the 检查与支持 section
 * (AboutPageContent): the cloud's announcements, 隐私体检
 * (each clone's self-check), the help sheet, 版本与更新 with its update dialog, 问题反馈与日志.
 */
final class SettingsTab {
    private SettingsTab() {
    }

    /** The section's dialogs and the update check, in AboutPageContent's order, and the help sheet. */
    private static final class State implements androidx.compose.runtime.RememberObserver {
        /** Which of 默认机型系列 (7) and 定位策略 (8) is being chosen; false while neither is. */
        final androidx.compose.runtime.MutableState<Object> choosing = state(false);
        final androidx.compose.runtime.MutableState<Object> notifications;
        /** Asks for the notification permission; its answer is shown at once. */
        final ActivityResultDelegate notificationLauncher;
        final kotlinx.coroutines.CoroutineScope main = kotlinx.coroutines.CoroutineScopeKt.MainScope();
        final CoroutineScope scope = () -> main.getCoroutineContext();
        final androidx.compose.runtime.MutableState<Object> syncing = state(false);
        final androidx.compose.runtime.MutableState<Object> accelerating = state(false);
        final androidx.compose.runtime.MutableState<Object> announcements = state(false);
        final androidx.compose.runtime.MutableState<Object> updateProgress = state(false);
        final androidx.compose.runtime.MutableState<Object> updateResult = state(null);
        final androidx.compose.runtime.MutableState<Object> updateDialog = state(false);
        final androidx.compose.runtime.MutableState<Object> feedback = state(false);
        final androidx.compose.runtime.MutableState<Object> help = state(false);

        State(Context context) {
            notifications = state(notificationsAllowed(context));
            LauncherHolder holder = new LauncherHolder();
            holder.launcher = ((androidx.activity.result.ActivityResultRegistryOwner) context).getActivityResultRegistry().register("settings:notifications", result -> notifications.setValue(notificationsAllowed(context)));
            notificationLauncher = new ActivityResultDelegate(holder);
        }

        private static boolean notificationsAllowed(Context context) {
            return context.checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) == android.content.pm.PackageManager.PERMISSION_GRANTED;
        }

        private static androidx.compose.runtime.MutableState<Object> state(Object value) {
            return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            kotlinx.coroutines.CoroutineScopeKt.cancel(main, null);
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }

    static void show(Composer composer, NavViewModel navViewModel) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        Object remembered = composer.rememberedValue();
        if (remembered == EmptySlot.EMPTY) {
            remembered = new State(context);
            composer.updateRememberedValue(remembered);
        }
        State state = (State) remembered;
        ColorScheme colors = (ColorScheme) composer.consume(ColorLocal.key);
        Object rememberedChecks = composer.rememberedValue();
        if (rememberedChecks == EmptySlot.EMPTY) {
            rememberedChecks = new SelfCheckState(context);
            composer.updateRememberedValue(rememberedChecks);
        }
        SelfCheckState checks = (SelfCheckState) rememberedChecks;
        ClickAction selfCheck = checks.getShow();
        Object rememberedLicense = composer.rememberedValue();
        if (rememberedLicense == EmptySlot.EMPTY) {
            rememberedLicense = new LicenseSheet(context);
            composer.updateRememberedValue(rememberedLicense);
        }
        ((LicenseSheet) rememberedLicense).show(composer, colors);
        // The first commit's settings rows (CloudSettingsContent 1): 默认机型系列, 定位策略, 备份与迁移,
        // 一键加速 and 通知权限.
        new CloudSettingsContent(CreationDefaults.current(context, 7), colors, CreationDefaults.current(context, 8), new Press(3, navViewModel, null), state.scope, context, state.notificationLauncher, new SnapshotState(state.choosing), new SnapshotState(state.accelerating), new SnapshotState(state.notifications)).invoke(ColumnScope.INSTANCE, composer, 0);
        composer.startReplaceGroup(0x5ede);
        Object choosing = state.choosing.getValue();
        if (choosing instanceof Integer) {
            int kind = (Integer) choosing;
            ScreenNode.open(composer, "sheet", "onDismiss", close(state.choosing));
            BasicText.text(ResourceStrings.stringResource(kind == 7 ? R.string.default_family_title : R.string.location_policy_title, composer), null, colors.textPrimary, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
            String current = CreationDefaults.current(context, kind);
            for (String choice : CreationDefaults.choices(context, kind)) {
                DeviceComposables.ActionButton(choice.equals(current) ? choice + "（当前）" : choice, new Press(4, state, context, kind, choice), null, colors.buttonSecondary, colors.textPrimary, composer, 0, 0);
            }
            DeviceComposables.ActionButton("取消", close(state.choosing), null, colors.buttonSecondary, colors.textPrimary, composer, 0, 0);
            ScreenNode.close(composer);
        }
        composer.endReplaceGroup();
        new AboutPageContent(colors, selfCheck, new ActionFactory(new SnapshotState(state.help), 0), context, new SnapshotState(state.announcements), new SnapshotState(state.updateProgress), new SnapshotState(state.updateResult), new SnapshotState(state.updateDialog), new SnapshotState(state.feedback), 1).invoke(LazyItemScope.INSTANCE, composer, 0);
        // 隐私体检: each clone's card (SelfCheckSection) with its last report and its recheck.
        composer.startReplaceGroup(0x5edc);
        if (checks.getOpen().getValue()) {
            ScreenNode.open(composer, "sheet", "onDismiss", checks.getClose());
            for (CloneSummary clone : checks.getClones().getValue()) {
                composer.real.startMovableGroup(0x5edd, clone.getId());
                composer.sync();
                new SelfCheckSection(true, colors, checks.getReports().getValue().get(clone.getId()), clone, clone.getId().equals(checks.getChecking().getValue()), checks.recheck(clone)).apply2(composer, 0);
                composer.real.endMovableGroup();
                composer.sync();
            }
            DeviceComposables.ActionButton("关闭", checks.getClose(), null, colors.buttonSecondary, colors.textPrimary, composer, 0, 0);
            ScreenNode.close(composer);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(0x5ed8);
        if (Boolean.TRUE.equals(state.help.getValue())) {
            ScreenNode.open(composer, "sheet", "onDismiss", close(state.help));
            ScreenContent.placeholderItem.invoke(LazyItemScope.INSTANCE, composer, 0);
            ScreenContent.permissionInfo.invoke(LazyItemScope.INSTANCE, composer, 0);
            ScreenContent.quickCreateInfo.invoke(LazyItemScope.INSTANCE, composer, 0);
            ScreenContent.mapInfo.invoke(LazyItemScope.INSTANCE, composer, 0);
            DeviceComposables.ActionButton("知道了", close(state.help), null, colors.buttonPrimary, colors.surface, composer, 0, 0);
            ScreenNode.close(composer);
        }
        composer.endReplaceGroup();
        // The official channels (访问官网, 复制客服) and the announcements of the last sync, as the cloud lists them.
        composer.startReplaceGroup(0x5ed9);
        if (Boolean.TRUE.equals(state.announcements.getValue())) {
            ScreenNode.open(composer, "sheet", "onDismiss", close(state.announcements));
            // The first commit's cloud section (CloudSettingsContent 0): 立即同步, the official
            // channels, the announcements with their dates, and the latest release's notes.
            LiteBootstrapPayload payload = CloudBootstrap.loadBootstrap(context);
            CloudOfficialInfo info = payload == null ? new CloudOfficialInfo() : payload.getOfficialInfo();
            List<CloudAnnouncement> announcements = payload == null ? Collections.emptyList() : payload.getAnnouncements();
            String notes = payload == null ? "" : payload.getLatestApp().getChangelog();
            new CloudSettingsContent(announcements, colors, payload, notes, state.scope, context, new SnapshotState(state.syncing), new SnapshotState(state.accelerating), info, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)).invoke(ColumnScope.INSTANCE, composer, 0);
            DeviceComposables.ActionButton("关闭", close(state.announcements), null, colors.buttonSecondary, colors.textPrimary, composer, 0, 0);
            ScreenNode.close(composer);
        }
        composer.endReplaceGroup();
        // 问题反馈与日志: the phone's desensitized diagnostics (CrashPayload's device fields, no crash
        // recorded), to copy for support.
        composer.startReplaceGroup(0x5edb);
        if (Boolean.TRUE.equals(state.feedback.getValue())) {
            ScreenNode.open(composer, "sheet", "onDismiss", close(state.feedback));
            String diagnostics = diagnostics(context);
            BasicText.text(diagnostics, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
            DeviceComposables.ActionButton("复制", new ContactAction(context, diagnostics, 2), null, colors.buttonPrimary, colors.surface, composer, 0, 0);
            DeviceComposables.ActionButton("关闭", close(state.feedback), null, colors.buttonSecondary, colors.textPrimary, composer, 0, 0);
            ScreenNode.close(composer);
        }
        composer.endReplaceGroup();
        // A newer release: its version, what changed, and its download from the cloud.
        composer.startReplaceGroup(0x5eda);
        CloudAppRelease release = (CloudAppRelease) state.updateResult.getValue();
        if (Boolean.TRUE.equals(state.updateDialog.getValue()) && release != null) {
            ScreenNode.open(composer, "sheet", "onDismiss", release.getForceUpdate() ? null : close(state.updateDialog));
            new DialogContentLambda(2, release).invoke(composer, 0);
            // A forced update says this version is no longer supported (AppListItemContent 3).
            if (release.getForceUpdate()) {
                new AppListItemContent(release, 3, colors).apply2(composer, 0);
            } else {
                BasicText.text(release.getChangelog(), null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
            }
            DeviceComposables.ActionButton("下载更新", new Press(2, state, context), null, colors.buttonPrimary, colors.surface, composer, 0, 0);
            if (!release.getForceUpdate()) {
                DeviceComposables.ActionButton("稍后", close(state.updateDialog), null, colors.buttonSecondary, colors.textPrimary, composer, 0, 0);
            }
            ScreenNode.close(composer);
        }
        composer.endReplaceGroup();
    }

    private static String diagnostics(Context context) {
        android.content.pm.PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        CrashPayload payload = new CrashPayload(info.versionName, (int) info.getLongVersionCode(), Build.BRAND, Build.MODEL, Build.VERSION.RELEASE, Build.VERSION.SDK_INT, "", "", "");
        return CloudBootstrap.json.c(CrashPayload.Companion.serializer(), payload);
    }

    private static ClickAction close(androidx.compose.runtime.MutableState<Object> shown) {
        return new Press(1, shown, null);
    }

    /**
     * The section's presses: 1 closes a dialog, 2 downloads the release and closes its dialog, 3 is
     * 备份与迁移 (the clones tab's backup sheet), 4 keeps a choice of 默认机型系列 or 定位策略.
     */
    private static final class Press implements ClickAction {
        final int kind;
        final Object target;
        final Context context;
        final int choiceKind;
        final String choice;

        Press(int kind, Object target, Context context) {
            this(kind, target, context, 0, null);
        }

        Press(int kind, Object target, Context context, int choiceKind, String choice) {
            this.kind = kind;
            this.target = target;
            this.context = context;
            this.choiceKind = choiceKind;
            this.choice = choice;
        }

        @Override
        public Object invoke() {
            if (kind == 1) {
                ((androidx.compose.runtime.MutableState<Object>) target).setValue(false);
            } else if (kind == 3) {
                ((NavViewModel) target).openBackup.setValue(true);
                ((NavViewModel) target).selectTab("clones");
            } else if (kind == 4) {
                CreationDefaults.choose(context, choiceKind, choice);
                ((State) target).choosing.setValue(false);
            } else {
                State state = (State) target;
                state.updateDialog.setValue(false);
                CloudAppRelease release = (CloudAppRelease) state.updateResult.getValue();
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CloudBootstrap.getServerUrl(context) + release.getDownloadPath())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            return UnitValue.unit;
        }
    }
}
