package app.organizer.tasks

import android.app.AlertDialog
import android.view.View
import ads.interstitial.ActionRunner
import app.databinding.LottieStateBinding
import app.junk.AnalyticsTracker
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.organizer.PhotoInfoPopup
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerTaskActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The type sets the behaviour: 0 asks to reorganize, 1 shows the next tutorial page, 2 skips the
 * tutorial, 3 shows photo info, and 4 or any other value launches IO work.
 */
class ActionClickListener(val activity: PhotoOrganizerTaskActivity, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // Asks whether the photos should be reorganized
            0 -> {
                val defaultPosition = PhotoOrganizerTaskActivity.defaultPosition
                AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.reorganize_photo_title))
                    .setMessage(activity.getString(R.string.reorganize_photo_message))
                    .setPositiveButton(android.R.string.yes, OrganizerTaskClickListener(activity, 0))
                    .setNegativeButton(android.R.string.no, PermissionDialogClickListener(0))
                    .create()
                    .show()
            }

            // Shows the next tutorial page, or hides the tutorial after the last one
            1 -> {
                val introPages = activity.introPages
                // At the last page (index size - 1) or beyond, the tutorial is hidden and turned
                // off for later visits. With an empty page list this test is always true.
                if (activity.photoIndex >= introPages.size - 1) {
                    val binding = activity.getBinding()
                    (binding.stateBinding
                            as LottieStateBinding).root.visibility =
                        View.INVISIBLE
                    AnalyticsTracker.putBoolean("show_organizer_tutorial", false)
                } else {
                    // The index is raised before it is read, so the following page is shown.
                    activity.photoIndex++
                    val binding = activity.getBinding()
                    val stateBinding = binding.stateBinding as LottieStateBinding
                    // The running animation is stopped before the next one is loaded and started.
                    stateBinding.animationView.cancelAnimation()
                    stateBinding.animationView.setAnimation(
                        introPages[activity.photoIndex].lottieRes
                    )
                    stateBinding.animationView.playAnimation()
                    stateBinding.titleText.text =
                        activity.getString(introPages[activity.photoIndex].introRes)
                }
            }

            // Skips the tutorial
            2 -> {
                val defaultPosition = PhotoOrganizerTaskActivity.defaultPosition
                val binding = activity.getBinding()
                (binding.stateBinding
                        as LottieStateBinding).root.visibility =
                    View.INVISIBLE
                AnalyticsTracker.putBoolean("show_organizer_tutorial", false)
            }

            // Shows the info popup of the current photo
            3 -> {
                val defaultPosition = PhotoOrganizerTaskActivity.defaultPosition
                // Throws if no task is loaded or the store has no photos for its key. selectedYear
                // is used as the list index.
                val mediaItem = OrganizerTaskStore.photosByTask[activity.task!!.taskKey]!![activity.getSwipeState().selectedYear]
                val basePopupView: BasePopupView = PhotoInfoPopup(activity, mediaItem, ActionRunner(11, activity, mediaItem))
                basePopupView.popupInfo = PopupInfo()
                basePopupView.show()
            }

            4 -> {
                val defaultPosition = PhotoOrganizerTaskActivity.defaultPosition
                // Runs on IO in the activity's lifecycle scope, so it is cancelled when the
                // activity is destroyed.
                activity.lifecycleScope.launch(Dispatchers.IO, block = OrganizerTaskCoroutine(activity))
            }

            else -> {
                val defaultPosition = PhotoOrganizerTaskActivity.defaultPosition
                // Any type outside 0 to 4 saves the task this way.
                activity.lifecycleScope.launch(Dispatchers.IO, block = TaskSaveCoroutine(activity))
            }
        }
    }
}
