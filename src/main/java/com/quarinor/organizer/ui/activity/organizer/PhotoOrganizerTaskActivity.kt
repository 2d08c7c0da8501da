package com.quarinor.organizer.ui.activity.organizer

import adcallback.AdCallback
import app.cleanup.MultiTypeAdapter2
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.K0_2
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.CallbackAdBaseActivity
import com.quarinor.organizer.ui.widget.VerticalTextView
import com.quarinor.organizer.utils.MyLinearLayoutManager
import app.databinding.LottieStateBinding
import app.databinding.OrganizerBinding
import app.splash.CallbackDispatcher
import fileutils.FileNameUtils
import app.clean2.AppUtils2
import app.clean2.formatSize
import app.junk.AnalyticsTracker
import swipe.PhotoSwipeListener
import app.organizer.tasks.ActionClickListener
import app.organizer.tasks.ActivityActionHandler
import app.organizer.tasks.MediaSelectionAdapter
import app.organizer.tasks.OrganizerDragListener
import app.organizer.tasks.OrganizerTaskClickListener
import app.organizer.tasks.OrganizerTaskStore
import app.organizer.tasks.TutorialResource
import app.compat3.TypedViewWrapper
import java.io.File

class PhotoOrganizerTaskActivity : CallbackAdBaseActivity() {
    val introPages = listOf(
        TutorialResource(R.raw.swipe_left, R.string.intro_swipe_left),
        TutorialResource(R.raw.swipe_right, R.string.intro_swipe_right),
        TutorialResource(R.raw.drag, R.string.intro_drag),
        TutorialResource(R.raw.double_click, R.string.intro_double_click)
    )
    var currentTutorialPage = 0
    lateinit var binding: OrganizerBinding
    lateinit var adapter: MediaSelectionAdapter
    var hasUnsavedChanges = false
    lateinit var albumAdapter: MultiTypeAdapter2

    var selectedYear = 0
    var selectedMonth = 0

    var task: OrganizerTask? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root's layout params only take effect once it is passed
        // to setContentView.
        val view = layoutInflater.inflate(R.layout.activity_photo_organizer, null, false)

