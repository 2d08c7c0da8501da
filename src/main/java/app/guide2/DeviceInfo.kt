package app.guide2

/**
 * One row of the guide's device check: the row's view id, its icon and name, and the value shown
 * once it has been read (null or empty while loading).
 */
class DeviceInfo(val viewId: Int, val iconResId: Int, val nameRes: Int) {
    var value: String? = null
}
