package app.core;

import com.torvinia.fensheng.model.CloneSummary;
import java.util.List;

/**
 * The backup sheet (备份与恢复): what a backup holds, each clone with 导出, then 恢复分身 with the
 * import of one or several files and the tip; over it, the export's password dialog, an encrypted
 * file's password and a batch's result.
 */
final class BackupSheet {
    private BackupSheet() {
    }

    static void show(Composer composer, BackupState state, List<CloneSummary> clones, ColorScheme colors) {
        // The sheet gives way to its password dialog while that is open.
        boolean exporting = state.getExporting().getValue() != null;
        boolean dialog = exporting || state.getWaitingForInput().getValue();
        composer.startReplaceGroup(0x5ed4);
        if (state.getOpen().getValue() && !dialog) {
            ScreenNode.open(composer, "sheet", "onDismiss", state.show(false));
            ScreenContent.exportCard.invoke(ColumnScope.INSTANCE, composer, 0);
            if (clones.isEmpty()) {
                ScreenContent.noCloneHint.invoke(LazyItemScope.INSTANCE, composer, 0);
            }
            for (CloneSummary clone : clones) {
                composer.real.startMovableGroup(0x5ed5, clone.getId());
                composer.sync();
                DeviceComposables.settingsRow(ProfileIcons.badge(), clone.getLabel(), clone.getPackageName(), "导出", false, false, null, state.export(clone), false, composer, 0, 0);
                composer.real.endMovableGroup();
                composer.sync();
            }
            ScreenContent.restoreButton.invoke(LazyItemScope.INSTANCE, composer, 0);
            ColumnLayout.column(composer, androidx.compose.foundation.a.d(ModifierCompanion.companion, null, null, !state.getLoading().getValue(), null, state.getPick(), 0), () -> ArchiveContentLambda.INSTANCE$4.invoke(composer, 0));
            String status = state.getPickerStatus().getValue();
            if (!status.isEmpty()) {
                BasicText.text(status, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
            }
            ScreenContent.exportTip.invoke(LazyItemScope.INSTANCE, composer, 0);
            DeviceComposables.ActionButton("关闭", state.show(false), null, colors.buttonSecondary, colors.textPrimary, composer, 0, 0);
            ScreenNode.close(composer);
        }
        composer.endReplaceGroup();
        // The export's passwords (both blank: not encrypted), or an encrypted file's password.
        composer.startReplaceGroup(0x5ed6);
        if (dialog) {
            ScreenNode.open(composer, "sheet", "onDismiss", state.getCancel());
            TextField.outlined(state.getPassword().getValue(), (kotlin.jvm.functions.Function1<String, kotlin.Unit>) text -> TabContentLambda.setText(state.getPassword(), text), null, true, false, null, ArchiveContentLambda.INSTANCE$1, null, null, null, null, null, null, false, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0, 0);
            if (exporting) {
                TextField.outlined(state.getConfirm().getValue(), (kotlin.jvm.functions.Function1<String, kotlin.Unit>) text -> TabContentLambda.setText(state.getConfirm(), text), null, true, false, null, ArchiveContentLambda.INSTANCE$2, null, null, null, null, null, null, false, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0, 0);
            }
            DeviceComposables.ActionButton(exporting ? "导出" : "导入", exporting ? state.getSave() : state.getUnlock(), null, colors.buttonPrimary, colors.surface, composer, 0, 0);
            DeviceComposables.ActionButton("取消", state.getCancel(), null, colors.buttonSecondary, colors.textPrimary, composer, 0, 0);
            ScreenNode.close(composer);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(0x5ed7);
        String result = state.getImportResult().getValue();
        if (!result.isEmpty()) {
            ScreenNode.open(composer, "sheet", "onDismiss", state.getDismiss());
            ArchiveContentLambda.INSTANCE.invoke(composer, 0);
            BasicText.text(result, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
            DeviceComposables.ActionButton("知道了", state.getDismiss(), null, colors.buttonPrimary, colors.surface, composer, 0, 0);
            ScreenNode.close(composer);
        }
        composer.endReplaceGroup();
    }
}
