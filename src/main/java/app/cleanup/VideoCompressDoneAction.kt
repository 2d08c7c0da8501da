/*
 * Shows the finished state of a video compression and then moves to the result screen. It sets the
 * completion text, hides the progress bar and suspends for 1.5 seconds. It then hides the compress
 * layout, hands compressConfig over through the static pendingResult and starts
 * VideoCompressResultActivity with a push-left transition. Finally it finishes this activity.
 */
package app.cleanup

import android.view.View
import android.widget.TextView
import app.clean2.pushLeftTransition
import com.blankj.utilcode.util.ActivityUtils
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.cleanup.VideoCompressActivity
import com.quarinor.organizer.ui.activity.cleanup.VideoCompressResultActivity
import kotlinx.coroutines.delay

internal suspend fun VideoCompressActivity.showCompressDone() {
    binding.textProgress.setText(getString(R.string.Compression_complete))
    binding.progressBar.visibility = View.GONE
    delay(1500)
    setCompressLayoutVisible(false)
    // pendingResult is set before the start call so the result screen can read it when it is
    // created.
    VideoCompressResultActivity.pendingResult = compressConfig
    ActivityUtils.startActivity(VideoCompressResultActivity::class.java)
    this.pushLeftTransition()
    finish()
}
