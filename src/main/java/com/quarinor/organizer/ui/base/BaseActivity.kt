/*
 * Base for the app's activities: it ties a coroutine job to the activity lifecycle, sets up the
 * status bar through ImmersionBar once the window is attached, and shows at most one modal
 * spinner. onCreate must run before coroutineContext or coroutineScope is touched, because both
 * are built from job; onDestroy cancels that job and dismisses any spinner. The toolbar navigation
 * icon calls onBackPressed, so a subclass that overrides it changes both the back key and the
 * icon.
 */
package com.quarinor.organizer.ui.base

import ads.interstitial.InterstitialAdManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.clean2.pushRightTransition
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.kaopiz.kprogresshud.KProgressHUD
import com.quarinor.organizer.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseActivity : AppCompatActivity(), CoroutineScope {

    /**
     * Null until onCreate assigns it; reading coroutineContext before then throws a
     * NullPointerException.
     */
    protected open var job: CompletableJob? = null
    override val coroutineContext: CoroutineContext
        get() {
            return job!! + Dispatchers.Main
        }
    lateinit var coroutineScope: CoroutineScope
    var progressHud: KProgressHUD? = null
    protected var statusBarColor: Int? = null
    protected open val immersionBarEnabled: Boolean = true

    var onStartAction: Function0<*>? = null
    protected var statusBarDarkFont: Boolean = true

    /** Title bar view that receives the status bar top margin */
    abstract fun getTitleBarView(): View?


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (immersionBarEnabled) {
            // return@apply only leaves this configuration block, and init() still runs, so an
            // activity with no title bar gets ImmersionBar's defaults and no color, font or margin
            // from here.
            ImmersionBar.with(this, false).apply {
                val titleBar = getTitleBarView() ?: return@apply
                this@BaseActivity.statusBarColor?.let {
                    statusBarColor(it)
                }
                statusBarDarkFont(this@BaseActivity.statusBarDarkFont)
                titleBarMarginTop(titleBar)
            }.init()
        }

        // Toolbar navigation click (if the layout has a toolbar)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }

    }


    /** Dismiss loading dialog */
    fun dismissLoading() {
        progressHud?.let {
            it.dismiss()
            // Clearing the field lets the next showLoading build a fresh spinner.
            progressHud = null
        }
    }


    fun showLoading() {
        // The null check keeps repeated calls from stacking spinners; the user can't cancel it, so
        // dismissLoading or onDestroy must close it.
        if (ActivityUtils.isActivityAlive(this) && progressHud == null) {
            val hud = KProgressHUD.create(this)
            hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            hud.setCancellable(false)
            hud.setAnimationSpeed(2)
            hud.setDimAmount(0.5f)
            if (!hud.isShowing) {
                hud.show()
            }
            progressHud = hud
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        pushRightTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        job = Job()

        // The scope captures the same job, so cancelling job in onDestroy also stops coroutines
        // started through coroutineScope.
        coroutineScope = CoroutineScope(coroutineContext)
    }



    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()

        dismissLoading()
    }

    override fun onResume() {
        super.onResume()

        InterstitialAdManager.preloadDefaultAd(this.applicationContext)


    }


}
