package app.guide2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quarinor.organizer.ui.main.MainActivity

/**
 * Pages of the main screen's pager: the fragments that MainActivity lists, in their order.
 */
class MainFragmentStateAdapter(host: FragmentActivity, val activity: MainActivity) : FragmentStateAdapter(host) {

    override fun getItemCount(): Int = activity.fragments.size

    override fun createFragment(position: Int): Fragment = activity.fragments[position]
}
