package com.quarinor.organizer.ui.main

import bindings.SimilarPhotoBinding
import ads.interstitial.ActionRunner
import ads.nativead.NativeAdLoader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.quarinor.organizer.R
import com.quarinor.organizer.ads.nativead.MyNativeAdContainer
import com.quarinor.organizer.ui.base.BaseFragment
import com.quarinor.organizer.ui.permission.PermissionRequester

import app.guide2.ButtonClickListener

import app.dialog2.ToolClickListener

import app.clean2.AppUtils2

/**
 * ToolFragment
 * -----------------
 * Hosts the "Tools" screen with a toolbar, a native ad container
 * and the tool cards.
 *
 * Lifecycle:
 * - Inflates layout and binds views via a generated binding
 * - Creates a NativeAdLoader and binds it to the ad container on resume
 * - On pause/resume, delegates lifecycle to the NativeAdLoader
 * - On destroy, resets the NativeAdLoader
 */
class ToolFragment : BaseFragment() {

    // Generated view binding for the fragment layout
    lateinit var binding: SimilarPhotoBinding

    // Native ad loader bound to the ad container
    lateinit var nativeAd: NativeAdLoader

    /**
     * onCreateView
     * ------------
     * Inflates layout, binds views, wires click listeners, and configures the
     * native ad loader. Returns the root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_tools, container, false)

        // Every listed child must exist; the first missing one throws
        val adView = view.findView<MyNativeAdContainer>(R.id.ad_view)
        view.findView<ConstraintLayout>(R.id.cl_app_cleaner)
        view.findView<ConstraintLayout>(R.id.cl_hidden_photo)
        view.findView<ConstraintLayout>(R.id.cl_hidden_videos)
        view.findView<ConstraintLayout>(R.id.cl_permission)
        view.findView<ConstraintLayout>(R.id.cl_photo_optimize)
        view.findView<ConstraintLayout>(R.id.cl_swipe_cleaner)
        view.findView<ConstraintLayout>(R.id.cl_video_optimize)
        val appCleanerCard = view.findView<CardView>(R.id.cv_app_cleaner)
        val hiddenPhotoCard = view.findView<CardView>(R.id.cv_hidden_photo)
        val hiddenVideosCard = view.findView<CardView>(R.id.cv_hidden_videos)
        val permissionCard = view.findView<CardView>(R.id.cv_permission)
        val photoOptimizeCard = view.findView<CardView>(R.id.cv_photo_optimize)
        val swipeCleanerCard = view.findView<CardView>(R.id.cv_swipe_cleaner)
        val videoOptimizeCard = view.findView<CardView>(R.id.cv_video_optimize)
        view.findView<ImageView>(R.id.iv_app_cleaner)
        view.findView<ImageView>(R.id.iv_hidden_photo)
        view.findView<ImageView>(R.id.iv_hidden_videos)
        view.findView<ImageView>(R.id.iv_permission)
        view.findView<ImageView>(R.id.iv_photo_optimize)
        view.findView<ImageView>(R.id.iv_swipe_cleaner)
        view.findView<ImageView>(R.id.iv_video_optimize)
        val toolbar = view.findView<Toolbar>(R.id.toolbar)
        view.findView<TextView>(R.id.tv_app_cleaner)
        view.findView<TextView>(R.id.tv_hidden_photo)
        view.findView<TextView>(R.id.tv_hidden_videos)
        view.findView<TextView>(R.id.tv_permission)
        view.findView<TextView>(R.id.tv_photo_optimize)
        view.findView<TextView>(R.id.tv_swipe_cleaner)
        view.findView<TextView>(R.id.tv_swipe_cleaner_detail)
        view.findView<TextView>(R.id.tv_swipe_go)
        view.findView<TextView>(R.id.tv_video_optimize)

        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException
        // before any listener is wired.
        binding = SimilarPhotoBinding(
            view as ConstraintLayout,
            adView,
            appCleanerCard,
            hiddenPhotoCard,
            hiddenVideosCard,
            permissionCard,
            photoOptimizeCard,
            swipeCleanerCard,
            videoOptimizeCard,
            toolbar,
            3
        )

        // requireContext throws IllegalStateException if the fragment is not attached, but
        // onCreateView only runs while attached.
        nativeAd = NativeAdLoader(
            this.requireContext(),
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            null
        )

        (binding.toolbar as Toolbar).setNavigationOnClickListener(ToolClickListener(this, 0))
        (binding.appCleanerCard as CardView).setOnClickListener(ToolClickListener(this, 1))
        (binding.hiddenPhotoCard as CardView).setOnClickListener(ToolClickListener(this, 2))
        (binding.hiddenVideosCard as CardView).setOnClickListener(ToolClickListener(this, 3))
        (binding.permissionCard as CardView).setOnClickListener(ToolClickListener(this, 4))
        (binding.photoOptimizeCard as CardView).setOnClickListener(ToolClickListener(this, 5))
        (binding.swipeCleanerCard as CardView).setOnClickListener(ButtonClickListener(6))
        (binding.videoOptimizeCard as CardView).setOnClickListener(ButtonClickListener(7))

        // binding.root is the view inflated above, so the fragment shows the same tree whose
        // children were checked.
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // nativeAd is only assigned in onCreateView, so that method must have run before this
        // call, or the lateinit access throws.
        nativeAd.reset()
    }

    /**
     * The reified T makes the cast checked, so a view of the wrong type throws ClassCastException,
     * while a missing view throws NullPointerException naming the resource ID.
     */
    private inline fun <reified T : View> View.findView(@IdRes id: Int): T {
        return AppUtils2.findChildViewById(id, this) as T?
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }

    override fun onPause() {
        super.onPause()
        nativeAd.onVisibilityChanged(true)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first one, so the ad container is bound again
        // each time the fragment comes back from a pause.
        nativeAd.bindContainer(binding.adView as MyNativeAdContainer)
    }

    /**
     * launchWithPermission
     * --------------------
     * Runs the permission request through PermissionRequester and passes
     * the given class on to the follow-up action.
     */
    fun launchWithPermission(activityClass: Class<*>) {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity, so this must only be called while it is attached.
        PermissionRequester.requestStoragePermission(requireActivity(), ActionRunner(18, this, activityClass))
    }
}
