/*
 * A property reference whose get returns the simple class name of its bound receiver instead of a
 * property value.
 */
package app.concurrent

import kotlin.jvm.internal.PropertyReference0Impl

class ReceiverClassNameProperty(boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
	PropertyReference0Impl(boundReceiver, owner, name, signature, flags) {
	override fun get(): Any? = receiver.javaClass.simpleName
}
