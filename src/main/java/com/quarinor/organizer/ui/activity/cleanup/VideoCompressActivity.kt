/*
 * Shows one video's name, size, resolution and path, lets the user pick compression options, and
 * builds the ffmpeg argument list that compresses it with libx264. Everything starts from the
 * static videoInfo, which must be set before the activity opens. onCreate runs initCompressConfig
 * first so the config holds the path and rate settings before the size check. buildCommand also
 * stores the output path in the config. While the progress overlay is visible, back presses are
 * swallowed, and onDestroy disposes of any running compressTask.
 */
package com.quarinor.organizer.ui.activity.cleanup

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.quarinor.organizer.ui.base.CallbackAdBaseActivity
import app.cleanup.RadioCheckedListener
import app.cleanup.VideoCompressClickListener
import app.cleanup.VideoCompressConfig
import app.cleanup.VideoCompressSubscriber
import databinding.ActivityVideoCompressBinding
import io.microshow.rxffmpeg.RxFFmpegCommandList
import app.adapter3.FileItem
import app.clean2.JunkUtils
import app.clean2.formatSize
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class VideoCompressActivity : CallbackAdBaseActivity() {


    companion object {
        /**
         * Shared static input read by onCreate and initCompressConfig; if it is null, the config
         * keeps its default values and the detail views stay empty.
         */
        var videoInfo: FileItem? = null

        /**
         * Negative values are ignored, so the bar and the label keep their last shown value.
         */
        fun updateProgress(activity: VideoCompressActivity, progress: Int) {
            if (progress >= 0) {
                activity.binding.progressBar.progress = progress
                activity.binding.textProgress.text = "$progress%"
            }
        }


    }

    lateinit var binding: ActivityVideoCompressBinding

    /**
     * Replaced in initCompressConfig; buildCommand reads its path, level, ext, rate control,
     * strength and preset.
     */
    public var compressConfig = VideoCompressConfig()


    /**
     * Held so that onDestroy can dispose of it when the screen closes mid-task.
     */
    var compressTask: VideoCompressSubscriber? = null

    override fun getTitleBarView(): View {
        return binding.toolbar
    }

    /**
     * Showing the overlay resets it to 0% first, so a second run does not start from the previous
     * run's percentage.
     */
    fun setCompressLayoutVisible(isTaskOn: Boolean) {
        if (isTaskOn) {
            binding.progressBar.progress = 0
            binding.textProgress.text = "0%"
            binding.compressRoot.visibility = View.VISIBLE
        } else {
            binding.compressRoot.visibility = View.GONE
        }
    }

    fun enableConfigOptions() {
        for (i in 0 until binding.configGroup.childCount) {
            binding.configGroup.getChildAt(i).isEnabled = true
        }
    }

    /**
     * Back does nothing while the compress overlay is visible, so a running task cannot be left by
     * pressing back.
     */
    override fun onBackPressed() {
        if (binding.compressRoot.visibility == View.VISIBLE) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoCompressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCompressConfig()
        val file = File(compressConfig.videoPath)
        // Compares bytes: a 4,800,000-byte file hides the low option. A path that does not exist
        // also reports length 0, which hides it.
        if (file.length() <= 5000000) {
            binding.low.visibility = View.GONE
        }
        binding.toolbar.setNavigationOnClickListener(VideoCompressClickListener(this, 0))
        if (videoInfo != null) {
            binding.tvName.text = videoInfo!!.name
            binding.tvFileSize.text = formatSize(videoInfo!!.size)
            val extras = videoInfo!!.extras
            if (extras != null) {
                if (!extras.isEmpty()) {
                    if (extras.containsKey("width") && extras.containsKey("height")) {
                        // The cast throws if the extras store the width or height as a type other
                        // than Int.
                        val videoWidth = extras["width"] as Int
                        val videoHeight = extras["height"] as Int
                        // Resolution is written to the config only when both sides are nonzero;
                        // when the keys are missing, the label is left untouched.
                        if (videoWidth != 0 && videoHeight != 0) {
                            binding.tvResolution.text = "$videoWidth x $videoHeight"
                            compressConfig.apply {
                                this.resolution ="$videoWidth x $videoHeight"
                            }
                        } else {
                            binding.tvResolution.text = "Unknown"
                        }
                    }
                }
            }
            binding.tvFilePath.text = videoInfo!!.path
            val displayName = videoInfo!!.displayName
            JunkUtils.showExtensionIcon(this, videoInfo!!.path, displayName, binding.video, binding.icPlay)
        }
        binding.videoReview.setOnClickListener(VideoCompressClickListener(this, 1))
        binding.actionCompress.setOnClickListener(VideoCompressClickListener(this, 2))
        binding.cancel.setOnClickListener(VideoCompressClickListener(this, 3))
        binding.configGroup.setOnCheckedChangeListener(RadioCheckedListener(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        if (compressTask != null) {
            compressTask!!.dispose()
        }
    }

    /**
     * Output goes beside the input as name_timestamp_level.ext, for example
     * clip_<yyyyMMddHHmmss>_<level>.<ext>. The arguments are -i input, -c:v libx264, the rate flag
     * and its strength, -preset, then -y output.
     */
    fun buildCommand(): Array<String> {
        val parentPath = File(compressConfig.videoPath).parent
        val videoName: String = FileUtils.getFileNameNoExtension(compressConfig.videoPath)
        // The name resolves only to the second, so two builds within the same second produce the
        // same path, and -y overwrites it.
        val time: String = TimeUtils.getNowString(SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()))
        val outputPath =
            "$parentPath/${videoName}_${time}_${compressConfig.compressionLevel}.${compressConfig.ext}"
        compressConfig.outPath = outputPath
        val rxFFmpegCommandList = RxFFmpegCommandList()
        rxFFmpegCommandList.append("-i")
        rxFFmpegCommandList.append(compressConfig.videoPath)
        rxFFmpegCommandList.append("-c:v")
        rxFFmpegCommandList.append("libx264")
        rxFFmpegCommandList.append(compressConfig.rateControl)
        rxFFmpegCommandList.append(compressConfig.strength.toString())
        rxFFmpegCommandList.append("-preset")
        rxFFmpegCommandList.append(compressConfig.preset.toString())
        rxFFmpegCommandList.append("-y")
        rxFFmpegCommandList.append(compressConfig.outPath)
        return rxFFmpegCommandList.build()
    }

    /**
     * displayName is passed as ext and is also the value matched against the format names below.
     */
    fun initCompressConfig() {
        if (videoInfo != null) {
            compressConfig = VideoCompressConfig(
                videoPath = videoInfo!!.path,
                ext = videoInfo!!.displayName
            )
            // 按格式设置推荐的crf值
            val extName = videoInfo!!.displayName
            // Unlisted formats keep these defaults of strength 21 with -crf.
            var vCrf = 21
            var vRateControl = "-crf"
            when (extName) {
                "avi" -> {
                    vCrf = 32
                    vRateControl = "-qp"
                }
                "mp4", "ts", "rmvb", "mov", "webm" -> {
                    vCrf = 21
                    vRateControl = "-crf"
                }
                "mkv" -> {
                    vCrf = 25
                    vRateControl = "-crf"
                }
                "flv" -> {
                    vCrf = 29
                    vRateControl = "-crf"
                }
                "wmv" -> {
                    vCrf = 21
                    vRateControl = "-qp"
                }
            }
            // This only runs when videoInfo is present, so the strength and rate flag override the
            // config's own defaults only in that case.
            compressConfig.run {
                this.strength = vCrf
                this.rateControl = vRateControl
            }
        }
    }
}
