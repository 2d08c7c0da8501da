/*
 * Click listener for the video compress screen, where some picks the action: leave the screen,
 * open the source video, start compression, or cancel it. Starting builds the command, subscribes
 * a VideoCompressSubscriber to the RxFFmpeg run and disables the configuration controls.
 * Cancelling calls exit on RxFFmpeg and hides the compress root.
 */
package app.cleanup

import app.clean2.pushLeftTransition
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import app.file.FileOperations
import app.notification.DispatchRunnable
import com.blankj.utilcode.util.ThreadUtils
import com.quarinor.organizer.ui.activity.cleanup.VideoCompressActivity
import io.microshow.rxffmpeg.RxFFmpegInvoke

class VideoCompressClickListener(
    private val activity: VideoCompressActivity, private val some: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        activity.run {
            when (some) {
                0 -> {
                    finish()
                    this.pushLeftTransition()
                }
                1 -> {
                    // Does nothing when videoInfo or its path is null.
                    VideoCompressActivity.videoInfo?.path?.let { FileOperations.openFile(this, it, null) }
                }
                2 -> {
                    try {
                        compressTask = VideoCompressSubscriber(this)
                        RxFFmpegInvoke.getInstance().runCommandRxJava(buildCommand()).subscribe(compressTask!!)
                    } catch (throwable: Throwable) {
                        setCompressLayoutVisible(false)
                        enableConfigOptions()
                        ThreadUtils.getCachedPool().submit(DispatchRunnable(compressConfig, 1))
                        return
                    }
                    // Disables the compress button and each child of configGroup while the job
                    // runs.
                    binding.actionCompress.isEnabled = false
                    var n = 0
                    val count = binding.configGroup.childCount
                    while (n < count) {
                        binding.configGroup.getChildAt(n).isEnabled = false
                        n++
                    }
                    setCompressLayoutVisible(true)
                }
                else -> {
                    RxFFmpegInvoke.getInstance().exit()
                    binding.compressRoot.visibility = View.GONE
                }
            }
        }

    }

}
