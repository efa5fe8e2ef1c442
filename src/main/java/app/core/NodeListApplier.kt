/*
 * Parameter descriptor whose write step walks the applier down through the nodes held in the first
 * object argument.
 */
package app.core

import androidx.compose.runtime.Applier

class NodeListApplier(
    intCount: Int,
    objectCount: Int,
    labelCount: Int,
) : ParameterDescriptor(intCount, objectCount, labelCount) {

    override fun writeTo(args: ArgumentContainer, applier: Applier<*>, slots: SlotEditor, tracker: RememberTracker) {
        @Suppress("UNCHECKED_CAST")
        val nodeApplier = applier as Applier<Any?>
        val nodes = args.objectAt(0) as Array<*>
        // Nodes are entered in array order, so the applier ends one level deeper per element; an
        // empty array leaves it where it was.
        for (node in nodes) {
            nodeApplier.down(node)
        }
    }

    override fun objectLabel(i: Int): String {
        return if (ViewCompatBase.sameParameter(i, 0)) "nodes" else super.objectLabel(i)
    }

    companion object {
        val DEFAULT = NodeListApplier(0, 1, 1)
    }
}
