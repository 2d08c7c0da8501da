// Stands in for BGABanner (cn.bingoogolapple:bga-banner; only 2.1.7 is served, built on the old
// support library, so it does not link with androidx). Only what TaskRunner's auto-play kind
// reads: the banner's ViewPager.
package cn.bingoogolapple.bgabanner

import android.content.Context
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager

class BGABanner(context: Context) : RelativeLayout(context) {
    var viewPager: ViewPager? = null
}
