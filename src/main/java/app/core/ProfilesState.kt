package app.core

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import com.torvinia.fensheng.model.DeviceProfile
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.activity.result.ActivityResultRegistryOwner

/**
 * What the profiles tab keeps: whether the profiles have loaded, the count of
 * reloads that their load is keyed on, the cleanup prompt, the open profile, the file picker of
 * 导入档案, and the jobs of the tab's buttons.
 */
class ProfilesState(private val context: Context) : RememberObserver {
    val repository = ProfileRepository(context)
    val loaded: MutableState<Boolean> = mutableStateOf(false)
    val refreshes: MutableState<Int> = mutableStateOf(0)
    val confirmCleanup: MutableState<Boolean> = mutableStateOf(false)
    /** The profile whose sheet is open, with the locks toggled there; null while none is. */
    val shown: MutableState<DeviceProfile?> = mutableStateOf(null)
    val scope = MainScope()

    /** A picked profile file's import (ProfileImportCoroutine): how many came in shows as a toast. */
    private val picker = (context as ActivityResultRegistryOwner).activityResultRegistry.register("profiles:import") { result ->
        val uri = result.data?.data ?: return@register
        scope.launch {
            val imported = runCatching { withContext(DispatcherHolder.io) { ProfileImportCoroutine(context, uri, repository) } }
            Toast.makeText(context, imported.fold({ "已导入 $it 份档案" }, { "导入失败：" + (it.message ?: "文件格式不支持") }), Toast.LENGTH_SHORT).show()
            refreshes.value++
        }
    }

    /** 导入档案: picks a profile file (JSON). */
    val import = object : ClickAction {
        override fun invoke(): Any? {
            picker.launch(Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/json"))
            return Unit
        }
    }

    /** Reloads the list; the header's retry hands it on. */
    val reload = object : Consumer2 {
        override fun invoke(value: Any?): Any? {
            refreshes.value++
            return Unit
        }
    }

    /** The profiles, each with its consistency, oldest first. */
    suspend fun load(produced: ProduceStateScope<List<Pair<DeviceProfile, ValidationResult2>>>) {
        produced.value = withContext(DispatcherHolder.io) {
            val templates = repository.templates()
            repository.all().map { it to ProfileConsistency.check(it, templates) }
        }
        loaded.value = true
    }

    /** 随机换机 (kind 0) or 一键修复 (kind 1) on the profile: saved, then the list reloads. */
    fun edit(profile: DeviceProfile, kind: Int) = object : ClickAction {
        override fun invoke(): Any? {
            scope.launch {
                withContext(DispatcherHolder.io) {
                    repository.save(if (kind == 0) repository.changeDevice(profile) else ProfileConsistency.repair(profile, repository.templates()))
                }
                refreshes.value++
            }
            return Unit
        }
    }

    /** 删除档案's prompt, whether a deletion runs, and how many clones use the open profile. */
    val confirmDelete: MutableState<Boolean> = mutableStateOf(false)
    val deleting: MutableState<Boolean> = mutableStateOf(false)
    val linkedCount: MutableState<Int> = mutableStateOf(0)

    /** Opens 删除档案's prompt (true), counting the clones that use the profile, or closes it (false). */
    fun askDelete(open: Boolean) = action {
        linkedCount.value = SlotManager.loadAllSlots(context).count { it.profileId == shown.value?.id }
        confirmDelete.value = open
    }

    /** 删除, confirmed: deletes the profile unless a clone uses it (SlotActionCoroutine kind 2); its sheet closes and the list reloads. */
    val delete: ClickAction = SlotActionCoroutine(context, object : CoroutineScope2 {
        override val coroutineContext = scope.coroutineContext
    }, action { refreshes.value++ }, SnapshotState(shown), SnapshotState(deleting), SnapshotState(confirmDelete), SnapshotState(linkedCount), SnapshotState(shown), repository)

    /** Opens the profile's sheet, or closes it with null. */
    fun open(profile: DeviceProfile?) = object : ClickAction {
        override fun invoke(): Any? {
            confirmDelete.value = false
            shown.value = profile
            return Unit
        }
    }

    /** The sheet's 完成: closes it and saves the locks toggled there; the list reloads. */
    val done = object : ClickAction {
        override fun invoke(): Any? {
            val profile = shown.value ?: return Unit
            shown.value = null
            scope.launch {
                withContext(DispatcherHolder.io) { repository.save(profile) }
                refreshes.value++
            }
            return Unit
        }
    }

    /** Opens the cleanup prompt (true) or closes it (false). */
    fun prompt(open: Boolean) = object : ClickAction {
        override fun invoke(): Any? {
            confirmCleanup.value = open
            return Unit
        }
    }

    /** 清理未关联档案, confirmed: the count deleted shows as a toast. */
    val cleanUp = object : ClickAction {
        override fun invoke(): Any? {
            confirmCleanup.value = false
            scope.launch {
                val deleted = ReleaseSlotJob(repository).invoke(this)
                Toast.makeText(context, "已清理 $deleted 份未关联档案", Toast.LENGTH_SHORT).show()
                refreshes.value++
            }
            return Unit
        }
    }

    override fun onRemembered() {}

    override fun onForgotten() = scope.cancel()

    override fun onAbandoned() = scope.cancel()
}
