package com.quarinor.organizer.ui.baseclean.permission

import android.Manifest
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.permission.AppPermissionInfo
import app.permission.PermissionGroups
import com.google.android.material.tabs.TabLayout
import com.quarinor.organizer.R
import com.quarinor.organizer.declaredScreensOnly
import com.quarinor.organizer.ui.activity.runningapps.AppsFixture
import com.quarinor.organizer.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class PermissionManagerActivityTest {

    private val app get() = AppsFixture.app
    private val granted = PackageInfo.REQUESTED_PERMISSION_GRANTED

    private fun install(pkg: String, label: String, system: Boolean, perms: Map<String, Boolean>) {
        val ai = ApplicationInfo().apply {
            packageName = pkg; nonLocalizedLabel = label; name = label
            flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
        }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg; applicationInfo = ai
            requestedPermissions = perms.keys.toTypedArray()
            requestedPermissionsFlags = perms.values.map { if (it) granted else 0 }.toIntArray()
        })
        // A system app is listed only when it has a launcher activity.
        val main = ComponentName(pkg, "$pkg.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(main).applicationInfo = ai
        shadowOf(app.packageManager).addIntentFilterForActivity(main,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @Before
    fun packages() {
        declaredScreensOnly(Settings.ACTION_USAGE_ACCESS_SETTINGS to null)
        install("com.example.cam", "Snap Cam", false,
            mapOf(Manifest.permission.CAMERA to true, Manifest.permission.ACCESS_FINE_LOCATION to false))
        install("com.example.book", "Address Book", false,
            mapOf(Manifest.permission.READ_CONTACTS to true, Manifest.permission.ACCESS_COARSE_LOCATION to true))
        install("com.example.gallery", "System Gallery", true, mapOf(Manifest.permission.CAMERA to false))
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    /** Opens the permission manager as a user does: tools tab, permission card. */
    private fun openManager(): PermissionManagerActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewPager2>(R.id.vp2_home).currentItem = 1
        AppsFixture.settle(1)
        while (shadowOf(app).nextStartedActivity != null) Unit
        main.findViewById<View>(R.id.cv_permission).performClick()
        AppsFixture.settle(1)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PermissionManagerActivity::class.java.name, intent?.component?.className)
        val manager = Robolectric.buildActivity(PermissionManagerActivity::class.java, intent).setup().get()
        AppsFixture.settle(2)
        return manager
    }

    private fun pageOf(activity: AppCompatActivity, i: Int) =
        activity.supportFragmentManager.findFragmentByTag("f$i") as PermissionManagerFragment

    /** Selects the page's tab by its text and gives the names on the list it shows. */
    private fun listOn(page: PermissionManagerFragment, tab: String): List<String> {
        val tabs = page.requireView().findViewById<TabLayout>(R.id.tabLayout)
        val index = (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == tab }
        tabs.getTabAt(index)!!.select()
        AppsFixture.settle(1)
        val list = page.childFragmentManager.findFragmentByTag("f$index")!!.requireView()
            .findViewById<RecyclerView>(R.id.rv_apps)
        return AppsFixture.texts(list).chunked(2).map { it.joinToString(" ") }
    }

    @Test
    fun appsTabSplitsInstalledAndSystemApps() {
        // The overlay group counts only when both overlay permissions are asked for.
        install("com.example.bubble", "Bubble Chat", false, mapOf(Manifest.permission.SYSTEM_ALERT_WINDOW to true))
        install("com.example.planner", "Day Planner", false, mapOf(Manifest.permission.QUERY_ALL_PACKAGES to true,
            Manifest.permission.READ_CALENDAR to true, Manifest.permission.SYSTEM_ALERT_WINDOW to false))
        val manager = openManager()
        val page = pageOf(manager, 0)
        assertEquals(listOf("Address Book 2", "Day Planner 1", "Snap Cam 1"), listOn(page, app.getString(R.string.installed)))
        val installed = page.childFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.rv_apps)
        installed.scrollToPosition(3)
        AppsFixture.settle(1)
        assertEquals("Bubble Chat 0", AppsFixture.texts(installed).chunked(2).last().joinToString(" "))
        assertEquals(listOf("System Gallery 0"), listOn(page, app.getString(R.string.system)))

        // The third tab's rows open the system's special-access pages.
        manager.findViewById<View>(R.id.tabSpecial).performClick()
        AppsFixture.settle(1)
        manager.findViewById<View>(R.id.speDataUsage).performClick()
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app).nextStartedActivity?.action)
        // The all-files row opens the list of apps; the page of one app needs its package.
        declaredScreensOnly(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION to null,
            Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION to "package")
        manager.findViewById<View>(R.id.speAllFileAccess).performClick()
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, shadowOf(app).nextStartedActivity?.action)
    }

    @Test
    fun permissionsTabListsTheAppsOfEachGroup() {
        val manager = openManager()
        manager.findViewById<View>(R.id.tabPermissions).performClick()
        AppsFixture.settle(1)
        assertEquals(1, manager.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        val page = pageOf(manager, 1)
        assertEquals(listOf("Snap Cam 1", "System Gallery 0"), listOn(page, page.getString(R.string.camera)))
        assertEquals(listOf("Address Book 2", "Snap Cam 1"), listOn(page, page.getString(R.string.location)))
        assertEquals(listOf("Address Book 2"), listOn(page, page.getString(R.string.contacts)))
        assertEquals(emptyList<String>(), listOn(page, page.getString(R.string.sms)))
    }

    @Test
    fun detailShowsOneAppsPermissionsWithTheirStates() {
        val page = pageOf(openManager(), 0)
        listOn(page, app.getString(R.string.installed))
        val list = page.childFragmentManager.findFragmentByTag("f0")!!.requireView()
            .findViewById<RecyclerView>(R.id.rv_apps)
        while (shadowOf(app).nextStartedActivity != null) Unit
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.example.cam", intent.getStringExtra("pkg"))

        val detail = Robolectric.buildActivity(AppPermissionDetailActivity::class.java, intent).setup().get()
        AppsFixture.settle(1)
        val rows = detail.findViewById<RecyclerView>(R.id.perDetailRV)
        val states = (0 until rows.childCount).associate { i ->
            val row = rows.getChildAt(i)
            row.findViewById<TextView>(R.id.permLabel).text.toString() to
                row.findViewById<CompoundButton>(R.id.permSwitch).isChecked
        }
        assertEquals(mapOf(app.getString(R.string.camera) to true, app.getString(R.string.location) to false), states)
    }

    /** Grouping: one entry per group, granted if any of its permissions is; sensitive groups counted. */
    @Test
    fun groupingRules() {
        val info = AppPermissionInfo("p", "P", false)
        for (perm in listOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.CAMERA)) {
            val state = AppPermissionState("p", false, "", "", "", ArrayList(), false)
            PermissionGroups.populateState(app, perm, state, true)
            info.permissionStates.getOrPut(state.groupName) { state }.permissions.add(perm)
        }
        assertEquals(setOf("android.permission-group.CONTACTS", "android.permission-group.CAMERA"), info.permissionStates.keys)
        assertTrue(PermissionGroups.isPrimaryGroup("android.permission-group.CONTACTS"))
        assertFalse(PermissionGroups.isPrimaryGroup("android.permission-group.CAMERA"))

        val pkg = PackageInfo().apply {
            requestedPermissions = arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
            requestedPermissionsFlags = intArrayOf(0, granted)
        }
        PermissionGroups.updateGrantedFlags(info.permissionStates.values, pkg)
        assertTrue(info.permissionStates["android.permission-group.CONTACTS"]!!.isGranted)
        assertFalse(info.permissionStates["android.permission-group.CAMERA"]!!.isGranted)

        PermissionGroups.categorize(info)
        assertTrue(info in PermissionGroups.ungroupedBeans && info in PermissionGroups.contactsGroup && info in PermissionGroups.cameraGroup)
        assertFalse(info in PermissionGroups.specialBeans || info in PermissionGroups.locationGroup)
    }
}
