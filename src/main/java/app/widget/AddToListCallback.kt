/*
 * Appends each value it is invoked with to a caller-owned list, cast to RunningAppInfo for kind 0
 * or to String for any other kind; a value of another type throws ClassCastException.
 */
package app.widget

import app.runningapps.RunningAppInfo

class AddToListCallback(
    private val kind: Int,
    private val list: ArrayList<Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val kind = p1 as RunningAppInfo
                list.add(kind)
                Unit
            }
            else -> {
                val kind = p1 as String
                list.add(kind)
                Unit
            }
        }
    }

}
