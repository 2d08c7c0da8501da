/*
 * Groups app permissions for display and opens the matching system settings screen. populateState
 * tags one AppPermissionState with a group key, plus a localized name and description unless
 * skipDescriptions is set. updateGrantedFlags sets isGranted from a PackageInfo's
 * requested-permission flags. categorize files an AppPermissionInfo into the shared lists by the
 * group keys in its permissionStates, and openPermissionSettings uses a state's group key to pick
 * a Settings screen. The lists belong to one object and categorize only appends to them, so each
 * scan must start from cleared lists or beans are counted twice.
 */
package app.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import com.blankj.utilcode.util.AppUtils
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.baseclean.permission.AppPermissionState

/**
 * As a Kotlin object this is a single process-wide instance, so every caller reads and appends to
 * the same lists.
 */
object PermissionGroups {

    /**
     * These lists live as long as the process; PagerSetupCoroutine.setup clears them before each
     * scan.
     */
    val allBeans  = mutableListOf<AppPermissionInfo>()
    /**
     * categorize puts a bean here only when its isSystem is false, and puts it in specialBeans
     * otherwise, so each categorized bean lands in exactly one of these two lists.
     */
    val ungroupedBeans  = mutableListOf<AppPermissionInfo>()
    val specialBeans = mutableListOf<AppPermissionInfo>()
    /**
     * Each group list below receives the bean once for every entry of its permissionStates whose
     * key equals that list's group string.
     */
    val calendarGroup = mutableListOf<AppPermissionInfo>()
    val callLogGroup = mutableListOf<AppPermissionInfo>()
    val cameraGroup = mutableListOf<AppPermissionInfo>()
    val contactsGroup = mutableListOf<AppPermissionInfo>()
    val locationGroup = mutableListOf<AppPermissionInfo>()
    val microphoneGroup = mutableListOf<AppPermissionInfo>()
    val phoneGroup = mutableListOf<AppPermissionInfo>()
    val sensorsGroup = mutableListOf<AppPermissionInfo>()
    val smsGroup = mutableListOf<AppPermissionInfo>()
    val storageGroup = mutableListOf<AppPermissionInfo>()
    val nearbyDevicesGroup = mutableListOf<AppPermissionInfo>()
    val notificationsGroup = mutableListOf<AppPermissionInfo>()
    val fullScreenGroup = mutableListOf<AppPermissionInfo>()
    val importedBeans = mutableListOf<AppPermissionInfo>()

