/*
 * Fold step that counts ThreadContextElements. A zero count returns the element itself, and a
 * non-Int accumulator counts as 1, so it becomes 2.
 */
package app.concurrent

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext.Element

object CountElementsFold : Function2<Any?, Element, Any?> {
	override fun invoke(count: Any?, element: Element): Any? {
		return if (element is ThreadContextElement<*>) {
			(count as? Int ?: 1).let { if (it == 0) element else it + 1 }
		} else count
	}
}
