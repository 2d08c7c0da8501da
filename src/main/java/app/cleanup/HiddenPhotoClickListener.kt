/*
 * A single click listener class whose action number picks the behavior: 0 closes the screen with a
 * right push transition, 1 starts deleting the selected photos, and any other value runs an
 * ActionCallback on the scanner when its useThread flag is set.
 */
package app.cleanup

import ads.interstitial.ActionCallback
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.clean2.pushRightTransition
import com.quarinor.organizer.ui.activity.cleanup.HiddenPhotoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class HiddenPhotoClickListener(
    private val activity: HiddenPhotoActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val defaultMode = HiddenPhotoActivity.DEFAULT_MODE
                activity.finish()
                activity.pushRightTransition()
            }
            1 -> {
                if (activity.binding.imageGroup.getAllSelected().isNotEmpty()) {
                    activity.showLoading()
                    // Runs on the main thread in the activity's lifecycle scope, so it stops if
                    // the activity is destroyed; with nothing selected the click does nothing.
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        HiddenDeleteSelectedCoroutine(activity)
                    }
                }
            }
            else -> {
                activity.scanner?.apply {
                    if (useThread) {
                        runAction(ActionCallback(13))
                    }
                }
            }
        }
    }
}
