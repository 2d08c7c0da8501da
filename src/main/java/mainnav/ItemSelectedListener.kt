package mainnav

/**
 * Bottom-bar selection listener of the main screen; TypedViewWrapper reads the activity it was
 * made for.
 */
class ItemSelectedListener(@JvmField val activity: Any?)
