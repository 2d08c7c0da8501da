package app.concurrent

import app.coroutines.HiddenVideoLoader
import kotlin.coroutines.CoroutineContext.Element

object FindElementFold : Function2<HiddenVideoLoader<*>?, Element, HiddenVideoLoader<*>?> {
	/**
	 * The first HiddenVideoLoader found is kept; later ones are ignored.
	 */
	override fun invoke(acc: HiddenVideoLoader<*>?, element: Element): HiddenVideoLoader<*>? =
			acc ?: if (element is HiddenVideoLoader<*>) element else null
}
