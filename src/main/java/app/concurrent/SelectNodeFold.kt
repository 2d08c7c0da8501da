/*
 * Fold step that ignores each element and returns the accumulator unchanged, null included.
 */
package app.concurrent

import kotlin.coroutines.CoroutineContext.Element

object SelectNodeFold : Function2<ContextArray?, Element, ContextArray?> {
	override fun invoke(
		acc: ContextArray?,
		element: Element
	): ContextArray? {
		return acc
	}
}
