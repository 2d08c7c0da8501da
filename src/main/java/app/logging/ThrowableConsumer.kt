package app.logging

import io.reactivex.rxjava3.functions.Consumer

/**
 * A singleton RxJava Consumer for Throwable; accept reads the throwable's runtime class and
 * returns.
 */
object ThrowableConsumer : Consumer<Throwable> {
	override fun accept(throwable: Throwable) {
		throwable::class.java
	}
}
