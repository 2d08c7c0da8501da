package com.quarinor.organizer.ui.baseclean.permission

/**
 * One permission group of one app: the group key, its display name and description, the manifest
 * permissions requested in it, and whether any of them is granted.
 */
class AppPermissionState(
    var packageName: String,
    var isGranted: Boolean,
    var groupName: String,
    var name: String,
    var description: String,
    val permissions: ArrayList<String>,
    @JvmField var isSensitive: Boolean
) {
    // Group keys without the android.permission-group. prefix open their own settings screen.
    val hasSettings: Boolean
        get() = groupName.isNotEmpty() && !groupName.startsWith("android.permission-group.")
}
