package app.concurrent

import kotlin.coroutines.CoroutineContext.Element

object SelectNodeFold : Function2<ContextArray<ContextArray<*>>?, Element, ContextArray<*>?> {
	override fun invoke(
		acc: ContextArray<ContextArray<*>>?,
		element: Element
	): ContextArray<ContextArray<*>>? {
		// Returns the accumulator unchanged and never inspects the element.
		return acc
	}
}