        // Reports a required view that is absent from the inflated layout
        fun missingView(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Every lookup below throws at once when its view is absent, so a layout change that drops
        // an ID fails on screen start rather than on later use.
        val clTask = AppUtils2.findViewByIdRecursive(R.id.cl_task, view) as ConstraintLayout?
            ?: missingView(view, R.id.cl_task)
        val deleteArea = AppUtils2.findViewByIdRecursive(R.id.fl_delete, view) as FrameLayout?
            ?: missingView(view, R.id.fl_delete)
        val keepArea = AppUtils2.findViewByIdRecursive(R.id.fl_keep, view) as FrameLayout?
            ?: missingView(view, R.id.fl_keep)
        val finishedView = AppUtils2.findViewByIdRecursive(R.id.include_finished, view)
            ?: missingView(view, R.id.include_finished)

        // These results are discarded, but the lookup still throws when the view is missing, so
        // the finished layout must keep all these IDs.
        AppUtils2.findViewByIdRecursive(R.id.cl_delete, finishedView) as ConstraintLayout?
            ?: missingView(finishedView, R.id.cl_delete)
        AppUtils2.findViewByIdRecursive(R.id.cl_keep, finishedView) as ConstraintLayout?
            ?: missingView(finishedView, R.id.cl_keep)
        AppUtils2.findViewByIdRecursive(R.id.cl_move, finishedView) as ConstraintLayout?
            ?: missingView(finishedView, R.id.cl_move)
        AppUtils2.findViewByIdRecursive(R.id.cl_summary, finishedView) as ConstraintLayout?
            ?: missingView(finishedView, R.id.cl_summary)
        AppUtils2.findViewByIdRecursive(R.id.iv_finish, finishedView) as ImageView?
            ?: missingView(finishedView, R.id.iv_finish)
        val tvDeleteCount = AppUtils2.findViewByIdRecursive(R.id.tv_delete_count, finishedView) as TextView?
            ?: missingView(finishedView, R.id.tv_delete_count)
        AppUtils2.findViewByIdRecursive(R.id.tv_desc_delete, finishedView) as TextView?
            ?: missingView(finishedView, R.id.tv_desc_delete)
        AppUtils2.findViewByIdRecursive(R.id.tv_desc_keep, finishedView) as TextView?
            ?: missingView(finishedView, R.id.tv_desc_keep)
        AppUtils2.findViewByIdRecursive(R.id.tv_desc_move, finishedView) as TextView?
            ?: missingView(finishedView, R.id.tv_desc_move)
        AppUtils2.findViewByIdRecursive(R.id.tv_finish, finishedView) as TextView?
            ?: missingView(finishedView, R.id.tv_finish)
        val tvKeepCount = AppUtils2.findViewByIdRecursive(R.id.tv_keep_count, finishedView) as TextView?
            ?: missingView(finishedView, R.id.tv_keep_count)
        AppUtils2.findViewByIdRecursive(R.id.tv_medias, finishedView) as TextView?
            ?: missingView(finishedView, R.id.tv_medias)
        val tvMonth = AppUtils2.findViewByIdRecursive(R.id.tv_month, finishedView) as TextView?
            ?: missingView(finishedView, R.id.tv_month)
        AppUtils2.findViewByIdRecursive(R.id.tv_month_lable, finishedView) as TextView?
            ?: missingView(finishedView, R.id.tv_month_lable)
        val tvMoveCount = AppUtils2.findViewByIdRecursive(R.id.tv_move_count, finishedView) as TextView?
            ?: missingView(finishedView, R.id.tv_move_count)
        val tvPhotoCount = AppUtils2.findViewByIdRecursive(R.id.tv_photo_count, finishedView) as TextView?
            ?: missingView(finishedView, R.id.tv_photo_count)
        val tvReOrganize = AppUtils2.findViewByIdRecursive(R.id.tv_re_organize, finishedView) as TextView?
            ?: missingView(finishedView, R.id.tv_re_organize)
        val finishedBinding = K0_2(
            finishedView as ConstraintLayout,
            tvDeleteCount,
            tvKeepCount,
            tvMonth,
            tvMoveCount,
            tvPhotoCount,
            tvReOrganize
        )

        val tutorialView = AppUtils2.findViewByIdRecursive(R.id.include_tutorial, view)
            ?: missingView(view, R.id.include_tutorial)
        val lavAnimation = AppUtils2.findViewByIdRecursive(R.id.lav_animation, tutorialView) as LottieAnimationView?
            ?: missingView(tutorialView, R.id.lav_animation)
        val tvIntroduction = AppUtils2.findViewByIdRecursive(R.id.tv_introduction, tutorialView) as TextView?
            ?: missingView(tutorialView, R.id.tv_introduction)
        val tvNext = AppUtils2.findViewByIdRecursive(R.id.tv_next, tutorialView) as TextView?
            ?: missingView(tutorialView, R.id.tv_next)
        val tvSkip = AppUtils2.findViewByIdRecursive(R.id.tv_skip, tutorialView) as TextView?
            ?: missingView(tutorialView, R.id.tv_skip)
        val headerBinding = LottieStateBinding(
            tutorialView as ConstraintLayout,
            lavAnimation,
            tvIntroduction,
            tvNext,
            tvSkip
        )

        val ivAlbumScrollLeft = AppUtils2.findViewByIdRecursive(R.id.iv_album_scroll_left, view) as ImageView?
            ?: missingView(view, R.id.iv_album_scroll_left)
        val ivAlbumScrollRight = AppUtils2.findViewByIdRecursive(R.id.iv_album_scroll_right, view) as ImageView?
            ?: missingView(view, R.id.iv_album_scroll_right)
        val ivPhotoDrag = AppUtils2.findViewByIdRecursive(R.id.iv_photo_drag, view) as ImageView?
            ?: missingView(view, R.id.iv_photo_drag)
        val ivSave = AppUtils2.findViewByIdRecursive(R.id.iv_save, view) as ImageView?
            ?: missingView(view, R.id.iv_save)
        val layoutPhoto1 = AppUtils2.findViewByIdRecursive(R.id.layout_photo1, view)
            ?: missingView(view, R.id.layout_photo1)
        TypedViewWrapper.bind(layoutPhoto1)
        val layoutPhoto2 = AppUtils2.findViewByIdRecursive(R.id.layout_photo2, view)
            ?: missingView(view, R.id.layout_photo2)
        TypedViewWrapper.bind(layoutPhoto2)
        val rvAlbums = AppUtils2.findViewByIdRecursive(R.id.rv_albums, view) as RecyclerView?
            ?: missingView(view, R.id.rv_albums)
        val rvPhotos = AppUtils2.findViewByIdRecursive(R.id.rv_photos, view) as RecyclerView?
            ?: missingView(view, R.id.rv_photos)
        val svPhotoOrganizer = AppUtils2.findViewByIdRecursive(R.id.sv_photo_organizer, view) as SwipeView?
            ?: missingView(view, R.id.sv_photo_organizer)
        val toolbar = AppUtils2.findViewByIdRecursive(R.id.toolbar, view) as Toolbar?
            ?: missingView(view, R.id.toolbar)
        val tvAlbum = AppUtils2.findViewByIdRecursive(R.id.tv_album, view) as TextView?
            ?: missingView(view, R.id.tv_album)
        AppUtils2.findViewByIdRecursive(R.id.tv_delete, view) as VerticalTextView?
            ?: missingView(view, R.id.tv_delete)
        val tvExtension = AppUtils2.findViewByIdRecursive(R.id.tv_extension, view) as TextView?
            ?: missingView(view, R.id.tv_extension)
        val tvIndicator = AppUtils2.findViewByIdRecursive(R.id.tv_indicator, view) as TextView?
            ?: missingView(view, R.id.tv_indicator)
        AppUtils2.findViewByIdRecursive(R.id.tv_keep, view) as VerticalTextView?
            ?: missingView(view, R.id.tv_keep)
        val tvNext2 = AppUtils2.findViewByIdRecursive(R.id.tv_next, view) as TextView?
            ?: missingView(view, R.id.tv_next)
        val tvOpen = AppUtils2.findViewByIdRecursive(R.id.tv_open, view) as TextView?
            ?: missingView(view, R.id.tv_open)
        val tvSize = AppUtils2.findViewByIdRecursive(R.id.tv_size, view) as TextView?
            ?: missingView(view, R.id.tv_size)

        binding = OrganizerBinding(
            view as ConstraintLayout,
            clTask,
            deleteArea,
            keepArea,
            finishedBinding,
            headerBinding,
            ivAlbumScrollLeft,
            ivAlbumScrollRight,
            ivPhotoDrag,
            ivSave,
            rvAlbums,
            rvPhotos,
            svPhotoOrganizer,
            toolbar,
            tvAlbum,
            tvExtension,
            tvIndicator,
            tvNext2,
            tvOpen,
            tvSize
        )
        // Set only after every required view was found, so a half-built binding is never shown.
        setContentView(binding.rootLayout)

        // A missing extra reads as 0, which leaves no matching task unless one is stored with that
        // year and month.
        selectedYear = intent.getIntExtra("year", 0)

        selectedMonth = intent.getIntExtra("month", 0)

        // Only the first task with this year and month is used; later duplicates are ignored.
        task = OrganizerTaskStore.tasks.firstOrNull {
            it.year == selectedYear && it.month == selectedMonth
        }

        // Returns before the adapters and listeners are set, so the activity closes without
        // rendering a task.
        if (task == null) {
            finish()
            return
        }

        adapter =
            MediaSelectionAdapter(this@PhotoOrganizerTaskActivity, task!!, ActivityActionHandler(this@PhotoOrganizerTaskActivity, 0))
        albumAdapter = MultiTypeAdapter2(
            this@PhotoOrganizerTaskActivity,
            task!!,
            CallbackDispatcher(
                this@PhotoOrganizerTaskActivity,
                9
            )
        )
        (binding.rvPhotos as RecyclerView).setLayoutManager(MyLinearLayoutManager(0))
        (binding.rvPhotos as RecyclerView).setAdapter(adapter)
        (binding.rvAlbums as RecyclerView).setLayoutManager(MyLinearLayoutManager(0))
        (binding.rvAlbums as RecyclerView).setAdapter(albumAdapter)
        // The month is not zero-padded here, unlike the "%04d-%02d" form on the finished summary.
        binding.toolbar.setTitle(task!!.year.toString() + "." + task!!.month)
        showCurrentPhoto()
        if (task == null) {
            return
        }

        adCallback = AdCallback(this@PhotoOrganizerTaskActivity, 8)
        (binding.svPhotoOrganizer as SwipeView).setOnSwipeListener(
            PhotoSwipeListener(
                this@PhotoOrganizerTaskActivity,
                26
            )
        )
        binding.tvOpen.setOnClickListener(
            ActionClickListener(
                this@PhotoOrganizerTaskActivity,
                3
            )
        )
        (binding.ivAlbumScrollLeft as ImageView).setOnDragListener(
            OrganizerDragListener(
                this@PhotoOrganizerTaskActivity,
                0
            )
        )
        (binding.ivAlbumScrollRight as ImageView).setOnDragListener(
            OrganizerDragListener(
                this@PhotoOrganizerTaskActivity,
                1
            )
        )
        (binding.ivSave as ImageView).setOnClickListener(
            ActionClickListener(
                this@PhotoOrganizerTaskActivity,
                4
            )
        )
        binding.tvNext.setOnClickListener(
            ActionClickListener(
                this@PhotoOrganizerTaskActivity,
                5
            )
        )
        ((binding.listHolder as K0_2).super__2 as TextView).setOnClickListener(
            ActionClickListener(
                this@PhotoOrganizerTaskActivity,
                0
            )
        )
        (binding.headerHolder as LottieStateBinding).nextText.setOnClickListener(
            ActionClickListener(
                this@PhotoOrganizerTaskActivity,
                1
            )
        )
        (binding.headerHolder as LottieStateBinding).skipText.setOnClickListener(
            ActionClickListener(
                this@PhotoOrganizerTaskActivity,
                2
            )
        )
        // Runs after the listeners are attached and picks the task or summary layout from the
        // task's done flag.
        updateContent()
    }