    // Maps a manifest permission to its display group; unknown permissions leave the state untouched.
    fun populateState(context: Context, permission: String, state: AppPermissionState, skipDescriptions: Boolean) {
        // Keys of the form android.permission-group.X are the runtime groups that categorize files
        // into lists. Bare keys such as DO_NOT_DISTURB or WRITE_SETTINGS are special-access
        // entries that openPermissionSettings routes to their own screens.
        when (permission) {
            "android.permission.ACCESS_UCE_OPTIONS_SERVICE",
            "android.permission.ANSWER_PHONE_CALLS",
            "android.permission.READ_PHONE_NUMBERS",
            "android.permission.READ_PHONE_STATE",
            "android.permission.CALL_PHONE",
            "android.permission.ACCESS_UCE_PRESENCE_SERVICE",
            "android.permission.ACCEPT_HANDOVER",
            "android.permission.USE_SIP",
            "com.android.voicemail.permission.ADD_VOICEMAIL" -> {
                // For example, READ_PHONE_STATE gets the PHONE key. With skipDescriptions true
                // only this assignment happens, and name and description keep whatever values they
                // already held.
                state.groupName = "android.permission-group.PHONE"
                // Skipping the getString calls lets a caller group permissions without reading
                // string resources.
                if (!skipDescriptions) {
                    state.name = context.getString(R.string.telephone)
                    state.description = context.getString(R.string.phone_permission_description)
                }
            }

            "android.permission.ACCESS_NOTIFICATION_POLICY" -> {
                // Only a name is set for this special-access key. Its description is never written
                // here.
                state.groupName = "DO_NOT_DISTURB"
                if (!skipDescriptions) {
                    state.name = context.getString(R.string.do_not_disturb)
                }
            }

            "android.permission.RECEIVE_WAP_PUSH",
            "android.permission.RECEIVE_MMS",
            "android.permission.READ_CELL_BROADCASTS",
            "android.permission.RECEIVE_SMS",
            "android.permission.SEND_SMS",
            "android.permission.READ_SMS" -> {
                state.groupName = "android.permission-group.SMS"
                if (!skipDescriptions) {
                    state.name = context.getString(R.string.sms)
                    state.description = context.getString(R.string.sms_permission_description)
                }
            }

            "android.permission.READ_CALENDAR",
            "android.permission.WRITE_CALENDAR" -> {
                state.groupName = "android.permission-group.CALENDAR"
                if (!skipDescriptions) {
                    state.name = context.getString(R.string.calendar)
                    state.description = context.getString(R.string.calendar_permission_description)
                }
            }

            "android.permission.READ_CONTACTS",
            "android.permission.WRITE_CONTACTS",
            "android.permission.GET_ACCOUNTS" -> {
                state.groupName = "android.permission-group.CONTACTS"
                if (!skipDescriptions) {
                    state.name = context.getString(R.string.contacts)
                    state.description = context.getString(R.string.contacts_permission_description)
                }
            }

            "android.permission.QUERY_ALL_PACKAGES" -> {
                // categorize has no list for QUERY_ALL, so a bean with only this key joins no
                // group list, yet isPrimaryGroup reports this key as primary.
                state.groupName = "android.permission-group.QUERY_ALL"
                if (!skipDescriptions) {
                    state.name = context.getString(R.string.query_all)
                    state.description = context.getString(R.string.query_all_desc)
                }
            }

            "android.permission.READ_CALL_LOG",
            "android.permission.WRITE_CALL_LOG",
            "android.permission.PROCESS_OUTGOING_CALLS" -> {
                state.groupName = "android.permission-group.CALL_LOG"
                if (!skipDescriptions) {
                    state.name = context.getString(R.string.call_log)
                    state.description = context.getString(R.string.call_log_permission_description)
                }
            }

            "android.permission.ACCESS_FINE_LOCATION",
            "com.google.android.gms.permission.CAR_SPEED",
            "android.permission.ACCESS_COARSE_LOCATION" -> {
                // The Play services car-speed permission is counted with the platform location
                // permissions.
                state.groupName = "android.permission-group.LOCATION"
                if (!skipDescriptions) {
                    state.name = context.getString(R.string.location)
                    state.description = context.getString(R.string.location_permission_description)
                }
            }

            "android.permission.SYSTEM_ALERT_WINDOW",
            "android.permission.SYSTEM_OVERLAY_WINDOW" -> {
                // Both overlay permission names collapse into one DISPLAY_ON_TOP key, which
                // openPermissionSettings sends to the overlay screen.
                state.groupName = "DISPLAY_ON_TOP"
                if (!skipDescriptions) {
                    state.name = context.getString(R.string.display_on_top)
                }
            }

            "android.permission.WRITE_SETTINGS" -> {
                state.groupName = "WRITE_SETTINGS"
                if (!skipDescriptions) {
                    state.name = context.getString(R.string.change_settings)
                }
            }

            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_AUDIO",
            "android.permission.READ_MEDIA_VIDEO",
            "android.permission.WRITE_EXTERNAL_STORAGE" -> {
                // The Android 13 media read permissions share one group with the legacy storage
                // read and write permissions.
                state.groupName = "android.permission-group.STORAGE"
                if (!skipDescriptions) {
                    state.name = context.getString(R.string.storage)
                    state.description = context.getString(R.string.storage_permission_description)
                }
            }

            // These Manifest constants are compile-time strings, so matching works on any device.
            // Below Android 12 (S), though, the state gets no group and is handled like an unknown
            // permission.
            Manifest.permission.NEARBY_WIFI_DEVICES,
            Manifest.permission.UWB_RANGING,
            Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    state.groupName = "android.permission-group.NEARBY_DEVICES"
                    if (!skipDescriptions) {
                        state.name = context.getString(R.string.nearby_devices)
                        state.description =
                            context.getString(R.string.nearby_devices_permission_description)
                    }
                }
            }

