package tabconfig

/**
 * Tab setup for a tabbed screen: target is the screen (fragment) whose tabs are labelled.
 */
class TabConfigHandler(val target: Any)
