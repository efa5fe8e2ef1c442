package app.core

/** Reloads the shown list of clones. */
fun interface CloneListRefresher {
    fun refresh()
}
