/*
 * Moves the host GuideActivity to its next page on click; both branches of the mode switch do the
 * same thing, so the mode has no effect.
 */
package app.guide

import android.view.View
import com.example.myapplication.fragment.GuideFullNativeAdFragment
import com.quarinor.organizer.ui.guide.GuideActivity

class GuideFullClickListener(
    private val fragment: GuideFullNativeAdFragment,
    private val mode: Int
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            // Throws ClassCastException if the host activity is not GuideActivity.
            0 -> (fragment.requireActivity() as GuideActivity).goToNextPage()
            else -> (fragment.requireActivity() as GuideActivity).goToNextPage()
        }
    }
}
