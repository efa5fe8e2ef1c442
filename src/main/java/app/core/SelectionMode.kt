package app.core

/** Which of the clones' fields the group and tag editor edits; the sheet's 分组标签 edits [BOTH]. */
enum class SelectionMode {
    BOTH,
}
