/*
 * Handles RxFFmpeg events for VideoCompressActivity. Cancel and error take the same path: the
 * compress layout is hidden, the options and compress button are re-enabled, and DispatchRunnable
 * with the config and 1 is submitted to the cached thread pool. Finish sets progress to 100,
 * starts the completion sequence and passes the output path to try__2.
 */
package app.cleanup

import androidx.appcompat.widget.AppCompatButton
import app.notification.DispatchRunnable
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.try__2
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.cleanup.VideoCompressActivity
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import kotlinx.coroutines.launch

class VideoCompressSubscriber(private val activity: VideoCompressActivity) :
    RxFFmpegSubscriber() {

    override fun onCancel() {
        activity.setCompressLayoutVisible(false)
        activity.enableConfigOptions()
        activity.binding.actionCompress.isEnabled = true
        ThreadUtils.getCachedPool().submit(DispatchRunnable(activity.compressConfig, 1))
    }

    override fun onError(message: String) {
        activity.setCompressLayoutVisible(false)
        activity.enableConfigOptions()
        activity.binding.actionCompress.isEnabled = true
        ThreadUtils.getCachedPool().submit(DispatchRunnable(activity.compressConfig, 1))
    }

    override fun onFinish() {
        VideoCompressActivity.updateProgress(activity, 100)
        // launch returns right away, so the controls below are re-enabled while showCompressDone
        // is still in its 1.5-second delay.
        activity.coroutineScope.launch {
            activity.showCompressDone()
        }
        activity.enableConfigOptions()
        activity.binding.actionCompress.isEnabled = true
        try__2.d(activity, arrayOf(activity.compressConfig.outPath))
        try__2.h(activity.compressConfig.outPath, activity.getString(R.string.video_compress))
    }

    override fun onProgress(progress: Int, progressTime: Long) {
        // Progress values of 100 and above are dropped here, so the bar reaches 100 only through
        // onFinish.
        if(progress < 100) {
            VideoCompressActivity.updateProgress(activity, progress)
        }
    }
}
