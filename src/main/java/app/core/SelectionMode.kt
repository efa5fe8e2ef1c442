package app.core

/** The clones list's selection mode; a long press on a card selects it in [BOTH]. */
enum class SelectionMode {
    BOTH,
}
