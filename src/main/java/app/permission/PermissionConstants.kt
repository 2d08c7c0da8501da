package app.permission

/**
 * Page keys of the permission manager: the two app scopes and the permission groups that have a
 * list in PermissionGroups.
 */
object PermissionConstants {

    // Tab order of the PERMISSIONS page; also the page types of its lists.
    val permissionGroups: List<String> = listOf(
        "android.permission-group.CAMERA",
        "android.permission-group.LOCATION",
        "android.permission-group.CONTACTS",
        "android.permission-group.MICROPHONE",
        "android.permission-group.STORAGE",
        "android.permission-group.PHONE",
        "android.permission-group.CALL_LOG",
        "android.permission-group.SMS",
        "android.permission-group.CALENDAR",
        "android.permission-group.SENSORS",
        "android.permission-group.NEARBY_DEVICES",
        "android.permission-group.NOTIFICATIONS",
        "android.permission-group.FULL_SCREEN"
    )

    val pageTypes: List<String> = listOf("INSTALLED", "SYSTEM") + permissionGroups

    // Groups counted as sensitive besides the fixed ones in PermissionGroups.isPrimaryGroup: the
    // overlay group, which PagerSetupCoroutine drops again unless both overlay permissions are asked.
    val extraPermissions: List<String> = listOf("DISPLAY_ON_TOP")

    // Groups the detail screen shows without a switch.
    val excludedPermissions: List<String> = listOf(
        "android.permission-group.QUERY_ALL"
    )
}
