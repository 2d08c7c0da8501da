/*
 * Builds a fixed list holding one PreHandlerExceptionHandler when the object is initialized. Any
 * Throwable raised while building it is rethrown as ServiceConfigurationError.
 */
package app.concurrent

import coroutines.ExceptionHandler
import app.coroutines.handler.PreHandlerExceptionHandler
import java.util.ServiceConfigurationError

internal object ExtensionServices {
	@JvmField
	val services: List<ExceptionHandler>

	init {
		val iterator = try {
			arrayOf<ExceptionHandler>(PreHandlerExceptionHandler()).asList().iterator()
		} catch (e: Throwable) {
			throw ServiceConfigurationError(e.message, e)
		}
		services = iterator.asSequence().toList()
	}
}
