package app.guide2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quarinor.organizer.ui.guide.GuideActivity

/** The guide's pages: the activity's fragments list, in order. */
class GuidePagerAdapter(private val guide: GuideActivity, activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = guide.fragments.size

    override fun createFragment(position: Int): Fragment = guide.fragments[position]
}