            Manifest.permission.MANAGE_EXTERNAL_STORAGE -> {
                // Below Android 11 (R) this permission leaves the state ungrouped, so
                // openPermissionSettings falls back to the app details screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    state.groupName = "ALL_FILE_ACCESS"
                    if (!skipDescriptions) {
                        state.name = context.getString(R.string.all_file_access)
                    }
                }
            }

            // No SDK check guards this key, unlike the nearby-devices and all-files cases above.
            Manifest.permission.PACKAGE_USAGE_STATS -> {
                state.groupName = "USAGE_DATA_ACCESS"
                if (!skipDescriptions) {
                    state.name = context.getString(R.string.usage_data_access)
                }
            }

            Manifest.permission.POST_NOTIFICATIONS -> {
                state.groupName = "android.permission-group.NOTIFICATIONS"
                if (!skipDescriptions) {
                    state.name = context.getString(R.string.notifications)
                    state.description =
                        context.getString(R.string.notifications_permission_description)
                }
            }

            Manifest.permission.USE_FULL_SCREEN_INTENT -> {
                state.groupName = "android.permission-group.FULL_SCREEN"
                if (!skipDescriptions) {
                    state.name = context.getString(R.string.fsi_intent)
                    state.description = context.getString(R.string.full_screen_intent)
                }
            }

            // Fingerprint and biometric permissions are shown under the same sensors group as body
            // sensors.
            Manifest.permission.BODY_SENSORS,
            Manifest.permission.USE_FINGERPRINT,
            Manifest.permission.USE_BIOMETRIC -> {
                state.groupName = "android.permission-group.SENSORS"
                if (!skipDescriptions) {
                    state.name = context.getString(R.string.sensor)
                    state.description = context.getString(R.string.sensor_permission_description)
                }
            }

            Manifest.permission.CAMERA -> {
                state.groupName = "android.permission-group.CAMERA"
                if (!skipDescriptions) {
                    state.name = context.getString(R.string.camera)
                    state.description = context.getString(R.string.camera_permission_description)
                }
            }

            Manifest.permission.RECORD_AUDIO -> {
                state.groupName = "android.permission-group.MICROPHONE"
                if (!skipDescriptions) {
                    state.name = context.getString(R.string.microphone)
                    state.description =
                        context.getString(R.string.microphone_permission_description)
                }
            }

            Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS -> {
                state.groupName = "OPTIMIZE_BATTERY_USAGE"
                if (!skipDescriptions) {
                    state.name = context.getString(R.string.optimize_battery_usage)
                }
            }

            // NOTIFICATION_ACCESS opens the general listener settings list, not a per-package
            // screen.
            Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE -> {
                state.groupName = "NOTIFICATION_ACCESS"
                if (!skipDescriptions) {
                    state.name = context.getString(R.string.notification_access)
                }
            }
        }
    }

    /**
     * Sets each state's isGranted to true if any of its permissions is requested by the package
     * and has the granted bit. For example, with requestedPermissions [CAMERA, RECORD_AUDIO] and
     * flags [0, REQUESTED_PERMISSION_GRANTED], a state holding RECORD_AUDIO finds index 1 and
     * becomes granted.
     */
    fun updateGrantedFlags(
        perInfoList: Collection<AppPermissionState>,
        packageInfo: PackageInfo
    ) {
        // Any exception ends the whole loop silently. Every state after the failing one keeps its
        // previous isGranted.
        try {
            for (perInfo in perInfoList) {
                // requestedPermissions and requestedPermissionsFlags are parallel arrays: the flag
                // at index i describes the permission at index i.
                val pers = packageInfo.requestedPermissions
                val flags = packageInfo.requestedPermissionsFlags
                var granted = false
                // The labelled run block lets return@run stop at the first granted permission
                // without leaving the function. A plain return would skip the isGranted assignment
                // for this state and every later one.
                run {
                    for (perName in perInfo.permissions) {
                        // If the package requests nothing, requestedPermissions is null and the !!
                        // throws into the outer catch. A permission the package does not request
                        // is simply skipped.
                        if (!pers!!.contains(perName)) continue
                        // indexOf returns the first matching position, so if a name appears twice
                        // only its first flag is read.
                        val flag = flags!![pers.indexOf(perName)]
                        // The bitwise and isolates the granted bit from the other request flags
                        // packed into the same int.
                        if (flag and PackageInfo.REQUESTED_PERMISSION_GRANTED != 0) {
                            granted = true
                            return@run
                        }
                    }
                }
                // The value stays false when none of the state's permissions is requested or none
                // is granted, including when the state's permission collection is empty.
                perInfo.isGranted = granted
            }
        } catch (_: Throwable) {
        }
    }

    /**
     * Appends the bean to allBeans, to one of the system/non-system lists, and to every group list
     * that matches a key. It never checks for an existing entry, so a second call with the same
     * bean adds it again.
     */
    fun categorize(perBean: AppPermissionInfo) {
        allBeans.add(perBean)
        if (perBean.isSystem) {
            specialBeans.add(perBean)
        } else {
            ungroupedBeans.add(perBean)
        }
        // Keys without a branch here, such as QUERY_ALL, DO_NOT_DISTURB or DISPLAY_ON_TOP, add the
        // bean to no group list. It still appears in allBeans and in specialBeans or
        // ungroupedBeans.
        for ((groupName, _) in perBean.permissionStates) {
            when (groupName) {
                "android.permission-group.CAMERA" -> cameraGroup.add(perBean)
                "android.permission-group.CALL_LOG" -> callLogGroup.add(perBean)
                "android.permission-group.PHONE" -> phoneGroup.add(perBean)
                "android.permission-group.LOCATION" -> locationGroup.add(perBean)
                "android.permission-group.CALENDAR" -> calendarGroup.add(perBean)
                "android.permission-group.CONTACTS" -> contactsGroup.add(perBean)
                "android.permission-group.SMS" -> smsGroup.add(perBean)
                "android.permission-group.SENSORS" -> sensorsGroup.add(perBean)
                "android.permission-group.STORAGE" -> storageGroup.add(perBean)
                "android.permission-group.MICROPHONE" -> microphoneGroup.add(perBean)
                "android.permission-group.NEARBY_DEVICES" -> {
                    nearbyDevicesGroup.add(perBean)
                }

                "android.permission-group.FULL_SCREEN" -> {
                    fullScreenGroup.add(perBean)
                }

                "android.permission-group.NOTIFICATIONS" -> {
                    notificationsGroup.add(perBean)
                }
            }
        }
    }

    /**
     * Picks a Settings screen from the state's group key. Each handled key returns early, so the
     * app-details fallback at the end runs only for other keys or when an exception reaches the
     * outer catch.
     */
    fun openPermissionSettings(context: Context, perInfo: AppPermissionState) {
        try {
            val group = perInfo.groupName
            val pkg = perInfo.packageName
            when (group) {
                "android.permission-group.FULL_SCREEN" -> {
                    try {
                        val intent =
                            Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT").apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                data = Uri.parse("package:$pkg")
                            }
                        context.startActivity(intent)
                    } catch (_: Throwable) {
                        Toast.makeText(context, R.string.no_permissions, Toast.LENGTH_SHORT)
                            .show()
                    }
                    return
                }

                "ALL_FILE_ACCESS" -> {
                    // From Android 11 the package: URI opens the all-files screen for this one
                    // app. A failure to start it reaches the outer catch and so the app-details
                    // fallback.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val intent =
                            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                data = Uri.parse("package:$pkg")
                            }
                        context.startActivity(intent)
                    } else {
                        val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    }
                    return
                }

                "DO_NOT_DISTURB" -> {
                    // The first attempt passes the package URI. If that start throws, the retry
                    // opens the same screen without data, and a failure there reaches the outer
                    // catch.
                    try {
                        context.startActivity(
                            Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                data = Uri.parse("package:$pkg")
                            }
                        )
                    } catch (_: Throwable) {
                        context.startActivity(
                            Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        )
                    }
                    return
                }

                "USAGE_DATA_ACCESS" -> {
                    // Same two-step pattern as DO_NOT_DISTURB: the package-scoped usage access
                    // screen first, then the general list.
                    try {
                        context.startActivity(
                            Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                data = Uri.parse("package:$pkg")
                            }
                        )
                    } catch (_: Throwable) {
                        context.startActivity(
                            Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        )
                    }
                    return
                }

                "OPTIMIZE_BATTERY_USAGE" -> {
                    // Opens the general battery optimization list with no package URI.
                    context.startActivity(
                        Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    )
                    return
                }

                "NOTIFICATION_ACCESS" -> {
                    context.startActivity(
                        Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS").apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    )
                    return
                }

                "DISPLAY_ON_TOP" -> {
                    // The overlay screen is tried with the package URI first and then without it.
                    try {
                        context.startActivity(
                            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                data = Uri.parse("package:$pkg")
                            }
                        )
                    } catch (_: Throwable) {
                        context.startActivity(
                            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        )
                    }
                    return
                }
            }
        } catch (_: Throwable) {
        }
        // Any other group, or a failure above, falls back to the app's details screen
        AppUtils.launchAppDetailsSettings(perInfo.packageName)
        // The message depends on isGranted and has perInfo.name formatted into it. For example, a
        // granted camera state shows the click_disable_permission text with the camera name.
        Toast.makeText(
            context, context.getString(
                if (perInfo.isGranted) R.string.click_disable_permission
                else R.string.click_enable_permission, perInfo.name
            ), Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Returns true for seven fixed group keys, checked left to right with short-circuiting. For
     * example, the SMS key returns true before the extraPermissions lookup runs, while a key such
     * as the CAMERA group is decided only by PermissionConstants.extraPermissions.
     */
    fun isPrimaryGroup(permission: String?): Boolean {
        return permission == "android.permission-group.CALL_LOG" || permission == "android.permission-group.CONTACTS" || permission == "android.permission-group.LOCATION" || permission == "android.permission-group.PHONE" || permission == "android.permission-group.SMS" || permission == "android.permission-group.FULL_SCREEN" || permission == "android.permission-group.QUERY_ALL" || PermissionConstants.extraPermissions.contains(
            permission
        )
    }
}
