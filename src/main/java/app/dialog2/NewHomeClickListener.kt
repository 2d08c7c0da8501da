/*
 * Maps a tap on one of NewHomeFragment's entries to a screen, using the index fixed when the
 * listener is built. Index 0 finishes the host activity and then runs the right-slide transition.
 * Indices 1 to 10 each hand one activity class to the fragment's openScreen, which owns the launch
 * itself. The order here differs from HomeFragmentClickListener, so the same index opens different
 * screens in the two fragments.
 */
package app.dialog2

import android.view.View
import app.clean2.pushRightTransition
import com.quarinor.organizer.ui.activity.cleanup.BigFileActivity
import com.quarinor.organizer.ui.activity.cleanup.BlurPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoMainActivity
import com.quarinor.organizer.ui.activity.cleanup.HiddenPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.HiddenVideoActivity
import com.quarinor.organizer.ui.activity.cleanup.OptimizeVideoActivity
import com.quarinor.organizer.ui.activity.cleanup.PhotoExifActivity
import com.quarinor.organizer.ui.activity.cleanup.ScreenshotPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.SimilarPhotoActivity
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerAppsActivity
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerMainActivity
import com.quarinor.organizer.ui.main.NewHomeFragment

class NewHomeClickListener(val fragment: NewHomeFragment, val index: Int) :
    android.view.View.OnClickListener {
    override fun onClick(v: View?) {
        // Out-of-range values are not rejected: 11, 99 or -1 all reach the else branch and open
        // CompressPhotoMainActivity.
        when (index) {
            0 -> {
                fragment.requireActivity().finish()
                fragment.requireActivity().pushRightTransition()
            }

            1 -> fragment.openScreen(BlurPhotoActivity::class.java)
            2 -> fragment.openScreen(BigFileActivity::class.java)
            3 -> fragment.openScreen(PhotoExifActivity::class.java)
            4 -> fragment.openScreen(OptimizeVideoActivity::class.java)
            5 -> fragment.openScreen(AppCleanerAppsActivity::class.java)
            // This is the only entry in this listener that opens the photo organizer.
            6 -> fragment.openScreen(PhotoOrganizerMainActivity::class.java)
            7 -> fragment.openScreen(ScreenshotPhotoActivity::class.java)
            8 -> fragment.openScreen(HiddenPhotoActivity::class.java)
            9 -> fragment.openScreen(HiddenVideoActivity::class.java)
            10 -> fragment.openScreen(SimilarPhotoActivity::class.java)
            else -> {
                fragment.openScreen(CompressPhotoMainActivity::class.java)
            }
        }

    }
}
