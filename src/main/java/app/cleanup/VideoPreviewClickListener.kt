package app.cleanup

import android.view.View
import app.file.FileOperations
import com.quarinor.organizer.ui.activity.cleanup.VideoCompressResultActivity

/**
 * Opens a video of the result screen in a player: kind 0 the original, kind 1 the compressed one.
 */
class VideoPreviewClickListener(
    private val activity: VideoCompressResultActivity,
    private val config: VideoCompressConfig,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val path = if (kind == 0) config.videoPath else config.outPath
        FileOperations.openFile(activity, path, null)
    }
}
