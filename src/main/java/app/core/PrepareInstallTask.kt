package app.core

import android.content.Context
import com.torvinia.fensheng.model.DeviceProfile
import com.torvinia.fensheng.model.InstalledApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 创建分身：先过授权的分身数量检查，再保存设备档案、写入分身记录，生成并安装外壳包。
 * 失败或被拒时 [message] 显示原因；完成后调用 [onDone]。[busy] 最后总会复位。
 */
class PrepareInstallTask(
    private val context: Context,
    private val onDone: ClickAction,
    private val message: StateHolder,
    private val app: InstalledApp,
    private val repository: ProfileRepository,
    private val profile: DeviceProfile,
    private val busy: StateHolder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val refused = withContext(Dispatchers.IO) { LicenseGuard.cloneLimitError(context, SlotManager.countSlots(context)) }
            if (refused != null) {
                message.value = refused
                return
            }
            withContext(Dispatchers.IO) {
                repository.save(profile)
                // 定位策略 跟随本机位置: the clone starts at the phone's own position.
                val point = if (CreationDefaults.current(context, 8) == CreationDefaults.LOCATION_POLICIES[1]) phoneLocation(context) else null
                val record = SlotManager.createSlot(context, app.packageName, app.label, profile.id, point?.first, point?.second, null, null, "", "", "", "", "", null, false)
                SlotApkBuilder.createSlotApk(context, repository, record, app.iconBytes)
            }
            message.value = null
            onDone.invoke()
        } catch (e: Exception) {
            message.value = e.message ?: e.javaClass.simpleName
        } finally {
            busy.value = false
        }
    }
}
