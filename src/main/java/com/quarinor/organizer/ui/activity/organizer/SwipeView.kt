/*
 * Presents a card stack: the second child is the front card and the first the back. Horizontal
 * drags rotate the front card by up to 60 degrees and toggle hint panels in the hosting activity.
 * On release the card either flings off toward ±90 degrees, when the drag is past a quarter of the
 * half-width, or springs back to 0. ACTION_DOWN starts long-press detection, and a second tap
 * inside 300 ms advances the activity's adapter. The view reaches into the activity through
 * swipeListener, so hints, double tap and settling all need that listener set to an
 * ActivityCallback whose target is a PhotoOrganizerTaskActivity.
 */
package com.quarinor.organizer.ui.activity.organizer

import android.animation.ValueAnimator
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import app.notification.DispatchRunnable
import app.support2.ActivityCallback
import app.organizer.tasks.ActionRunnable
import app.organizer.tasks.SwipeAnimationListener
import app.organizer.tasks.SwipeUpdateListener
import kotlin.math.abs
import kotlin.math.min

class SwipeView : FrameLayout {
    /**
     * A null context throws at the !! before the view exists. setWillNotDraw(false) makes the
     * FrameLayout run its own drawing pass.
     */
    constructor(context: Context?) : super(context!!) {
        this.setWillNotDraw(false)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?
    ) : super(context!!, attrs) {
        this.setWillNotDraw(false)
    }

    /**
     * Nothing in this class sets LONG_PRESS; here it is only read, to freeze drags and to skip
     * settling.
     */
    enum class LongPressMode {
        NOT_LONG_PRESS,
        DETECTING,
        LONG_PRESS
    }

    /**
     * Both references are filled only by ensureViews, from child index 1 (front) and 0 (back).
     */
    internal var frontChild: View? = null
    internal var backView: View? = null
    /**
     * The x of the last ACTION_DOWN; every drag distance is touchX minus this.
     */
    internal var downX = DEFAULT_VALUE.toFloat()
    internal var touchX: Float = 0f
    private var touchY: Float = 0f
    /**
     * elapsedRealtime of the last tap release, used for double-tap detection; 0 until the first
     * tap.
     */
    private var lastTapTime: Long = 0
    /**
     * Both animators are kept so the next ACTION_DOWN can cancel one still running and take over
     * the card.
     */
    private var resetAnimator: ValueAnimator? = null
    private var flingAnimator: ValueAnimator? = null
    @JvmField
    var swipeListener: ActivityCallback? = null
    @JvmField
    var longPressState = LongPressMode.NOT_LONG_PRESS

    internal fun rotateFrontView(rotation: Float) {
        // Without both children, nothing is rotated.
        this.ensureViews()
        if (this.frontChild != null && this.backView != null) {
            // Rotate around a point near the bottom centre of the card
            this.frontChild!!.pivotX = (this.width / 2).toFloat()
            this.frontChild!!.pivotY = (this.height - 20).toFloat()
            this.frontChild!!.rotation = rotation
        }
    }

    fun ensureViews() {
        // With fewer than two children the earlier references, possibly null, are kept unchanged.
        if (this.childCount < 2) {
            return
        }

        this.frontChild = this.getChildAt(1)
        this.backView = this.getChildAt(0)
        if (this.frontChild != null) {
            // bringToFront puts the card above its siblings for drawing and touch.
            this.frontChild!!.bringToFront()
        }
    }

    fun getBackView(): View? {
        this.ensureViews()
        return this.backView
    }

    val frontView: View?
        get() {
            this.ensureViews()
            return this.frontChild
        }

    // Maps the horizontal drag distance to a rotation of at most 60 degrees
    private fun calcRotation(dx: Float): Float {
        val maxDistance = this.width / 2.0f
        // With a 400 px wide view, maxDistance is 200, so dx = -100 gives progress 0.5 and -30
        // degrees; any |dx| of 200 or more is clamped to ±60.
        val progress = min((abs(dx.toDouble()) / maxDistance).toDouble(), 1.0).toFloat()
        val rotation = progress * 60.0f
        return if (dx < 0.0f) -rotation else rotation
    }

