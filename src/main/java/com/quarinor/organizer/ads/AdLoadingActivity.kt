/*
 * Shows a loading screen with a randomly chosen spinner and starts the ad-loading timeout
 * coroutine. onCreate inflates the layout, confirms that the spinner and loading text exist, binds
 * them and picks the spinner animation before launching the coroutine. The adRequested flag is
 * shared with onBackPressed, so one instance launches the coroutine at most once, and every launch
 * runs in lifecycleScope on the main thread.
 */
package com.quarinor.organizer.ads

import app.ads.adLoadingTimeoutCoroutine
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import binding.NoDataViewBinding
import com.github.ybq.android.spinkit.SpinKitView
import com.quarinor.organizer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.random.Random
import sprite.BaseSprite
import spritestyle.GroupSprite
import spritestyle.LayeredSprite
import spritestyle.RingGroupSprite
import spritestyle.TiledSprite
import app.clean2.AppUtils2

class AdLoadingActivity : AppCompatActivity() {
    companion object {
        @JvmField
        var splashDelayMillis = 1200L
        /**
         * Run after this screen closes (the interstitial manager sets it to show its ad).
         */
        @JvmField
        var adLoader: (() -> Unit)? = null
    }

    lateinit var binding: NoDataViewBinding
    /**
     * Set to true just before the first launch of adLoadingTimeoutCoroutine, so later onCreate or
     * back-press paths skip a second launch.
     */
    private var adRequested = false

    /**
     * Does not call super, so pressing back does not close this screen by itself; it only starts
     * the timeout coroutine if none has been started yet.
     */
    override fun onBackPressed() {
        if (!adRequested) {
            adRequested = true
            // 연속 2번 클릭처리
            // The delay runs under lifecycleScope and is cancelled if the activity is destroyed
            // first.
            lifecycleScope.launch(Dispatchers.Main) {
                adLoadingTimeoutCoroutine(this@AdLoadingActivity)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_ad_loading, null, false) as ConstraintLayout
        // Every required child view must be present; otherwise the missing id is reported.
        var missingId = R.id.spin_kit
        val spinKitView = AppUtils2.findChildViewById(missingId, rootView) as SpinKitView?
        if (spinKitView != null) {
            missingId = R.id.tv_loading
            if ((AppUtils2.findChildViewById(missingId, rootView) as TextView?) != null) {
                binding = NoDataViewBinding(21, rootView, spinKitView)
                setContentView(rootView)

                val spinKit = binding.spinKit as SpinKitView
                // nextInt(12) returns 0 to 11, one value per branch, so each style has a
                // one-in-twelve chance; for example 4 selects LayeredSprite(4). The else branch is
                // there because a when on an Int must be exhaustive.
                val style: BaseSprite = when (kotlin.random.Random.nextInt(12)) {
                    0 -> TiledSprite(2)
                    1 -> GroupSprite(2)
                    2 -> GroupSprite(8)
                    3 -> GroupSprite(7)
                    4 -> LayeredSprite(4)
                    5 -> GroupSprite(0)
                    6 -> GroupSprite(6)
                    7 -> RingGroupSprite(0)
                    8 -> GroupSprite(1)
                    9 -> RingGroupSprite(1)
                    10 -> GroupSprite(3)
                    11 -> LayeredSprite(5, false)
                    else -> GroupSprite(8)
                }
                spinKit.setIndeterminateDrawable(style)

                if (!adRequested) {
                    adRequested = true
                    // 연속 2번 클릭처리
                    lifecycleScope.launch(Dispatchers.Main) {
                        adLoadingTimeoutCoroutine(this@AdLoadingActivity)
                    }
                }
                // Returning here skips the exception below, which is reached only when a required
                // view was not found.
                return
            }
        }
        // If tv_loading is absent, missingId still holds R.id.tv_loading, so its resource name
        // appears in the message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }


}
