package app.core

import android.content.Context
import android.util.Log
import com.torvinia.fensheng.model.CloneSummary
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 一键自检：对未冻结的分身逐个跑自检（冻结的计为跳过），把结果汇总成一条 toast。
 */
internal class SelfCheckRunner(
    private val summaries: List<CloneSummary>,
    private val listRefresher: CloneListRefresher,
    private val context: Context,
    private val progressMessage: androidx.compose.runtime.MutableState<String?>,
    private val repository: ClonePasswordRepository,
    private val refreshSignal: androidx.compose.runtime.MutableState<Int>
) {
    suspend fun runAll() {
        val pending = summaries.filter { !it.frozen }
        // skip starts at the frozen count, and negative scores add to it later. Example: 5 clones,
        // 2 frozen, one score of -1 gives a skip of 3 under the "跳过冻结" label.
        var ok = 0; var skip = summaries.size - pending.size; var failCount = 0
        val okScores = mutableListOf<Pair<String, Int>>()
        val failDetails = mutableListOf<Pair<String, String>>()
        for ((i, s) in pending.withIndex()) {
            progressMessage.value = "自检 ${i + 1}/${pending.size} · ${s.cleanTitle}"
            try {
                // selfCheck runs on Dispatchers.Default, while progress updates and the toast stay
                // on the caller's dispatcher.
                val rep = withContext(Dispatchers.Default) {
                    selfCheck(context, s, repository = repository)
                }
                // A negative score counts as skipped, not as a success or a failure.
                if (rep.score < 0) {
                    skip++
                } else {
                    ok++
                    okScores += Pair(s.cleanTitle, rep.score)
                    // A scored run with failed items still counts as a success, but it adds a
                    // detail line such as "通过 3/5".
                    if (rep.failed.isNotEmpty()) {
                        failDetails += Pair(
                            s.cleanTitle,
                            "通过 ${rep.scored.count { it.ok }}/${rep.scored.size}"
                        )
                    }
                }
            } catch (e: CancellationException) {
                // The caller was cancelled (the screen closed): the run stops here.
                throw e
            } catch (e: Throwable) {
                // Any other throwable counts as a failure and the loop moves on to the next clone. A
                // null message shows the retry hint.
                failCount++
                failDetails += Pair(
                    s.cleanTitle,
                    e.message ?: "请稍后重试"
                )
                Log.w("SelfCheck", "runAll ${s.cleanTitle}: $e")
            }
        }
        // The signal and the list refresh run once, after every clone is done, not once per clone.
        refreshSignal.value++
        listRefresher.refresh()
        progressMessage.value = null
        val summary = buildString {
            append("自检完成：成功 $ok · 失败 $failCount")
            if (skip > 0) append(" · 跳过冻结 $skip")
            if (okScores.isNotEmpty()) {
                append("；")
                append(okScores.joinToString("，") { (name, score) -> "$name $score" })
            }
            for ((n, m) in failDetails) append("\n$n：$m")
        }
        android.widget.Toast.makeText(context, summary, android.widget.Toast.LENGTH_LONG).show()
    }
}
