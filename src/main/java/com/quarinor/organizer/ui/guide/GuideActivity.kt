/*
 * Hosts the onboarding guide in a ViewPager2 with two GuideFragment pages followed by a
 * GuidePayFragment. Back presses and goToNextPage move forward one page at a time until the last
 * page, where an interstitial ad is shown instead. onCreate inflates the layout, wires the pager
 * to its adapter and page callback, fills fragments, then launches a loader coroutine on the main
 * dispatcher. onDestroy unregisters that callback, resets or releases every shared session and
 * slot in ActivityBinding, and empties both lists.
 */
package com.quarinor.organizer.ui.guide

import ads.nativead.NativeAdSlot
import com.example.myapplication.fragment.GuideFullNativeAdFragment
import ads.interstitial.InterstitialAdManager
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import bindings.NoDataViewBinding
import com.example.myapplication.fragment.GuideFragment
import com.gyf.immersionbar.ImmersionBar
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.BaseActivity
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import guidesupport.ActivityBinding
import app.guide2.AdLoadCallback
import app.guide2.GuideActivityLoader
import app.guide2.GuidePagerAdapter
import guidesupport.OpenItemRunnable
import app.notification.ServiceStarter
import app.clean2.AppUtils2

class GuideActivity : BaseActivity() {

    companion object {
        /**
         * Position given to the first guide page; the second page uses START_PAGE + 1.
         */
        const val START_PAGE = 0

        /** A guide page showing the slot's native ad full screen. */
        @JvmStatic
        fun createAdFragment(slot: NativeAdSlot, pageIndex: Int): Fragment =
            GuideFullNativeAdFragment().also {
                it.slot = slot
                it.pageIndex = pageIndex
            }
    }

    lateinit var binding: NoDataViewBinding
    lateinit var pageAdapter: GuidePagerAdapter
    /**
     * Kept as one instance so the object registered in onCreate is the same one unregistered in
     * onDestroy.
     */
    val pageChangeListener = OpenItemRunnable()
    val fragments = ArrayList<Fragment>()


    /**
     * Advances the pager by one page. On the last page it shows an interstitial with a loading
     * step instead; for example, when itemCount is 3, pages 0 and 1 advance and page 2 shows the
     * ad.
     */
    fun goToNextPage() {
        val nowItem = binding.viewPager.currentItem
        if (nowItem < pageAdapter.itemCount - 1) {
            // 还有下一页，直接翻一页
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        } else {
            // 已是最后一页，展示插屏广告
            val ads = InterstitialAdManager.loadedAds
            InterstitialAdManager.showAdWithLoading(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", AdLoadCallback(this, 0),
                false)
        }

    }

    /**
     * Does not call super, so back never closes the guide directly and behaves exactly like
     * goToNextPage.
     */
    override fun onBackPressed() {
        goToNextPage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
            .init()


        val mainView = layoutInflater.inflate(R.layout.activity_guide, null, false)
        with(mainView as ConstraintLayout) {
            // Inside with, this is the inflated ConstraintLayout, so both the binding and
            // setContentView receive that layout. A missing pager fails at once with its resource
            // name.
            val viewPager = AppUtils2.findViewByIdRecursive(R.id.vp_guide, mainView) as ViewPager2?
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.vp_guide)}")
            binding = NoDataViewBinding(23, this, viewPager)
            setContentView(this)
        }


        pageAdapter = GuidePagerAdapter(this, this)
        // Keeps up to six pages on each side of the current one attached, which is more than the
        // three pages added below.
        binding.viewPager.offscreenPageLimit = 6
        binding.viewPager.adapter = pageAdapter
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)


        val appID = ServiceStarter.instanceId
        ServiceStarter.restartService(application)


        showLoading()

        val guideFragment1 = GuideFragment()
        guideFragment1.position = START_PAGE
        fragments.add(guideFragment1)


        val guideFragment2 = GuideFragment()
        guideFragment2.position = START_PAGE + 1
        fragments.add(guideFragment2)

        val guidePayFragment1 = GuidePayFragment()
        val args = Bundle()
        guidePayFragment1.arguments = args
        fragments.add(guidePayFragment1)

        // Called after all three pages are in fragments, so the pager queries the adapter again
        // once the list is complete.
        pageAdapter.notifyDataSetChanged()

        CoroutineLauncher.launch(lifecycleScope, CoroutineDispatchers.mainDispatcher, GuideActivityLoader(this, null), 2)
    }

    override fun onDestroy() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()

        // Each session is reset and each slot released before its list is cleared, so no entry is
        // dropped without cleanup.
        ActivityBinding.sessions.forEach {
            it.reset()
        }
        ActivityBinding.sessions.clear()
        ActivityBinding.slots.forEach {
            it.release()
        }
        ActivityBinding.slots.clear()

    }


    override fun getTitleBarView(): View? {
        return null
    }

}
