package app.core

import com.torvinia.fensheng.model.CloneSummary

/** The last clone list the app worked out, for screens that show it before a refresh. */
object CloneListCache {
    @Volatile
    var summaries: List<CloneSummary> = emptyList()
}
