package app.core

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import com.torvinia.fensheng.model.CloneSummary
import com.torvinia.fensheng.model.SelfCheckReport
import kotlin.Unit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 隐私体检 on the settings tab: each clone's last self-check, shown as SelfCheckSection cards, and its recheck. */
class SelfCheckState(private val context: Context) : RememberObserver {
    val open: MutableState<Boolean> = mutableStateOf(false)
    val clones: MutableState<List<CloneSummary>> = mutableStateOf(emptyList())
    val reports: MutableState<Map<String, SelfCheckReport>> = mutableStateOf(emptyMap())
    /** The clone being checked; null while none is. */
    val checking: MutableState<String?> = mutableStateOf(null)
    private val repository = ProfileRepository(context)
    private val scope = MainScope()

    /** Opens the sheet with the clones and their last reports. */
    val show = object : ClickAction {
        override fun invoke(): Any? {
            open.value = true
            scope.launch {
                clones.value = withContext(DispatcherHolder.io) { InstalledClonesLoader(repository, context).load() }
                reports.value = withContext(DispatcherHolder.io) { CloneManager.latestReports(context) }
            }
            return Unit
        }
    }

    val close = object : ClickAction {
        override fun invoke(): Any? {
            open.value = false
            return Unit
        }
    }

    /** Checks the clone again; its card shows the new report. */
    fun recheck(clone: CloneSummary) = object : ClickAction {
        override fun invoke(): Any? {
            checking.value = clone.id
            scope.launch {
                runCatching { withContext(Dispatchers.Default) { selfCheck(context, clone, repository) } }
                reports.value = withContext(DispatcherHolder.io) { CloneManager.latestReports(context) }
                checking.value = null
            }
            return Unit
        }
    }

    override fun onRemembered() {}

    override fun onForgotten() = scope.cancel()

    override fun onAbandoned() = scope.cancel()
}
