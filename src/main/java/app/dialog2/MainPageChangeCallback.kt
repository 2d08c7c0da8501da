/*
 * Keeps the bottom navigation selection in step with the ViewPager2 page: page 0 selects cleanup
 * and page 1 selects tools.
 */
package app.dialog2

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.main.MainActivity

class MainPageChangeCallback(val activity: MainActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
         (activity.binding.break__3 as BottomNavigationView).selectedItemId=

            when (position) {
                0 -> R.id.item_cleanup
                1 -> R.id.item_tools
                else -> {
                    // Any later page sets id 0, which is never a generated resource id, so no menu
                    // item matches it.
                    0
                }
            }
    }
}
