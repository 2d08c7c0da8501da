/*
 * Shows a video before and after compression, taking both paths from the static pendingResult.
 * onCreate looks up every required child view in a fixed order and builds a MultiStateBinding from
 * the views it keeps. It then fills in the paths, the resolution and size text and the extension
 * icons for the source and output files. Clicks on the toolbar, the button and both previews go to
 * shared listener classes, which get this activity and an integer code. If any child view is
 * missing, creation fails and names the missing view's ID.
 */
package com.quarinor.organizer.ui.activity.cleanup

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.clean2.AppUtils2
import app.clean2.JunkUtils
import app.clean2.formatSize
import app.cleanup.ActivityClickListener
import app.cleanup.VideoCompressConfig
import app.cleanup.VideoPreviewClickListener
import app.databinding.MultiStateBinding
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.BaseActivity
import java.io.File

class VideoCompressResultActivity : BaseActivity() {

    /**
     * Set only after every lookup succeeds; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: MultiStateBinding
    override fun getTitleBarView(): View? {
        return binding.toolbar as Toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_video_compress_result, null, false)

        // Every child view is required; the first one that is missing is reported after the loop
        var id = R.id.afterVideo
        // The do-while(false) body runs once. A failed lookup breaks out with id still holding the
        // missing view's ID, which the throw after the loop reports. The success path returns
        // before reaching that throw.
        bind@ do {
            val afterVideo = AppUtils2.findChildViewById(id, view) as ImageView? ?: break@bind
            id = R.id.afterVideoReview
            // The two review containers and v1/v2 are only checked for presence; they are not
            // passed to the binding.
            AppUtils2.findChildViewById(id, view) as ConstraintLayout? ?: break@bind
            id = R.id.beforeVideo
            val beforeVideo = AppUtils2.findChildViewById(id, view) as ImageView? ?: break@bind
            id = R.id.beforeVideoReview
            AppUtils2.findChildViewById(id, view) as ConstraintLayout? ?: break@bind
            id = R.id.icPlay1
            val icPlay1 = AppUtils2.findChildViewById(id, view) as ImageView? ?: break@bind
            id = R.id.icPlay2
            val icPlay2 = AppUtils2.findChildViewById(id, view) as ImageView? ?: break@bind
            id = R.id.newVideoInfo
            val newVideoInfo = AppUtils2.findChildViewById(id, view) as TextView? ?: break@bind
            id = R.id.newVideoPath
            val newVideoPath = AppUtils2.findChildViewById(id, view) as TextView? ?: break@bind
            id = R.id.ok
            val ok = AppUtils2.findChildViewById(id, view) as AppCompatButton? ?: break@bind
            id = R.id.oldVideoInfo
            val oldVideoInfo = AppUtils2.findChildViewById(id, view) as TextView? ?: break@bind
            id = R.id.oldVideoPath
            val oldVideoPath = AppUtils2.findChildViewById(id, view) as TextView? ?: break@bind
            id = R.id.toolbar
            val toolbar = AppUtils2.findChildViewById(id, view) as Toolbar? ?: break@bind
            id = R.id.v1
            AppUtils2.findChildViewById(id, view) as TextView? ?: break@bind
            id = R.id.v2
            AppUtils2.findChildViewById(id, view) as TextView? ?: break@bind

            val root = view as ConstraintLayout
            binding = MultiStateBinding(
                root, afterVideo, beforeVideo, icPlay1, icPlay2, newVideoInfo, newVideoPath,
                ok, oldVideoInfo, oldVideoPath, toolbar
            )
            setContentView(root)

            (binding.toolbar as Toolbar).setNavigationOnClickListener(ActivityClickListener(this, 0))

            // With no pending result, the texts, icons and preview clicks stay unset, and only the
            // toolbar and button listeners are attached.
            pendingResult?.let { result ->
                (binding.seventh as TextView).text = "Video location:  ${result.videoPath}"

                (binding.sixth as TextView).text = buildString {
                    // Produces the resolution, a line break, then the size, or only the size when
                    // resolution is empty; File.length() gives 0 for a file that does not exist.
                    append(result.resolution.ifEmpty { "" })
                    append(if (result.resolution.isNotEmpty()) "\n" else "")
                    append(formatSize(File(result.videoPath).length()))
                }

                JunkUtils.showExtensionIcon(
                    this, result.videoPath, result.ext, binding.second as ImageView, binding.third as ImageView
                )
                (binding.second as ImageView).setOnClickListener(VideoPreviewClickListener(this, result, 0))

                binding.subtitleText.text = "New video location:  ${result.outPath}"

                // Reuses the source resolution but takes the size from the output file at outPath.
                binding.titleText.text = buildString {
                    append(result.resolution.ifEmpty { "" })
                    append(if (result.resolution.isNotEmpty()) "\n" else "")
                    append(formatSize(File(result.outPath).length()))
                }

                // The output preview gets listener code 1 and the source preview gets 0, both with
                // the same result object.
                JunkUtils.showExtensionIcon(
                    this, result.outPath, result.ext, binding.first as ImageView, binding.fourth as ImageView
                )
                (binding.first as ImageView).setOnClickListener(VideoPreviewClickListener(this, result, 1))

            }

            (binding.fifth as AppCompatButton).setOnClickListener(ActivityClickListener(this, 1))

            // Reached only after every view is found and wired; the return skips the throw below.
            JunkUtils.countUsedFunction()
            return
        } while (false)
        // getResourceName turns the last ID tried into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    companion object {
        @JvmField
        var pendingResult: VideoCompressConfig? = null
    }
}
