package app.logging

import callback.ItemHolder

/**
 * Stateless singleton; accept reads the throwable's class and keeps nothing.
 */
object ThrowableConsumer : ItemHolder<Throwable> {
	override fun accept(throwable: Throwable) {
		throwable::class.java
	}
}
