package app.concurrent

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext.Element

object FindElementFold : Function2<ThreadContextElement<*>?, Element, ThreadContextElement<*>?> {
	/**
	 * The first ThreadContextElement found is kept; later ones are ignored.
	 */
	override fun invoke(acc: ThreadContextElement<*>?, element: Element): ThreadContextElement<*>? =
			acc ?: if (element is ThreadContextElement<*>) element else null
}
