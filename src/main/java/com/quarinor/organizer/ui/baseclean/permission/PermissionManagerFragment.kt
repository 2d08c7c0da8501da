package com.quarinor.organizer.ui.baseclean.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.permission.PermissionConstants
import app.permission.PermissionPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quarinor.organizer.R

/**
 * One page of the permission manager. "APPS" shows installed and system apps, "PERMISSIONS" one
 * tab per permission group; each tab is a PermissionsFragment.
 */
class PermissionManagerFragment : Fragment() {

    var permissionGroup: String = ""

    private val groupNames = mapOf(
        "CAMERA" to R.string.camera, "LOCATION" to R.string.location, "CONTACTS" to R.string.contacts,
        "MICROPHONE" to R.string.microphone, "STORAGE" to R.string.storage, "PHONE" to R.string.telephone,
        "CALL_LOG" to R.string.call_log, "SMS" to R.string.sms, "CALENDAR" to R.string.calendar,
        "SENSORS" to R.string.sensor, "NEARBY_DEVICES" to R.string.nearby_devices,
        "NOTIFICATIONS" to R.string.notifications, "FULL_SCREEN" to R.string.fsi_intent
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        permissionGroup = arguments?.getString("pageType") ?: ""
        val view = inflater.inflate(R.layout.fragment_per_mgr, container, false)
        val tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)
        val viewPager = view.findViewById<ViewPager2>(R.id.viewPager)
        val pageTypes = if (permissionGroup == "APPS") {
            listOf("INSTALLED", "SYSTEM")
        } else {
            PermissionConstants.permissionGroups
        }
        val fragments = pageTypes.map { type ->
            PermissionsFragment().apply {
                arguments = Bundle().apply { putString("pageType", type) }
            }
        }.toTypedArray<Fragment>()
        viewPager.adapter = PermissionPagerAdapter(fragments, childFragmentManager, viewLifecycleOwner.lifecycle, 0)
        // For "APPS", tab 0 is labelled installed and tab 1 system; otherwise the group's name.
        TabLayoutMediator(tabLayout, viewPager) { tab, i ->
            tab.text = if (permissionGroup == "APPS") {
                if (i == 0) getString(R.string.installed) else getString(R.string.system)
            } else {
                getString(groupNames.getValue(pageTypes[i].replace("android.permission-group.", "")))
            }
        }.attach()
        return view
    }
}
