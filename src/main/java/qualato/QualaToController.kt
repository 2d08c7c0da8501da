/*
 * Rebuilds a TabLayout's tabs from the ViewPager2 adapter's item count and labels them through the
 * host's PermissionManagerFragment. For the APPS group, the first tab reads installed and every
 * later tab reads system. For any other group, each tab shows the matching permission group name
 * with its prefix stripped. Finally, the tab for the pager's current page is selected, clamped to
 * the last tab.
 */
package qualato

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.baseclean.permission.PermissionManagerFragment
import app.permission.PermissionConstants
import tabconfig.TabConfigHandler

class QualaToController(
    private val tabLayout: TabLayout,
    private val viewPager: ViewPager2,
    private val host: TabConfigHandler
) {
    private var isReady = false

    private var adapter: RecyclerView.Adapter<*>? = null

    fun populateTabs() {
        tabLayout.removeAllTabs()
        adapter = viewPager.adapter

        // With no adapter, the tabs stay removed and nothing is selected.
        adapter?.let { adapterItem ->
            val tabCount = adapterItem.itemCount
            for (i in 0 until tabCount) {
                val tab = tabLayout.newTab()
                // The cast runs on every pass, and a target of another type throws
                // ClassCastException.
                val permissionManagerFragment = host.target as PermissionManagerFragment
                var permissionName = ""
                if (permissionManagerFragment.permissionGroup == "APPS") {
                    permissionName =
                            if (i == 0) permissionManagerFragment.getString(R.string.installed) else permissionManagerFragment.getString(R.string.system)
                } else {
                    val permissionGroupList = PermissionConstants.permissionGroups
                    permissionName =
                        (permissionGroupList[i] as String).replace("android.permission-group.", "")
                }
                tab.setText(permissionName)
                tabLayout.addTab(tab, false)
            }
            if (tabCount > 0) {
                // With 3 tabs and currentItem 5, tabIndex is min(5, 2) = 2.
                val tabIndex = Math.min(viewPager.currentItem, tabLayout.tabCount - 1)
                if (tabIndex != tabLayout.selectedTabPosition) {
                    tabLayout.selectTab(tabLayout.getTabAt(tabIndex), true)
                }
            }
        }
    }
}
