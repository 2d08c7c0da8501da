/*
 * Shows a list of permission entries for one page type passed in the fragment's arguments.
 * onCreate reads the "pageType" argument before onCreateView uses it. onCreateView inflates the
 * layout, checks that the required child views exist and wraps them in a binding. It then refills
 * the permissions field from the PermissionGroups collection that matches the page type, sorts it,
 * and launches loadPermissions on the fragment's coroutine scope.
 */
package com.quarinor.organizer.ui.baseclean.permission

import app.clean2.AppUtils2
import app.cleanup.MultiTypeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.common.reflect.instanceof__2
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.BaseFragment
import coroutines.CoroutineLauncher
import app.permission.PermissionConstants
import app.permission.PermissionGroups
import app.permission.AppPermissionInfo
import app.permission.loadPermissions
import sorting.PermissionComparator

class PermissionsFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: instanceof__2
    /**
     * Empty means no page type was given, and onCreateView then leaves the list untouched and
     * starts no loading.
     */
    var pageType: String = ""
    /**
     * Kept for the fragment's lifetime, so it survives view recreation; onCreateView clears it
     * before refilling so entries are not doubled.
     */
    val permissions: ArrayList<AppPermissionInfo> = ArrayList()
    var adapter: MultiTypeAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle and a missing key both give null, which is stored as an empty
        // string.
        arguments?.getString("pageType").also { pageType = it ?: "" }
        PermissionConstants.pageTypes.contains(pageType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_apps, container, false)
        // Builds an exception that names the missing view's resource, so a layout mismatch fails
        // fast with a readable message.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The nullable cast turns an absent view into null, which then throws. A view of another
        // type fails at the cast with ClassCastException instead.
        val llNoData = AppUtils2.findChildViewById(R.id.ll_no_data, view) as LinearLayout?
            ?: throw missingView(R.id.ll_no_data)
        val rvApps = AppUtils2.findChildViewById(R.id.rv_apps, view) as RecyclerView?
            ?: throw missingView(R.id.rv_apps)
        binding = instanceof__2(view as ConstraintLayout, llNoData, rvApps, 19)
        if (pageType.isNotEmpty()) {
            val permissionList = PermissionGroups.allBeans
            permissions.apply {
                clear()
                // Picks the source collection by page type. "SYSTEM" and "INSTALLED" map to the
                // special and ungrouped beans, and the other keys are Android permission group
                // names. For example, "android.permission-group.CAMERA" selects cameraGroup. Any
                // unlisted value gives an empty list, so the screen shows no entries.
                val cl = when(pageType){
                    "SYSTEM"->{
                        PermissionGroups.specialBeans
                    }
                    "INSTALLED"->{
                        PermissionGroups.ungroupedBeans
                    }
                    "android.permission-group.CONTACTS"->{
                        PermissionGroups.contactsGroup
                    }
                    "android.permission-group.CALENDAR"->{
                        PermissionGroups.calendarGroup
                    }
                    "android.permission-group.LOCATION"->{
                        PermissionGroups.locationGroup
                    }
                    "android.permission-group.STORAGE"->{
                        PermissionGroups.storageGroup
                    }
                    "android.permission-group.PHONE"->{
                        PermissionGroups.phoneGroup
                    }
                    "android.permission-group.SENSORS"->{
                        PermissionGroups.sensorsGroup
                    }
                    "android.permission-group.SMS"->{
                        PermissionGroups.smsGroup
                    }
                    "android.permission-group.MICROPHONE"->{
                        PermissionGroups.microphoneGroup
                    }
                    "android.permission-group.CAMERA"->{
                        PermissionGroups.cameraGroup
                    }
                    "android.permission-group.CALL_LOG"->{
                        PermissionGroups.callLogGroup
                    }
                    "android.permission-group.FULL_SCREEN"->{
                        PermissionGroups.fullScreenGroup
                    }
                    "android.permission-group.NEARBY_DEVICES"->{
                        PermissionGroups.nearbyDevicesGroup
                    }
                    "android.permission-group.NOTIFICATIONS"->{
                        PermissionGroups.notificationsGroup
                    }
                    else->{
                        arrayListOf()
                    }
                }
                // The entries are copied into this fragment's own list, so the sort below reorders
                // only this list and not the shared group.
                addAll(cl)
                // With zero or one entry there is nothing to order, so the comparator is skipped.
                if (permissions.size > 1) permissions.sortWith(PermissionComparator(9))
            }
            // The launch runs on coroutineScope from BaseFragment, and only when a page type was
            // supplied.
            CoroutineLauncher.launch(coroutineScope, null, { loadPermissions() }, 3)
        }
        return binding.this__2 as ConstraintLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        PermissionConstants.pageTypes.contains(pageType)
    }


}
