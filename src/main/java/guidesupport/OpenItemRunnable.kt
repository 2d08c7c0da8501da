package guidesupport

import androidx.viewpager2.widget.ViewPager2

/** Page-change callback of the guide pager; the pages themselves react to being shown. */
class OpenItemRunnable : ViewPager2.OnPageChangeCallback()
