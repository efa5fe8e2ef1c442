package app.core

/**
 * Which of the clones' fields the group and tag editor edits; the sheet's 分组标签 edits [BOTH],
 * the selection bar's 分组 and 标签 [GROUP] and [TAG].
 */
enum class SelectionMode {
    BOTH,
    GROUP,
    TAG,
}
