/*
 * Runs a privacy self-check for one summary on Dispatchers.IO, toasts its score, then starts a
 * refresh job. A progress entry keyed by the summary id is set first and reset in finally, so it
 * is reset on success, failure or cancellation.
 */
package app.core

import android.content.Context
import android.widget.Toast
import com.torvinia.fensheng.model.CloneSummary
import com.torvinia.fensheng.model.SelfCheckReport
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cloneSelfCheck(
    context: Context,
    summary: CloneSummary,
    scope: CoroutineScope2,
    progress: OG,
    resolver: PasswordResolver,
    listState: OG,
    selectedState: OG,
) {
    putOrRemoveMapEntry(progress, summary.id, "自检中…")
    try {
        val report: SelfCheckReport = withContext(Dispatchers.IO) {
            selfCheck(context, summary, resolver)
        }
        // A negative score means the summary was frozen and skipped. For example, -1 shows the
        // skip text, while 0 shows the score.
        val msg = if (report.score < 0) {
            summary.cleanTitle + " · 已冻结，跳过自检"
        } else {
            summary.cleanTitle + " · 隐私自检 " + report.score + " 分"
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        launchRefreshJob(scope, resolver, context, listState, selectedState)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Toast.makeText(context, "自检未完成：" + e.message, Toast.LENGTH_LONG).show()
    } finally {
        putOrRemoveMapEntry(progress, summary.id, null)
    }
}
