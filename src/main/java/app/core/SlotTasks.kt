package app.core

import android.content.Context
import android.widget.Toast
import com.torvinia.fensheng.data.IndependentSlotRecord
import com.torvinia.fensheng.model.DeviceProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 删除档案 (SlotActionCoroutine kind 2): deletes the profile, closes its sheet ([shown] to null)
 * and reloads through [onDone]; [busy] is on meanwhile.
 */
class SlotRemoveTask(
    private val context: Context,
    private val onDone: ClickAction,
    private val busy: StateHolder,
    private val repository: ProfileRepository,
    private val profile: DeviceProfile,
    private val shown: StateHolder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        busy.value = true
        try {
            withContext(Dispatchers.IO) { repository.deleteProfile(profile.id) }
            shown.value = null
            Toast.makeText(context, "档案已删除", Toast.LENGTH_SHORT).show()
            onDone.onClick()
        } finally {
            busy.value = false
        }
    }
}

/**
 * Saves the clone's proxy ([type], [host], [port], [user], [password]; a blank host clears it,
 * LambdaSwitch 22) and stops the clone if it runs, so that its next start uses it. True when it
 * was stopped.
 */
class SaveProxyAndStopJob(
    private val context: Context,
    private val record: IndependentSlotRecord,
    private val type: StateHolder,
    private val host: String,
    private val port: String,
    private val user: StateHolder,
    private val password: StateHolder,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        SlotManager.updateSlot(context, record.slotId) {
            if (host.isBlank()) LambdaSwitch(22).invoke(it) as IndependentSlotRecord
            else it.copy(proxyType = type.value.toString(), proxyHost = host, proxyPort = port, proxyUser = (user.value as String).trim(), proxyPass = password.value as String)
        }
        val running = SlotRegistry.isActive(record.slotId)
        if (running) SlotRegistry.stopSlot(context, record.slotId)
        return running
    }
}

/**
 * 一键加速: stops every clone and clears its cache (CloneSlotCounter), passing over those kept
 * (keep_accel_<id> in fs_prefs); [running] is on meanwhile, and a toast says what was done.
 */
class AccelerateTask(
    private val context: Context,
    private val running: MutableValueHolder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        running.value = true
        try {
            val kept = CounterHolder()
            val (stopped, freed, failed) = withContext(Dispatchers.IO) { CloneSlotCounter(context, kept)() }
            val message = "已停止 $stopped 个分身，清理 ${android.text.format.Formatter.formatShortFileSize(context, freed)} 缓存" +
                (if (kept.count > 0) "，保留 ${kept.count} 个" else "") + (if (failed > 0) "，$failed 个未能清理" else "")
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        } finally {
            running.value = false
        }
    }
}