    /**
     * Requires a non-null task, a photo list stored under its taskKey, and an adapter position
     * inside that list; otherwise it throws.
     */
    fun showCurrentPhoto() {
        val organizerTask = task!!
        val itemList = OrganizerTaskStore.photosByTask[organizerTask.taskKey]!!
        // Recorded actions over total photos, e.g. 3 actions on a 20-photo task shows "3/20".
        binding.tvIndicator.setText("${organizerTask.actions.size}/${itemList.size}")

        val i = adapter.selectedPosition
        (binding.rvPhotos as RecyclerView).scrollToPosition(i)

        val itemList2 = OrganizerTaskStore.photosByTask[organizerTask.taskKey]!!
        val photoFile = itemList2[i]
        // The following photo goes into the back view so it is already loaded when the front one
        // is swiped away; on the last photo there is none.
        val photoFile2 = if (itemList2.size > i + 1) itemList2[i + 1] else null
        binding.tvSize.setText(formatSize(photoFile.size))
        val file = File(photoFile.path)
        binding.tvExtension.setText(FileNameUtils.getExtension(file))
        // Assumes the path has a parent directory; a bare file name has no parentFile and throws
        // here.
        binding.tvAlbum.setText(file.parentFile.name)

        val swipeView = binding.svPhotoOrganizer as SwipeView
        // Called before frontView is read; if the view is still null the cast below throws.
        swipeView.ensureViews()
        val imageView = swipeView.frontView?.findViewById<View>(R.id.iv_photo) as ImageView
        Glide.with(imageView).load(photoFile.path).into(imageView)

        Glide.with(binding.ivPhotoDrag as ImageView).load(photoFile.path).into(binding.ivPhotoDrag as ImageView)

        val swipeView2 = binding.svPhotoOrganizer as SwipeView
        swipeView2.ensureViews()
        val imageView2 = swipeView2.backView?.findViewById<View>(R.id.iv_photo) as ImageView
        if (photoFile2 != null) {
            Glide.with(imageView2).load(photoFile2.path).into(imageView2)
        } else {
            // Clears the back view on the last photo so the previous image does not show behind
            // it.
            imageView2.setImageDrawable(null)
        }


        (binding.flDelete as FrameLayout).visibility = 4
        (binding.flKeep as FrameLayout).visibility = 4
    }


