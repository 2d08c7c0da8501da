/*
 * Builds the home screen's view hierarchy. It inflates one layout, checks that every expected
 * child view is present and of the expected type, and fails fast with a NullPointerException
 * naming the first one that is missing. The cards it finds are grouped into one
 * CompressPhotoResultBinding and three CardPairBindings, which, together with the toolbar and
 * adContainer, make up the SpecialAccessBinding stored in binding. The recover section is then
 * shown or hidden by API level, and the toolbar and cards get their click listeners through
 * binding. openScreen is a separate entry point that sends a screen class through a storage
 * permission request first.
 */
package com.quarinor.organizer.ui.main

import ads.interstitial.ActionRunner
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarinor.organizer.ui.permission.PermissionRequester
import app.clean2.AppUtils2
import app.databinding.CardPairBinding
import app.databinding.SpecialAccessBinding
import app.dialog2.NewHomeClickListener
import app.firebase.DispatchListener
import app.guide2.ButtonClickListener
import app.location.CompressPhotoResultBinding
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.BaseFragment

class NewHomeFragment : BaseFragment() {

    /**
     * Set anew on each onCreateView call, so it always refers to the newest view hierarchy.
     * Reading it before the first call throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SpecialAccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Here container only supplies layout parameters, and passing true would add the
        // view twice.
        val root = inflater.inflate(R.layout.fragment_new_home, container, false)

        // A required view that cannot be found aborts with its resource name, looked up on its parent.
        fun missingView(parent: View, id: Int): Nothing {
            // getResourceName returns the full "package:id/entry" form. It throws
            // Resources.NotFoundException if the id is not a resource at all, which would replace
            // the intended NullPointerException.
            val resourceName = parent.resources.getResourceName(id)
            // The Nothing return type lets every elvis below type as non-null, so no later code
            // has to handle a missing view.
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // The nullable cast runs before the elvis. A missing view therefore reaches missingView,
        // but a view that exists with the wrong class throws ClassCastException instead.
        val adContainer = AppUtils2.findChildViewById(R.id.adContainer, root) as FrameLayout?
            ?: missingView(root, R.id.adContainer)
        // The result is discarded. This lookup and the similar ones below only enforce that the
        // layout contains the view with that type, and they abort creation otherwise.
        AppUtils2.findChildViewById(R.id.cl_photo_organizer, root) as ConstraintLayout?
            ?: missingView(root, R.id.cl_photo_organizer)
        val cvPhotoOrganizer = AppUtils2.findChildViewById(R.id.cv_photo_organizer, root) as CardView?
            ?: missingView(root, R.id.cv_photo_organizer)

        // The include root is kept as a plain View so its children can be searched within it
        // rather than in the whole layout. Ids repeated in other includes therefore cannot match
        // here.
        val includeCleanup = AppUtils2.findChildViewById(R.id.include_cleanup_photo, root)
            ?: missingView(root, R.id.include_cleanup_photo)
        AppUtils2.findChildViewById(R.id.cl_cleanup_big_files, includeCleanup) as ConstraintLayout?
            ?: missingView(includeCleanup, R.id.cl_cleanup_big_files)
        AppUtils2.findChildViewById(R.id.cl_cleanup_blur_photos, includeCleanup) as ConstraintLayout?
            ?: missingView(includeCleanup, R.id.cl_cleanup_blur_photos)
        AppUtils2.findChildViewById(R.id.cl_cleanup_nonphoto, includeCleanup) as ConstraintLayout?
            ?: missingView(includeCleanup, R.id.cl_cleanup_nonphoto)
        AppUtils2.findChildViewById(R.id.cl_cleanup_screenshots, includeCleanup) as ConstraintLayout?
            ?: missingView(includeCleanup, R.id.cl_cleanup_screenshots)
        AppUtils2.findChildViewById(R.id.cl_cleanup_similar_photos, includeCleanup) as ConstraintLayout?
            ?: missingView(includeCleanup, R.id.cl_cleanup_similar_photos)
        // Only the five cleanup cards are kept. The order in which they are passed below is what
        // later exposes each one as cardBigFiles, cardBlurPhotos, cardNonPhoto, cardScreenshots or
        // cardSimilarPhotos to the listener block.
        val cvCleanupBig = AppUtils2.findChildViewById(R.id.cv_cleanup_big_files, includeCleanup) as CardView?
            ?: missingView(includeCleanup, R.id.cv_cleanup_big_files)
        val cvCleanupBlur = AppUtils2.findChildViewById(R.id.cv_cleanup_blur_photos, includeCleanup) as CardView?
            ?: missingView(includeCleanup, R.id.cv_cleanup_blur_photos)
        val cvCleanupNonPhoto = AppUtils2.findChildViewById(R.id.cv_cleanup_nonphoto, includeCleanup) as CardView?
            ?: missingView(includeCleanup, R.id.cv_cleanup_nonphoto)
        val cvCleanupScreenshots = AppUtils2.findChildViewById(R.id.cv_cleanup_screenshots, includeCleanup) as CardView?
            ?: missingView(includeCleanup, R.id.cv_cleanup_screenshots)
        val cvCleanupSimilar = AppUtils2.findChildViewById(R.id.cv_cleanup_similar_photos, includeCleanup) as CardView?
            ?: missingView(includeCleanup, R.id.cv_cleanup_similar_photos)
        AppUtils2.findChildViewById(R.id.iv_cleanup_big_files, includeCleanup) as ImageView?
            ?: missingView(includeCleanup, R.id.iv_cleanup_big_files)
        AppUtils2.findChildViewById(R.id.iv_cleanup_blur_photos, includeCleanup) as ImageView?
            ?: missingView(includeCleanup, R.id.iv_cleanup_blur_photos)
        AppUtils2.findChildViewById(R.id.iv_cleanup_nonphoto, includeCleanup) as ImageView?
            ?: missingView(includeCleanup, R.id.iv_cleanup_nonphoto)
        AppUtils2.findChildViewById(R.id.iv_cleanup_screenshots, includeCleanup) as ImageView?
            ?: missingView(includeCleanup, R.id.iv_cleanup_screenshots)
        AppUtils2.findChildViewById(R.id.iv_cleanup_similar_photos, includeCleanup) as ImageView?
            ?: missingView(includeCleanup, R.id.iv_cleanup_similar_photos)
        AppUtils2.findChildViewById(R.id.tv_cleanup_big_files, includeCleanup) as TextView?
            ?: missingView(includeCleanup, R.id.tv_cleanup_big_files)
        AppUtils2.findChildViewById(R.id.tv_cleanup_blur_photos, includeCleanup) as TextView?
            ?: missingView(includeCleanup, R.id.tv_cleanup_blur_photos)
        AppUtils2.findChildViewById(R.id.tv_cleanup_nonphoto, includeCleanup) as TextView?
            ?: missingView(includeCleanup, R.id.tv_cleanup_nonphoto)
        AppUtils2.findChildViewById(R.id.tv_cleanup_photos, includeCleanup) as TextView?
            ?: missingView(includeCleanup, R.id.tv_cleanup_photos)
        AppUtils2.findChildViewById(R.id.tv_cleanup_screenshots, includeCleanup) as TextView?
            ?: missingView(includeCleanup, R.id.tv_cleanup_screenshots)
        AppUtils2.findChildViewById(R.id.tv_cleanup_similar_photos, includeCleanup) as TextView?
            ?: missingView(includeCleanup, R.id.tv_cleanup_similar_photos)
        // The cast throws ClassCastException if the include's root element is not a
        // ConstraintLayout. The lookups above succeed for any View.
        val cleanupBinding = CompressPhotoResultBinding(
            includeCleanup as ConstraintLayout,
            cvCleanupBig,
            cvCleanupBlur,
            cvCleanupNonPhoto,
            cvCleanupScreenshots,
            cvCleanupSimilar,
            8
        )

        // Same pattern as the cleanup include: search inside the include, discard the plain
        // checks, and keep only the two cards.
        val includeOptimizePhone = AppUtils2.findChildViewById(R.id.include_optimize_phone, root)
            ?: missingView(root, R.id.include_optimize_phone)
        AppUtils2.findChildViewById(R.id.cl_app_cleaner, includeOptimizePhone) as ConstraintLayout?
            ?: missingView(includeOptimizePhone, R.id.cl_app_cleaner)
        AppUtils2.findChildViewById(R.id.cl_permission_manager, includeOptimizePhone) as ConstraintLayout?
            ?: missingView(includeOptimizePhone, R.id.cl_permission_manager)
        val cvAppCleaner = AppUtils2.findChildViewById(R.id.cv_app_cleaner, includeOptimizePhone) as CardView?
            ?: missingView(includeOptimizePhone, R.id.cv_app_cleaner)
        val cvPermissionManager = AppUtils2.findChildViewById(R.id.cv_permission_manager, includeOptimizePhone) as CardView?
            ?: missingView(includeOptimizePhone, R.id.cv_permission_manager)
        AppUtils2.findChildViewById(R.id.iv_app_cleaner, includeOptimizePhone) as ImageView?
            ?: missingView(includeOptimizePhone, R.id.iv_app_cleaner)
        AppUtils2.findChildViewById(R.id.iv_permission_manager, includeOptimizePhone) as ImageView?
            ?: missingView(includeOptimizePhone, R.id.iv_permission_manager)
        AppUtils2.findChildViewById(R.id.tv_app_cleaner, includeOptimizePhone) as TextView?
            ?: missingView(includeOptimizePhone, R.id.tv_app_cleaner)
        AppUtils2.findChildViewById(R.id.tv_optimize_phone, includeOptimizePhone) as TextView?
            ?: missingView(includeOptimizePhone, R.id.tv_optimize_phone)
        AppUtils2.findChildViewById(R.id.tv_permission_manager, includeOptimizePhone) as TextView?
            ?: missingView(includeOptimizePhone, R.id.tv_permission_manager)
        // The listener block reaches these cards only through firstCard and secondCard of this
        // binding, never through the locals. The argument order here is what ties each card to its
        // click code.
        val optimizePhoneBinding = CardPairBinding(
            includeOptimizePhone as ConstraintLayout,
            cvAppCleaner,
            cvPermissionManager,
            0
        )

        // Second card pair, built the same way. Its first and second cards receive click codes 11
        // and 4 below.
        val includeOptimizePhoto = AppUtils2.findChildViewById(R.id.include_optimize_photo, root)
            ?: missingView(root, R.id.include_optimize_photo)
        AppUtils2.findChildViewById(R.id.cl_photo_optimize, includeOptimizePhoto) as ConstraintLayout?
            ?: missingView(includeOptimizePhoto, R.id.cl_photo_optimize)
        AppUtils2.findChildViewById(R.id.cl_video_optimize, includeOptimizePhoto) as ConstraintLayout?
            ?: missingView(includeOptimizePhoto, R.id.cl_video_optimize)
        val cvPhotoOptimize = AppUtils2.findChildViewById(R.id.cv_photo_optimize, includeOptimizePhoto) as CardView?
            ?: missingView(includeOptimizePhoto, R.id.cv_photo_optimize)
        val cvVideoOptimize = AppUtils2.findChildViewById(R.id.cv_video_optimize, includeOptimizePhoto) as CardView?
            ?: missingView(includeOptimizePhoto, R.id.cv_video_optimize)
        AppUtils2.findChildViewById(R.id.iv_photo_optimize, includeOptimizePhoto) as ImageView?
            ?: missingView(includeOptimizePhoto, R.id.iv_photo_optimize)
        AppUtils2.findChildViewById(R.id.iv_video_optimize, includeOptimizePhoto) as ImageView?
            ?: missingView(includeOptimizePhoto, R.id.iv_video_optimize)
        AppUtils2.findChildViewById(R.id.tv_optimize, includeOptimizePhoto) as TextView?
            ?: missingView(includeOptimizePhoto, R.id.tv_optimize)
        AppUtils2.findChildViewById(R.id.tv_photo_optimize, includeOptimizePhoto) as TextView?
            ?: missingView(includeOptimizePhoto, R.id.tv_photo_optimize)
        AppUtils2.findChildViewById(R.id.tv_video_optimize, includeOptimizePhoto) as TextView?
            ?: missingView(includeOptimizePhoto, R.id.tv_video_optimize)
        val optimizePhotoBinding = CardPairBinding(
            includeOptimizePhoto as ConstraintLayout,
            cvPhotoOptimize,
            cvVideoOptimize,
            1
        )

        // Third card pair. It is the only section whose visibility depends on the device, so its
        // root is kept as a local as well.
        val includeRecover = AppUtils2.findChildViewById(R.id.include_recover, root)
            ?: missingView(root, R.id.include_recover)
        AppUtils2.findChildViewById(R.id.cl_recover_photo, includeRecover) as ConstraintLayout?
            ?: missingView(includeRecover, R.id.cl_recover_photo)
        AppUtils2.findChildViewById(R.id.cl_recover_video, includeRecover) as ConstraintLayout?
            ?: missingView(includeRecover, R.id.cl_recover_video)
        val cvRecoverPhoto = AppUtils2.findChildViewById(R.id.cv_recover_photo, includeRecover) as CardView?
            ?: missingView(includeRecover, R.id.cv_recover_photo)
        val cvRecoverVideo = AppUtils2.findChildViewById(R.id.cv_recover_video, includeRecover) as CardView?
            ?: missingView(includeRecover, R.id.cv_recover_video)
        AppUtils2.findChildViewById(R.id.iv_recover_photo, includeRecover) as ImageView?
            ?: missingView(includeRecover, R.id.iv_recover_photo)
        AppUtils2.findChildViewById(R.id.iv_recover_video, includeRecover) as ImageView?
            ?: missingView(includeRecover, R.id.iv_recover_video)
        AppUtils2.findChildViewById(R.id.tv_recover, includeRecover) as TextView?
            ?: missingView(includeRecover, R.id.tv_recover)
        AppUtils2.findChildViewById(R.id.tv_recover_photo, includeRecover) as TextView?
            ?: missingView(includeRecover, R.id.tv_recover_photo)
        AppUtils2.findChildViewById(R.id.tv_recover_video, includeRecover) as TextView?
            ?: missingView(includeRecover, R.id.tv_recover_video)
        // The cast root is kept in recoverRoot because the visibility switch below needs it after
        // the binding is built.
        val recoverRoot = includeRecover as ConstraintLayout
        val recoverBinding = CardPairBinding(recoverRoot, cvRecoverPhoto, cvRecoverVideo, 2)

        // Root-level views outside any include are checked last. Of these, only toolbar is kept,
        // for the menu and navigation listeners.
        AppUtils2.findChildViewById(R.id.iv_photo_organizer, root) as ImageView?
            ?: missingView(root, R.id.iv_photo_organizer)
        val toolbar = AppUtils2.findChildViewById(R.id.toolbar, root) as Toolbar?
            ?: missingView(root, R.id.toolbar)
        AppUtils2.findChildViewById(R.id.tv_photo_organizer, root) as TextView?
            ?: missingView(root, R.id.tv_photo_organizer)
        AppUtils2.findChildViewById(R.id.tv_photo_organizer_detail, root) as TextView?
            ?: missingView(root, R.id.tv_photo_organizer_detail)

        // Must be assigned before the listener setup below, which reaches the toolbar and every
        // card through binding rather than the locals. Each NewHomeClickListener code from 0
        // through 11 is used exactly once: 0 for navigation and one for each card, each the code of
        // the screen its card names. The permission manager card is the exception: it gets a
        // ButtonClickListener instead, as NewHomeClickListener has no code for that screen.
        binding = SpecialAccessBinding(
            root as ConstraintLayout,
            adContainer,
            cvPhotoOrganizer,
            cleanupBinding,
            optimizePhoneBinding,
            optimizePhotoBinding,
            recoverBinding,
            toolbar,
            0
        )

        // VERSION_CODES.O is API 26. For example, a device on API 25 gets GONE, which removes the
        // recover cards from layout entirely so they leave no blank space, unlike INVISIBLE. Their
        // click listeners are still attached below, but they cannot be tapped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            recoverRoot.visibility = View.VISIBLE
        } else {
            recoverRoot.visibility = View.GONE
        }

        (binding.toolbar as Toolbar).inflateMenu(R.menu.menu_main)

        (binding.toolbar as Toolbar).setOnMenuItemClickListener(DispatchListener(this, 24))
        (binding.toolbar as Toolbar).setNavigationOnClickListener(NewHomeClickListener(this, 0))

        (binding.photoOrganizerCard as CardView).setOnClickListener(NewHomeClickListener(this, 6))

        ((binding.cleanupBinding as CompressPhotoResultBinding).cardBigFiles as CardView)
            .setOnClickListener(NewHomeClickListener(this, 2))
        (binding.optimizePhoneBinding as CardPairBinding).firstCard
            .setOnClickListener(NewHomeClickListener(this, 5))
        (binding.optimizePhoneBinding as CardPairBinding).secondCard
            .setOnClickListener(ButtonClickListener(5))
        ((binding.cleanupBinding as CompressPhotoResultBinding).cardBlurPhotos as CardView)
            .setOnClickListener(NewHomeClickListener(this, 1))

        (binding.optimizePhotoBinding as CardPairBinding).firstCard
            .setOnClickListener(NewHomeClickListener(this, 11))
        ((binding.cleanupBinding as CompressPhotoResultBinding).cardNonPhoto as CardView)
            .setOnClickListener(NewHomeClickListener(this, 3))
        ((binding.cleanupBinding as CompressPhotoResultBinding).cardScreenshots as CardView)
            .setOnClickListener(NewHomeClickListener(this, 7))
        ((binding.cleanupBinding as CompressPhotoResultBinding).cardSimilarPhotos as CardView)
            .setOnClickListener(NewHomeClickListener(this, 10))
        (binding.optimizePhotoBinding as CardPairBinding).secondCard
            .setOnClickListener(NewHomeClickListener(this, 4))
        (binding.recoverBinding as CardPairBinding).firstCard
            .setOnClickListener(NewHomeClickListener(this, 8))
        (binding.recoverBinding as CardPairBinding).secondCard
            .setOnClickListener(NewHomeClickListener(this, 9))

        return binding.root as ConstraintLayout
    }

    /**
     * Opening a screen always goes through the storage permission request first, with cls and this
     * handed to ActionRunner. requireActivity throws IllegalStateException if the fragment is not
     * attached, so this must only be called while it is.
     */
    fun openScreen(cls: Class<*>) {
        // Kotlin evaluates arguments left to right, so requireActivity runs before the
        // ActionRunner is built. On a detached fragment the call throws before ActionRunner is
        // created or any request starts.
        PermissionRequester.requestStoragePermission(requireActivity(), ActionRunner(17, cls, this))
    }
}
