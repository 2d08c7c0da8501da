/*
 * Maps a tap on one of HomeFragment's entries to a screen, using the index fixed at construction.
 * Index 0 finishes the host activity and then runs the right-slide transition. Indices 1 to 9 and
 * the fallback each pass one activity class to the fragment's openScreen, which does the actual
 * launch, so any permission or transition handling lives there.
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
import com.quarinor.organizer.ui.main.HomeFragment

class HomeFragmentClickListener(val fragment: HomeFragment, val index: Int) :
    android.view.View.OnClickListener {
    override fun onClick(v: View?) {
        // Indices are not range-checked: 10, 42 or -1 all fall to the else branch and open
        // BigFileActivity, so an entry added without its own case opens that screen.
        when (index) {
            0 -> {
                fragment.requireActivity().finish()
                fragment.requireActivity().pushRightTransition()
            }

            1 -> fragment.openScreen(PhotoExifActivity::class.java)
            2 -> fragment.openScreen(OptimizeVideoActivity::class.java)
            3 -> fragment.openScreen(AppCleanerAppsActivity::class.java)
            4 -> fragment.openScreen(ScreenshotPhotoActivity::class.java)
            5 -> fragment.openScreen(HiddenPhotoActivity::class.java)
            6 -> fragment.openScreen(HiddenVideoActivity::class.java)
            7 -> fragment.openScreen(SimilarPhotoActivity::class.java)
            8 -> fragment.openScreen(CompressPhotoMainActivity::class.java)
            9 -> fragment.openScreen(BlurPhotoActivity::class.java)
            else -> fragment.openScreen(BigFileActivity::class.java)
        }
    }
}