    /**
     * Does nothing without a task. Visibility codes are the View constants: 0 is VISIBLE, 4 is
     * INVISIBLE, which hides a view but keeps its space in the layout.
     */
    fun updateContent() {
        val organizerTask = task ?: return
        // A done task shows only the summary with its counts; the task area, save icon and next
        // button are hidden.
        if (organizerTask.done) {
            ((binding.listHolder as K0_2).this__2 as ConstraintLayout).setVisibility(0)
            (binding.ivSave as ImageView).visibility = 4
            // The summary date is padded, e.g. year 7 and month 3 give "0007-03", and the total is
            // the sum of the three counts, e.g. 5 deleted + 2 moved + 10 kept shows 17.
            binding.tvNext.visibility = 4
            (binding.clTask as ConstraintLayout).visibility = 4
            ((binding.listHolder as K0_2).class__3 as TextView).text = String.format(
                "%04d-%02d",
                organizerTask.year, organizerTask.month
            )
            ((binding.listHolder as K0_2).catch__3 as TextView).text = organizerTask.deleted.toString()
            ((binding.listHolder as K0_2).const__3 as TextView).text = organizerTask.moved.toString()
            ((binding.listHolder as K0_2).break__3 as TextView).text = organizerTask.kept.toString()
            ((binding.listHolder as K0_2).final__3 as TextView).text =
                (organizerTask.deleted + organizerTask.moved + organizerTask.kept).toString()
        } else {
            ((binding.listHolder as K0_2).this__2 as ConstraintLayout).setVisibility(4)
            (binding.clTask as ConstraintLayout).visibility = 0
            (binding.ivSave as ImageView).visibility = 0
            binding.tvNext.visibility = 0
        }
        // The flag defaults to true, so the tutorial shows until something stores false under this
        // key.
        if (AnalyticsTracker.getBoolean("show_organizer_tutorial", true)) {
            (binding.headerHolder as LottieStateBinding).rootLayout.setVisibility(0)
        } else {
            (binding.headerHolder as LottieStateBinding).rootLayout.setVisibility(4)
        }
    }

    /**
     * Back always goes through confirmExit so that pending changes trigger the save prompt.
     */
    override fun onBackPressed() {
        confirmExit()
    }

    /**
     * Closes at once when nothing is pending; otherwise the yes and no answers go to
     * OrganizerTaskClickListener with codes 1 and 2.
     */
    fun confirmExit() {
        if (!hasUnsavedChanges) {
            finish()
        } else {
            AlertDialog.Builder(this)
                .setTitle(this.getString(R.string.title_save_changes))
                .setMessage(this.getString(R.string.message_save_changes))
                .setPositiveButton(android.R.string.yes, OrganizerTaskClickListener(this, 1))
                .setNegativeButton(android.R.string.no, OrganizerTaskClickListener(this, 2))
                .create().show()
        }
    }

    /**
     * Binding is assigned before the early finish in onCreate, so it is set here even when no task
     * was found.
     */
    override fun getTitleBarView(): View {
        return binding.toolbar
    }
}
