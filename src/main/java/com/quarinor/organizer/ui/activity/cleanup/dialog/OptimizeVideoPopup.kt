/*
 * Shows a bottom sheet with one file's name, type, size, path and modification time, plus three
 * actions. Close, submit and the videoCompress view each get an OptimizeVideoClickListener with
 * codes 0, 1 and 2. The text fields are filled once in onCreate from the constructor's item.
 */
package com.quarinor.organizer.ui.activity.cleanup.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BottomPopupView
import com.quarinor.organizer.R
import app.file.FileOperations
import app.clean2.formatSize
import java.io.File
import app.cleanup.listeners.OptimizeVideoClickListener
import app.adapter3.FileItem
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class OptimizeVideoPopup(
    context: Context,
    item: FileItem,
    val callback: () -> Unit
): BottomPopupView(context) {

    val item: FileItem = item

    override fun onCreate() {
        findViewById<View>(R.id.iv_close).setOnClickListener(OptimizeVideoClickListener(this, DEFAULT_VALUE))
        findViewById<View>(R.id.btn_submit).setOnClickListener(OptimizeVideoClickListener(this, 1))
        // Each view gets its own listener instance, and the instances differ only in the code
        // passed with this popup.
        findViewById<View>(R.id.videoCompress).setOnClickListener(OptimizeVideoClickListener(this, 2))

        val nameText = findViewById<TextView>(R.id.tv_name)
        val fileTypeText = findViewById<TextView>(R.id.tv_file_type)
        val fileSizeText = findViewById<TextView>(R.id.tv_file_size)
        val filePathText = findViewById<TextView>(R.id.tv_file_path)
        val fileTimeText = findViewById<TextView>(R.id.tv_file_time)

        val file = File(item.path)

        nameText.text = file.name
        // The "mime" extra wins over detection from the file; a non-String value makes the cast
        // below throw.
        val mime = if(item.extras != null && item.extras!!["mime"] != null) item.extras!!["mime"]
        else FileOperations.getMimeType(context, file)
        fileTypeText.text = mime as String
        fileSizeText.text = formatSize(item.size)
        filePathText.text = item.path
        // Joda prints item.modified in the default time zone to minute precision, using the same
        // pattern as the other detail popups.
        fileTimeText.text = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm").print(DateTime(item.modified))

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_optimize_video
    }

    override fun getMaxHeight() = super.getMaxHeight()

    override fun getMaxWidth() = super.getMaxWidth()

    override fun getPopupAnimator(): PopupAnimator? = super.getPopupAnimator()

    override fun getPopupWidth() = 0

    override fun getPopupHeight() = 0

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
