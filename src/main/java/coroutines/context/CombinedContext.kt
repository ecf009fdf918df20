/*
 * Holds a coroutine context as a left-leaning chain. Each node keeps one element plus everything
 * to its left, which is either another node or a single element. get, equals and minusKey walk the
 * chain in a loop from the outermost element inward. fold recurses, so elements are visited
 * innermost first.
 */
package coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    private val left: CoroutineContext,
    private val element: CoroutineContext.Element
) : CoroutineContext, Serializable {

    private fun size(): Int {
        var cur = this
        // Counting starts at 2 because the innermost left is a single element, not a node. For
        // example, node(node(a, b), c) counts to 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override infix fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        if (other.size() != size()) return false
        var cur = this
        while (true) {
            // The sizes already match, so checking each element of this against other by key
            // covers the whole chain.
            if (other[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next !is CombinedContext) {
                next as Element
                return other[next.key] == next
            }
            cur = next
        }
    }

    override operator fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next !is CombinedContext) return next[key]
            cur = next
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
        return operation(left.fold(initial, operation), element)
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun minusKey(key: Key<*>): CoroutineContext {
        // If this node holds the key, removing it leaves just left. Otherwise removal recurses
        // into left. The node is reused when nothing changed, or collapsed to its own element when
        // left became empty.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    private object Stringifier : (String, Element) -> String {
        override fun invoke(acc: String, element: Element): String =
            if (acc.isEmpty()) element.toString() else "$acc, $element"
    }

    override fun toString(): String = "[" + fold("", Stringifier) + "]"
}
