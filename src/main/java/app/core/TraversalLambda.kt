/*
 * Provides a single callback whose behaviour is picked by kind and which reports what it finds by
 * writing into a shared ObjectRef. Kind 0 checks a Bundle for a key. Kinds 1 to 3 pick a node
 * during a traversal, using isValid and isWanted. Any other kind collects prefetch items into a
 * list.
 */
package app.core

import android.os.Bundle
import androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode

class TraversalLambda(val holder: ObjectRef<Any>, val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // Returns true when the bundle is null or does not hold the key.
                val key = p1 as String
                val bundle = holder.element as Bundle?
                return !(bundle != null && bundle.containsKey(key))
            }
            1 -> {
                val node = p1 as TraversalNode
                val h = holder
                val current = h.element
                when {
                    // Keeps the first valid node, and later replaces it only with a node that is
                    // both valid and wanted. Returns true so the traversal continues.
                    current == null && node.isValid -> {
                        h.element = node
                    }
                    current != null && node.isWanted && node.isValid -> {
                        h.element = node
                    }
                }
                return true
            }
            // Records the last valid node seen, and does not go below a node that is wanted.
            2 -> {
                val node = p1 as TraversalNode
                var result = TraversalResult.ContinueTraversal
                if (node.isValid) {
                    holder.element = node
                    if (node.isWanted) {
                        result = TraversalResult.SkipSubtreeAndContinueTraversal
                    }
                }
                return result
            }
            // Keeps the last node that is both wanted and valid.
            3 -> {
                val node = p1 as TraversalNode
                if (node.isWanted && node.isValid) {
                    holder.element = node
                }
                return true
            }
            else -> {
                // Adds the item to the stored list, or starts a new list when none exists yet,
                // then skips the node's children.
                val item = (p1 as TraversablePrefetchStateNode).q
                val h = holder
                @Suppress("UNCHECKED_CAST")
                var l = h.element as MutableList<PrefetchItem>?
                if (l != null) {
                    l.add(item)
                } else {
                    l = mutableListOf(item)
                }
                h.element = l
                return TraversalResult.SkipSubtreeAndContinueTraversal
            }
        }
    }
}
