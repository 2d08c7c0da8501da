package app.cleanup

import app.clean2.pushLeftTransition
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import app.file.FileOperations
import app.task.TaskRunnable
import com.blankj.utilcode.util.ThreadUtils
import com.quarinor.organizer.ui.activity.cleanup.VideoCompressActivity
import io.microshow.rxffmpeg.RxFFmpegInvoke

class VideoCompressClickListener(
    private val activity: VideoCompressActivity, private val some: Int) :
    View.OnClickListener {
    /**
     * some picks the action. 0 closes the screen, 1 opens the current item, 2 starts compression,
     * and anything else stops FFmpeg and hides the options.
     */
    override fun onClick(view: View?) {
        activity.run {
            when (some) {
                0 -> {
                    finish()
                    this.pushLeftTransition()
                }
                1 -> {
                    // Does nothing when there is no current item or it has no path.
                    VideoCompressActivity.currentItem?.path?.let { FileOperations.openFile(this, it, null) }
                }
                2 -> {
                    try {
                        compressTask = CompressCallback(this)
                        RxFFmpegInvoke.getInstance().runCommandRxJava(buildCommand()).subscribe(compressTask)
                    } catch (throwable: Throwable) {
                        setCompressLayoutVisible(false)
                        finishCompression()
                        ThreadUtils.getCachedPool().submit(TaskRunnable(pendingTask, 1))
                    }
                    (binding.startButton as AppCompatButton).isEnabled = false
                    // The start button and every radio option are disabled, so the settings cannot
                    // be changed during compression.
                    var n = 0
                    val count = (binding.radioGroup as RadioGroup).childCount
                    while (n < count) {
                        (binding.radioGroup as RadioGroup).getChildAt(n).isEnabled = false
                        n++
                    }
                    setCompressLayoutVisible(true)
                }
                else -> {
                    // Stops the running command through the shared RxFFmpegInvoke instance.
                    RxFFmpegInvoke.getInstance().exit()
                    (binding.optionsLayout as LinearLayout).visibility = View.GONE
                }
            }
        }

    }

}
