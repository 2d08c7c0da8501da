/*
 * Runs the junk-cleaning progress screen, then hands off to the clean result screen. It builds its
 * view tree by hand into an instanceof__2 binding before BaseOnCleaningActivity.onCreate calls
 * initViews, plays the state animation, and shows either a 1-to-0 animator or an optimizing
 * message. A coroutine on the activity's scope then adds the known or newly computed junk size to
 * the memory PowerHelper frees, opens the result screen with that total, and finishes. Back
 * presses stay blocked throughout.
 */
package com.quarinor.organizer.ui.baseclean

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.clean2.AppUtils2
import app.databinding.LottieStateBinding
import app.firebase.ActivityDeepCleanBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.common.reflect.instanceof__2
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.obsavio.CleanTaskType
import kotlinx.coroutines.launch

class JunkCleaningActivity : BaseOnCleaningActivity() {

    private lateinit var binding: instanceof__2

    /**
     * Zero or less means no size came in the intent; this selects the optimizing layout and makes
     * the coroutine ask PowerHelper.getOnClick for the size.
     */
    private var totalJunkSize: Long = 0L
    private var progressAnimator: ValueAnimator? = null
    /**
     * Total length of the cleaning phase; the animator gets 7000 - 2000 = 5000 ms of it.
     */
    private val animationDuration = 7000L

    /**
     * Casts binding's catch__3 on every read; it holds the LottieStateBinding built in
     * inflateBinding.
     */
    private val stateBinding: LottieStateBinding
        get() = binding.catch__3 as LottieStateBinding

    override fun initViews() {
        // Runs from BaseOnCleaningActivity.onCreate after binding is set; assigning headerBinding
        // here lets getTitleBarView return the toolbar when the window attaches.
        headerBinding = binding.break__3 as ActivityDeepCleanBinding
        cleaningView = stateBinding.root

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding must exist before super.onCreate, which calls initViews()
        binding = inflateBinding(layoutInflater)
        super.onCreate(savedInstanceState)

        // binding.this__2 is the parentless FrameLayout from inflateBinding, so this attaches the
        // whole hand-built tree.
        setContentView(binding.this__2 as FrameLayout)

        // A missing intent or a missing extra both give 0, which takes the optimizing branch
        // below.
        totalJunkSize = intent?.getLongExtra(
            "TOTAL_JUNK_SIZE",
            0L
        ) ?: 0L

        stateBinding.animationView.playAnimation()

        // No known junk size: show the optimizing text instead of the size
        if (totalJunkSize <= 0L) {
            stateBinding.titleText.setTextSize(22f)
            stateBinding.titleText.setText(getString(R.string.optimizing))
            stateBinding.subtitleText.visibility =
                View.GONE
            stateBinding.footerText.visibility = View.GONE
        } else {
            progressAnimator = ValueAnimator().apply {
                setFloatValues(1f, 0f)
            }

            progressAnimator?.interpolator = AccelerateDecelerateInterpolator()

            // Leave 2s of the total duration after the animation ends
            progressAnimator?.duration = animationDuration - 2000L
            progressAnimator?.addUpdateListener {  }
            progressAnimator?.start()

        }

        // Launched on the main dispatcher through coroutineScope, so it is cancelled with the job
        // in onDestroy.
        coroutineScope.launch {
            try {
                val junkSize = if (totalJunkSize > 0) totalJunkSize else PowerHelper.getOnClick(this@JunkCleaningActivity)

                val memoryFreed = PowerHelper.dropCacheAndReleaseMemory(this@JunkCleaningActivity)
                // For example, 300 from the intent plus 50 released memory gives 350, which goes
                // to the result screen.
                val totalFreed = junkSize + memoryFreed

                NavigatorReflector.goCleanResultActivity(
                    this@JunkCleaningActivity,
                    pendingTitle, totalFreed,
                    PowerHelper.net(application),
                    -1,
                    CleanTaskType.JUNK_CLEAN
                )

                finish()

            } catch (e: Exception) {
                // On any exception the result screen still opens, with -1 as the freed amount.
                NavigatorReflector.goCleanResultActivity(
                    this@JunkCleaningActivity,
                    pendingTitle,
                    -1L,
                    PowerHelper.net(application),
                    -1,
                    CleanTaskType.JUNK_CLEAN
                )
                finish()
            }
        }

    }

