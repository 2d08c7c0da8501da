package app.permission

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.quarinor.organizer.ui.baseclean.permission.PermissionManagerActivity
import com.quarinor.organizer.ui.widget.HomeTabItem

/**
 * Tab click of the permission manager: shows page [index] and marks only that tab selected.
 */
class ItemHolder(
    private val activity: PermissionManagerActivity,
    private val index: Int,
    private val item: HomeTabItem,
    private val items: Array<HomeTabItem>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        (activity.binding.catch__3 as ViewPager2).setCurrentItem(index, false)
        for (tab in items) {
            tab.tabSelected = tab === item
        }
    }
}
