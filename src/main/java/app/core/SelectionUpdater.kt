/*
 * Loops over paired Main and Final events and keeps the selected and active panels in shared Ref
 * holders, which still hold the last values after return.
 */
package app.core

import kotlin.jvm.internal.Ref

/**
 * 每轮先取 Main 事件、再取 Final 事件，直到全部松开、被占用或越界时结束；
 * 期间跟踪选中项：它松开后改选第一个仍按住的项，否则按 id 取回对应项。
 */
private class SelectionUpdater(
    private val selectedCloneHolder: Ref.ObjectRef<ClonePanel>,
    private val activeCloneHolder: Ref.ObjectRef<ClonePanel?>
) {
    suspend fun run(scope: EventScope) {
        // Set by any exit condition; the round still finishes, selection updates included, before
        // run returns.
        var pendingDebug = false
        while (true) {
            val main = scope.awaitEvent(ExternalAction.Main)
            val mainPanels = main.panels
            if (mainPanels.all { isReleased(it) } ||
                mainPanels.any { it.needsAttention() || isOutOfRange(it, scope.owner.bounds, scope.margin()) }
            ) {
                pendingDebug = true
            }
            // Final is awaited even when Main has already triggered an exit, so each round takes
            // both events.
            val state = scope.awaitEvent(ExternalAction.Final)
            val finalPanels = state.panels
            if (finalPanels.any { it.needsAttention() }) pendingDebug = true
            if (releasesPointer(main, selectedCloneHolder.element.id)) {
                val next = mainPanels.firstOrNull { it.present }
                if (next != null) {
                    selectedCloneHolder.element = next
                    activeCloneHolder.element = next
                } else {
                    pendingDebug = true
                }
            } else {
                // If no Main panel matches the selected id, the active holder becomes null while
                // the selected holder keeps its old panel.
                activeCloneHolder.element =
                    mainPanels.firstOrNull { PanelId.same(it.id, selectedCloneHolder.element.id) }
            }
            if (pendingDebug) return
        }
    }
}
