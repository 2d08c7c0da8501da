package app.clean2

/**
 * Screen-state bookkeeping for ScreenStateManager: the listeners told of screen on, off and
 * unlock, and the times of the recent screen-on and screen-off events, newest last.
 */
object ProviderRegistry {

    interface ScreenListener {
        fun onScreenOn()
        fun onScreenOff()
        fun onUserPresent()
    }

    val listeners: MutableMap<Any, ScreenListener> = LinkedHashMap()

    val screenOnTimes: MutableList<Long> = ArrayList()

    val screenOffTimes: MutableList<Long> = ArrayList()
}
