package app.core

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import com.torvinia.fensheng.data.ProfilePack
import com.torvinia.fensheng.model.DeviceProfile
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** What an export made: whether it worked, the message shown, and the file written. */
data class ExportResult(val ok: Boolean, val message: String, val file: File?)

/**
 * Exports the profile in [profile] as a profile file (the `{"profiles": [...]}` form that the
 * import reads) under cacheDir/profiles and shares it; the result shows as a toast.
 */
class ExportAction(
    private val context: Context,
    private val profile: MutableState<DeviceProfile?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = profile.value ?: return
        val result = withContext(Dispatchers.IO) {
            runCatching {
                val file = File(File(context.cacheDir, "profiles").apply { mkdirs() }, "profile-${current.id}.json")
                file.writeText(ProfileJson.encodeToString(ProfilePack.serializer(), ProfilePack(listOf(current))), Charsets.UTF_8)
                ExportResult(true, "已生成 ${file.name}", file)
            }.getOrElse { ExportResult(false, "导出未完成：" + (it.message ?: "请稍后重试"), null) }
        }
        result.file?.let { file ->
            val intent = Intent(Intent.ACTION_SEND).setType("application/json")
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        Toast.makeText(context, result.message, Toast.LENGTH_LONG).show()
    }
}