    private fun inflateBinding(inflater: LayoutInflater): instanceof__2 {
        // Inflated with no parent; the root is later cast to FrameLayout, so the layout's root
        // must be one.
        val root = inflater.inflate(R.layout.activity_junk_cleaning, null, false)

        // Each required view, kept or only checked, must exist under its parent or inflation
        // throws missingView's exception for that ID.
        val doneView = AppUtils2.findChildViewById(R.id.cleanDoneView, root)
            ?: throw missingView(root, R.id.cleanDoneView)
        AppUtils2.findChildViewById(R.id.adContainer, doneView) as CardView?
            ?: throw missingView(doneView, R.id.adContainer)
        AppUtils2.findChildViewById(R.id.iv_done, doneView) as ImageView?
            ?: throw missingView(doneView, R.id.iv_done)
        val lottieRoot = AppUtils2.findChildViewById(R.id.lottieRoot, doneView) as ConstraintLayout?
            ?: throw missingView(doneView, R.id.lottieRoot)
        val lottieView = AppUtils2.findChildViewById(R.id.lottie_view, doneView) as LottieAnimationView?
            ?: throw missingView(doneView, R.id.lottie_view)
        AppUtils2.findChildViewById(R.id.taskViewRoot, doneView) as LinearLayout?
            ?: throw missingView(doneView, R.id.taskViewRoot)
        val toolbar = AppUtils2.findChildViewById(R.id.toolbar, doneView) as Toolbar?
            ?: throw missingView(doneView, R.id.toolbar)
        AppUtils2.findChildViewById(R.id.tv_sub_title, doneView) as TextView?
            ?: throw missingView(doneView, R.id.tv_sub_title)
        val titleView = AppUtils2.findChildViewById(R.id.tv_title, doneView) as TextView?
            ?: throw missingView(doneView, R.id.tv_title)
        val header = ActivityDeepCleanBinding(
            doneView as ConstraintLayout,
            lottieRoot,
            lottieView,
            toolbar,
            titleView,
            8
        )

        val cleaningRoot = AppUtils2.findChildViewById(R.id.cleaningRoot, root)
            ?: throw missingView(root, R.id.cleaningRoot)
        val junkSize = AppUtils2.findChildViewById(R.id.junkSize, cleaningRoot) as TextView?
            ?: throw missingView(cleaningRoot, R.id.junkSize)
        val junkSizeUnit = AppUtils2.findChildViewById(R.id.junkSizeUnit, cleaningRoot) as TextView?
            ?: throw missingView(cleaningRoot, R.id.junkSizeUnit)
        val lottieBubble = AppUtils2.findChildViewById(R.id.lottieBubble, cleaningRoot) as LottieAnimationView?
            ?: throw missingView(cleaningRoot, R.id.lottieBubble)
        val v2 = AppUtils2.findChildViewById(R.id.v2, cleaningRoot) as TextView?
            ?: throw missingView(cleaningRoot, R.id.v2)
        val state = LottieStateBinding(
            cleaningRoot as ConstraintLayout,
            junkSize,
            junkSizeUnit,
            lottieBubble,
            v2
        )

        return instanceof__2(root as FrameLayout, header, state, 17)
    }

    /**
     * getResourceName puts the full name, such as com.quarinor.organizer:id/toolbar, in the
     * message instead of the raw integer.
     */
    private fun missingView(parent: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    /**
     * Prohibit back button
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
    }

}
