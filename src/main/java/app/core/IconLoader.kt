/*
 * Decides whether a press should be shown late, then emits it. Starting from the clickable's node,
 * it walks up the modifier chain of each layout node and then moves to the parent layout node,
 * looking for an enabled scroll container. If none is found, it checks the Android View parents
 * for one that delays its children's pressed state. Either hit makes it wait
 * ClickTiming.tapIndicationDelay before the press event is emitted through the InteractionEmitter
 * and stored on the clickable. Because delay is cancellable, a coroutine cancelled during the wait
 * emits and records nothing.
 */
package app.core

import android.view.ViewGroup
import android.view.ViewParent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 按下处理：若节点位于可滚动容器（祖先节点或 View 层级）内，先延迟，
 * 再发出按下事件并记录到节点上。
 */
class IconLoader(
    private val clickable: ClickableNode,
    private val offset: Long,
    private val interactionSource: InteractionEmitter,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val traverseKey = ScrollContainerNode.traverseKey
        val self = clickable.node
        // The walk follows parent links that only make sense on an attached node, so an unattached
        // node fails here at once.
        if (!self.isAttached) {
            throw IllegalStateException("visitAncestors called on an unattached node")
        }
        var current: ModifierNode? = self.parent
        var layoutNode: LayoutTreeNode? = requireLayoutNode(clickable)
        var hasScrollable = false
        // 向上遍历祖先节点，查找已启用的可滚动容器（0x40000：可遍历节点类型位）
        ancestors@ while (layoutNode != null) {
            // When the head's aggregate set lacks the bit, every modifier node of this layout node
            // is skipped and the walk moves straight to the parent layout node.
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x40000) != 0) {
                        var candidate: ModifierNode? = current
                        var stack: NodeStack? = null
                        while (candidate != null) {
                            if (candidate is TraversableNode) {
                                // Only nodes whose key equals ScrollContainerNode's key count. A
                                // disabled container leaves hasScrollable false, so the walk goes
                                // on; the first enabled one makes keepGoing false and ends the
                                // whole search.
                                val keepGoing = if (traverseKey == candidate.traverseKey) {
                                    hasScrollable = hasScrollable || (candidate as ScrollContainerNode).enabled
                                    !hasScrollable
                                } else {
                                    true
                                }
                                if (!keepGoing) {
                                    break@ancestors
                                }
                            } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegateNode) {
                                // A delegating node is expanded through its delegate chain. With
                                // exactly one matching delegate, that delegate becomes the next
                                // candidate directly. With two or more, the candidate and the
                                // later matches are pushed onto a stack, created with a 16-slot
                                // array only at that point.
                                var delegate: ModifierNode? = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeStack(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // With zero or several matching delegates, or after a traversable
                            // node, the next candidate comes from popNode, which receives a stack
                            // that may be null; a null candidate ends this node's expansion.
                            candidate = popNode(stack)
                        }
                    }
                    current = current.parent
                }
            }
            layoutNode = layoutNode.parent
            // Scanning of the parent layout node restarts from its tail and again follows parent
            // links upward.
            current = layoutNode?.nodes?.tail
        }

        var shouldDelay = hasScrollable
        // The View parents are checked only when the node walk found no enabled container. The
        // loop stops at the first parent that is not a ViewGroup, or at the first one that asks
        // for delay.
        if (!hasScrollable) {
            // View 层级中是否有要求延迟按下状态的 ViewGroup
            var viewParent: ViewParent? = requireView(clickable).parent
            while (viewParent != null && viewParent is ViewGroup) {
                if (viewParent.shouldDelayChildPressedState()) {
                    shouldDelay = true
                    break
                }
                viewParent = viewParent.parent
            }
        }
        if (shouldDelay) {
            delay(ClickTiming.tapIndicationDelay)
        }

        val press = PressEvent(offset)
        interactionSource.emit(press)
        clickable.pressInteraction = press
    }
}
