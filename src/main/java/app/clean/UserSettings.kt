package app.clean

/**
 * The user's settings for the Android/data grant flow.
 */
object UserSettings {
    /** Whether apps are switched through HiddenAppsManager instead of the accessibility service. */
    var isForceApps = false
}
