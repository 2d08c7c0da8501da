package app.ui2

import com.youth.banner.listener.OnPageChangeListener
import com.quarinor.organizer.ui.guide.GuidePayFragment

/**
 * Page-change listener chosen by kind: 24 moves the dots of the guide's comment carousel.
 */
class ViewHolder(val target: Any, private val kind: Int) : OnPageChangeListener {
    // The shared library-version registrar that DispatchCallback creates once.
    constructor() : this(Unit, -1)

    companion object {
        @JvmField
        var instance: ViewHolder? = null
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        (target as GuidePayFragment).binding.indComment.setSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