    /**
     * Past progress 0.25 (50 px on a 400 px view), the hint for the drag side is shown: the delete hint
     * for a leftward drag. At or below it, both hints are hidden.
     */
    private fun updateHintVisibility(dx: Float) {
        val maxDistance = this.width / 2.0f
        val progress = min(
            (abs(dx.toDouble()) / maxDistance).toDouble(),
            1.0
        ).toFloat()

        swipeListener?.let {
            val isDelete = dx < 0

            // The listener must be a ActivityCallback whose target is a PhotoOrganizerTaskActivity, or
            // the casts throw.
            val activity = (it as ActivityCallback).target as PhotoOrganizerTaskActivity
            val binding = activity.binding

            // A leftward drag (dx < 0) shows rightPanel, and a rightward one shows
            // toolbarContainer; past the threshold the panel for the other side is not touched.
            if (isDelete) {
                if (progress > 0.25) {
                    binding.rightPanel.visibility = View.VISIBLE
                } else {
                    binding.rightPanel.visibility = View.INVISIBLE
                    binding.toolbarContainer.visibility = View.INVISIBLE
                }
            } else {
                if (progress > 0.25) {
                    binding.toolbarContainer.visibility = View.VISIBLE
                } else {
                    binding.rightPanel.visibility = View.INVISIBLE
                    binding.toolbarContainer.visibility = View.INVISIBLE
                }
            }

        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The previous position is saved before it is overwritten, so MOVE can measure how far the
        // finger went since the last event.
        val prevTouchX = this.touchX
        val prevTouchY = this.touchY
        this.touchX = event.getX()
        this.touchY = event.getY()
        when (event.getAction()) {
            MotionEvent.ACTION_DOWN -> {
                this.downX = event.getX()
                val downY: Float = event.getY()
                if (this.resetAnimator != null) {
                    this.resetAnimator!!.cancel()
                }
                if (this.flingAnimator != null) {
                    this.flingAnimator!!.cancel()
                }
                this.longPressState = LongPressMode.DETECTING
                // Returning true claims the gesture, so the following MOVE and UP events come to
                // this view.
                this.postDelayed(DispatchRunnable(this, 10), 300L)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (longPressState == LongPressMode.DETECTING) {
                    // Any noticeable movement cancels long-press detection
                    if (abs((this.touchX - prevTouchX).toDouble()) > 2.0f || abs((this.touchY - prevTouchY).toDouble()) > 2.0f) {
                        longPressState = LongPressMode.NOT_LONG_PRESS
                    }

                    val dx = this.touchX - this.downX
                    this.rotateFrontView(this.calcRotation(dx))
                    this.updateHintVisibility(dx)
                    return true
                } else if (longPressState == LongPressMode.NOT_LONG_PRESS) {
                    val dx = this.touchX - this.downX
                    this.rotateFrontView(this.calcRotation(dx))
                    this.updateHintVisibility(dx)
                    return true
                } else if (longPressState == LongPressMode.LONG_PRESS) {
                    return true
                }
            }

            MotionEvent.ACTION_UP -> {
                // A second tap within 300 ms advances to the next item
                val currentTime = SystemClock.elapsedRealtime()
                // elapsedRealtime is monotonic, so wall-clock changes cannot fake a double tap.
                // Only a gesture still detecting (no drag, no long press) counts as a tap.
                if (this.longPressState == LongPressMode.DETECTING) {
                    // Taps released at 1000 ms and 1250 ms give 250 < 300, so the adapter moves
                    // one position forward. lastTapTime is updated on every tap, so quick taps
                    // keep advancing.
                    if (currentTime - this.lastTapTime < 300L) {
                        this.swipeListener?.let {
                            val task = (it as ActivityCallback).target as PhotoOrganizerTaskActivity
                            task.adapter.setSelectedPosition(task.adapter.selectedPosition + 1)
                        }
                    }

                    this.lastTapTime = currentTime
                }
                // The state is read before being reset. A long press only reports the drag as over
                // and leaves the card alone; any other gesture, a tap included, is settled by its
                // drag distance.
                val state = this.longPressState
                this.longPressState = LongPressMode.NOT_LONG_PRESS
                if (state == LongPressMode.LONG_PRESS) {
                    this.swipeListener?.let { (it as ActivityCallback).setDragState(false) }
                } else {
                    this.settleCard(this.touchX - this.downX)
                }
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                // A long press keeps its state: the drag it starts cancels this gesture, and
                // OrganizerDragListener clears it when the drag ends. Any other gesture is reset to
                // NOT_LONG_PRESS and settled.
                if (longPressState != LongPressMode.LONG_PRESS) {
                    this.longPressState = LongPressMode.NOT_LONG_PRESS
                    this.settleCard(this.touchX - this.downX)
                }
                return true
            }

            else -> {}
        }

        // Actions other than these four fall through to FrameLayout's default handling.
        return super.onTouchEvent(event)
    }

    /**
     * Same as assigning swipeListener directly.
     */
    fun setOnSwipeListener(listener: ActivityCallback?) {
        this.swipeListener = listener
    }

    // Flings the card away past a quarter of the half-width, otherwise animates it back
    private fun settleCard(dx: Float) {
        val maxDistance = this.width / 2.0f
        // On a 400 px view, dx = -120 gives progress 0.6 > 0.25, a fling to -90 degrees and an
        // ActionRunnable with isDelete true; dx = 40 gives 0.2 and a reset to 0.
        val progress = min((abs(dx.toDouble()) / maxDistance).toDouble(), 1.0).toFloat()

        this.swipeListener?.let {
            val isDelete = dx < 0

            val activity = (it as ActivityCallback).target as PhotoOrganizerTaskActivity
            if (progress > 0.25) {
                // The animation runs on the activity's binding.swipeView, not on this, and the
                // cast throws if that view is not a SwipeView; the start angle is recomputed from
                // that view's own touch values.
                val swipeView = activity.binding.swipeView as SwipeView
                val callback = ActionRunnable(activity, isDelete)
                val currentRotation = swipeView.calcRotation(swipeView.touchX - swipeView.downX)
                // The fling direction follows the sign of the current rotation, which cannot be 0
                // here because progress is above 0.25.
                if (currentRotation < 0.0f) {
                    swipeView.flingAnimator = ValueAnimator.ofFloat(currentRotation, -90.0f)
                } else {
                    swipeView.flingAnimator = ValueAnimator.ofFloat(currentRotation, 90.0f)
                }

                swipeView.flingAnimator!!.duration = 300L
                swipeView.flingAnimator!!.interpolator = DecelerateInterpolator()
                swipeView.flingAnimator!!.addUpdateListener(
                    SwipeUpdateListener(
                        swipeView,
                        0
                    )
                )
                // The ActionRunnable, built with the delete/keep choice, goes to
                // SwipeAnimationListener together with the view.
                swipeView.flingAnimator!!.addListener(
                    SwipeAnimationListener(
                        swipeView,
                        callback
                    )
                )
                swipeView.flingAnimator!!.start()
            } else {
                val swipeView = activity.binding.swipeView as SwipeView
                val currentRotation = swipeView.calcRotation(swipeView.touchX - swipeView.downX)
                // The reset animator gets no lifecycle listener, so springing back triggers no
                // action.
                swipeView.resetAnimator = ValueAnimator.ofFloat(currentRotation, 0.0f)
                swipeView.resetAnimator!!.duration = 300L
                swipeView.resetAnimator!!.interpolator = DecelerateInterpolator()
                swipeView.resetAnimator!!.addUpdateListener(
                    SwipeUpdateListener(
                        swipeView,
                        1
                    )
                )
                swipeView.resetAnimator!!.start()
            }

        }
    }

    companion object {
        /**
         * The initial value of downX before any touch.
         */
        const val DEFAULT_VALUE: Int = 0
    }
}
