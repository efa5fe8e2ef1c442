package app.core

import android.Manifest
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.torvinia.fensheng.data.IndependentSlotRecord
import com.torvinia.fensheng.model.CloneSummary

/**
 * The clone sheet's 权限与 NFC: whether the clone may use the camera, the microphone, storage and
 * location (its record's deniedPermissions holds the denied ones) and NFC (nfcMode "disabled"
 * when it may not). Each press is saved at once; the engine applies them when the clone starts.
 */
class PermissionSheet(private val context: Context) {
    private val record = mutableStateOf<IndependentSlotRecord?>(null)
    private val close = action { record.value = null }

    fun opener(summary: CloneSummary): ClickAction = action { record.value = SlotManager.findSlot(context, summary.slotId) }

    fun show(composer: Composer, colors: ColorScheme) {
        val open = record.value
        sheet(composer, 0x5ee3, open != null, close) {
            val shown = open!!
            label("权限与 NFC", colors.textPrimary, FontWeight.Bold, composer)
            for ((permission, title) in PERMISSIONS) {
                val denied = permission in shown.deniedPermissions
                DeviceComposables.settingsRow(Icons.named("Security"), title, if (denied) "分身内不可使用" else "分身可按需申请", if (denied) "已禁止" else "允许", false, false, null,
                    save { it.copy(deniedPermissions = if (denied) it.deniedPermissions - permission else it.deniedPermissions + permission) }, !denied, composer, 0, 0)
            }
            val nfcOff = shown.nfcMode == "disabled"
            DeviceComposables.settingsRow(Icons.named("Nfc"), "NFC", if (nfcOff) "分身内不可使用" else "分身可按需使用", if (nfcOff) "已禁止" else "允许", false, false, null,
                save { it.copy(nfcMode = if (nfcOff) "" else "disabled") }, !nfcOff, composer, 0, 0)
            DeviceComposables.ActionButton("完成", close, null, colors.buttonPrimary, colors.surface, composer, 0, 0)
        }
    }

    private fun save(change: (IndependentSlotRecord) -> IndependentSlotRecord) = action {
        record.value?.let { record.value = SlotManager.updateSlot(context, it.slotId, change) }
    }

    private companion object {
        val PERMISSIONS = listOf(
            Manifest.permission.CAMERA to "相机",
            Manifest.permission.RECORD_AUDIO to "麦克风",
            Manifest.permission.READ_EXTERNAL_STORAGE to "存储",
            Manifest.permission.ACCESS_FINE_LOCATION to "定位",
        )
    }
}
