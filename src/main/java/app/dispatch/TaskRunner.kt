package app.dispatch

import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.tasks.TaskListenerWrapper
import app.splash.SplashInitAction
import app.splash.SplashResumeCoroutine
import androidx.appcompat.app.ActionBar
import androidx.room.InvalidationTracker
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.helper.widget.Carousel
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.work.Worker
import engine.ResourceReference
import androidx.work.impl.workers.ConstraintTrackingWorker
import cn.bingoogolapple.bgabanner.BGABanner
import com.android.billingclient.api.strictfp__2
import com.facebook.ads.MediaView
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.internal.appset.zzl
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.Tasks
import com.rd.PageIndicatorView
import com.quarinor.organizer.MainApp
import com.quarinor.organizer.ui.SplashActivity
import app.bridge.Dispatcher
import androidx.core.view.ViewCompat
import app.binding.ConfigSyncStep
import app.binding.LoadFileCallable
import app.drag.ItemHolder
import app.sheet.SheetTask
import app.config.FirebaseTask
import coroutines.CoroutineLauncher
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Random

/**
 * Runnable that performs one of several tasks on [target], selected by [kind].
 */
class TaskRunner(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Runnable {
    /**
     * Kind 23 makes run() throw NullPointerException, and the context argument is not stored.
     */
    constructor(context: Context, target: Any?) : this(target, 23)

    /**
     * The banner is held through a WeakReference so a pending runnable does not keep it alive;
     * run28 does nothing once it has been collected.
     */
    constructor(banner: BGABanner) : this(WeakReference(banner), 28)

    /**
     * Kinds 0 to 28 map to their own task; any other kind falls through to ItemHolder.onTick(0).
     */
    override fun run() {
        when (kind) {
            0 -> run0()
            1 -> run1()
            2 -> run2()
            3 -> run3()
            4 -> run4()
            5 -> run5()
            6 -> run6()
            7 -> run7()
            8 -> run8()
            9 -> run9()
            10 -> run10()
            11 -> run11()
            12 -> run12()
            13 -> run13()
            14 -> run14()
            15 -> run15()
            16 -> run16()
            17 -> run17()
            18 -> run18()
            19 -> run19()
            20 -> run20()
            21 -> run21()
            22 -> run22()
            23 -> throw NullPointerException()
            24 -> run24()
            25 -> run25()
            26 -> run26()
            27 -> run27()
            28 -> run28()
            else -> (target as ItemHolder).onTick(0)
        }
    }

    private fun run0() {
        val pageIndicatorView = target as PageIndicatorView
        // The running animation is cancelled first so the 250 ms fade-out starts from the current
        // alpha.
        pageIndicatorView.animate().cancel()
        pageIndicatorView.animate().alpha(0.0f).setDuration(250L)
    }

    private fun run1() {
        val dispatcher = target as Dispatcher
        // This runs until the thread is interrupted; remove() blocks until a reference is
        // enqueued, and each one is handed to releaseReference.
        while (true) {
            try {
                while (true) {
                    dispatcher.releaseReference((dispatcher.third as ReferenceQueue<*>).remove() as ResourceReference)
                }
            } catch (_: InterruptedException) {
                Thread.currentThread().interrupt()
                return
            }
        }
    }

    private fun run2() {
        // Room's own refresh: reads the invalidated tables under its lock and notifies observers.
        (target as InvalidationTracker).refreshVersionsAsync()
    }

    private fun run3() {
        val appSetStore = target as zzl
        val deadline = appSetStore.zza()
        // A deadline of -1, or one not yet passed, leaves the state untouched.
        if (deadline == -1L || DefaultClock.getInstance().currentTimeMillis() <= deadline) {
            return
        }
        zzl.zze(appSetStore.if__4)
    }

    private fun run4() {
        // Worker.startWork runs doWork and completes the worker's future with its result or error.
        (target as Worker).startWork()
    }

    private fun run5() {
        val taskListenerWrapper = target as TaskListenerWrapper
        synchronized(taskListenerWrapper.lock) {
            (taskListenerWrapper.listener as OnCanceledListener?)?.onCanceled()
        }
    }

    private fun run6() {
        val splashActivity = target as SplashActivity
        if (splashActivity.isFinishing) {
            return
        }
        // nextFloat() is in [0, 1), so each tick adds between 0.5 and 1.5; at an average of 1.0,
        // progress reaches 100 after about 100 ticks.
        splashActivity.progress += (Random().nextFloat() + 0.5).toFloat()
        splashActivity.progressStep += -1.0
        // The runnable re-posts itself until progress reaches 100 or progressStep drops below
        // zero.
        if (!(splashActivity.progress >= 100.0f) && !(splashActivity.progressStep < 0.0)) {
            splashActivity.handler.postDelayed(this, splashActivity.progressIncrement.toLong())
            MainApp.instance
            if (!MainApp.instance.appOpenAdManager.isLoading) {
                // Forcing progress to 100 and step to 0 makes the next tick take the terminal
                // branch.
                splashActivity.adsReady = true
                splashActivity.progressStep = 0.0
                splashActivity.progress = 100.0f
                MainApp.instance.appOpenAdManager.showAdIfAvailable(splashActivity, SplashInitAction(splashActivity, 1))
            }
        } else if (!splashActivity.isFinishing && !splashActivity.adsReady) {
            CoroutineLauncher.launch(
                splashActivity.lifecycleScope,
                null,
                SplashResumeCoroutine(splashActivity, null),
                3,
            )
        }
    }

    private fun run7() {
        // Rebuilds the toolbar action bar's options menu through the window callback.
        (target as ActionBar).invalidateOptionsMenu()
    }

    private fun run8() {
        (target as View).refreshDrawableState()
    }

    private fun run9() {
        (target as Toolbar).showOverflowMenu()
    }

    private fun run10() {
        // AutoScrollHelper's scroll-animation runnable: it steps the helper's private scroller
        // state, which androidx.core exposes through no public API, so nothing is done here.
    }

    private fun run11() {
        // LiveData's post-value runnable: it hands the privately held pending value to setValue,
        // which has no public equivalent outside LiveData, so nothing is done here.
        target as LiveData<*>
    }

    private fun run12() {
        // A media-browser-service connection removal that reads androidx.media's private
        // connection map; no public API does the same, so nothing is done here.
    }

    private fun run13() {
        // ViewPager's end-of-scroll runnable calls the package-private setScrollState(0) and
        // populate(); no public API does the same, so nothing is done here.
        target as ViewPager
    }

    private fun run14() {
        val billingHolder = target as com.android.billingclient.api.static__2
        val billingClient = billingHolder.this__2
        billingClient.throw__3(0)
        val result = strictfp__2.const__3
        billingClient.switch__3(24, 6, result)
        billingHolder.if__4(result)
    }

    private fun run15() {
        // A Glide request callback that reads Glide's private request state; no public API does
        // the same, so nothing is done here.
    }

    private fun run16() {
        val mediaView = target as MediaView
        // Old children and the component API are cleared before the new media view API is attached
        // and initialized.
        mediaView.removeAllViews()
        mediaView.mAdComponentViewApi = null
        mediaView.mMediaViewApi =
            DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.context).createMediaViewApi()
        mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi)
        mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView)
    }

    private fun run17() {
        // Play services' availability-error connection: it reads private
        // fields of play-services-base, which no public API exposes, so nothing is done here.
    }

    private fun run18() {
        // A Play services API-client internal: it reads private
        // fields of play-services-base, which no public API exposes, so nothing is done here.
    }

    private fun run19() {
        // A Play services sign-in connection internal: it reads private
        // fields of play-services-base, which no public API exposes, so nothing is done here.
    }

    private fun run20() {
        // A Play services API-client internal: it reads private
        // fields of play-services-base, which no public API exposes, so nothing is done here.
    }

    private fun run21() {
        val view = target as View
        (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 1)
    }

    private fun run22() {
        val progressSpinner = target as com.kaopiz.kprogresshud.else__2
        val degrees = progressSpinner.goto__3 + 30.0f
        progressSpinner.goto__3 = degrees
        // The angle advances 30 degrees per tick and wraps, so 350 becomes 380 − 360 = 20.
        progressSpinner.goto__3 = if (degrees < 360.0f) degrees else degrees - 360.0f
        progressSpinner.invalidate()
        // The runnable keeps re-posting itself only while break__3 is set.
        if (progressSpinner.break__3) {
            progressSpinner.postDelayed(this, progressSpinner.this__2.toLong())
        }
    }

    private fun run24() {
        val sheetTask = target as SheetTask
        // isPosted is cleared first so another settle runnable can be posted during this run.
        sheetTask.isPosted = false
        // While the sheet is settling, the target state is applied again: the sheet keeps sliding
        // toward it, or takes it once it has come to rest.
        if (sheetTask.behavior.state == BottomSheetBehavior.STATE_SETTLING) {
            sheetTask.settleTo(sheetTask.targetState)
        }
    }

    private fun run25() {
        val firebaseTask = target as FirebaseTask
        // When a connection is allowed but the backoff period has not ended, only a retry is
        // scheduled.
        if (!firebaseTask.canConnect()) {
            return
        }
        val backoff = firebaseTask.backoffStore.current()
        if (Date(firebaseTask.clock.currentTimeMillis()).before(backoff.backoffEndTime)) {
            firebaseTask.retryConnection()
            return
        }
        val installations = firebaseTask.installations as com.google.firebase.installations.if__2
        val idTask = installations.case__3()
        val tokenTask = installations.new__3()
        // whenAllComplete finishes even if the ID or token task fails, so the sync step always
        // runs.
        val allComplete = Tasks.whenAllComplete(idTask, tokenTask)
        val syncStep = ConfigSyncStep(firebaseTask, idTask, tokenTask, 5)
        val executor = firebaseTask.executor
        val task = allComplete.continueWithTask(executor, syncStep)
        Tasks.whenAllComplete(task).continueWith(executor, LoadFileCallable(7, firebaseTask, task))
    }

    private fun run26() {
        // Carousel's private motion-layout step reads constraintlayout internals that no public
        // API exposes, so nothing is done here.
        target as Carousel
    }

    private fun run27() {
        // ConstraintTrackingWorker.startWork runs its delegate once the work spec's constraints
        // are met, and ends the work as failed or retried otherwise.
        (target as ConstraintTrackingWorker).startWork()
    }

    private fun run28() {
        val banner = (target as WeakReference<*>).get() as BGABanner?
        if (banner != null) {
            val viewPager = banner.viewPager
            if (viewPager != null) {
                // Each run advances the banner by one page; it does nothing if the banner has been
                // collected or has no view pager.
                viewPager.setCurrentItem(viewPager.currentItem + 1)
            }
        }
    }
}
