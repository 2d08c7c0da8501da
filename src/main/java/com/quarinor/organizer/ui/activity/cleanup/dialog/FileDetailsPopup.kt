/*
 * Fills a bottom sheet with one file's name, MIME type, formatted size, path and modification
 * time. It wires the close and submit views to FileDetailsClickListener with codes DEFAULT_VALUE
 * (0) and 1. All text is set once in onCreate from the item passed to the constructor.
 */
package com.quarinor.organizer.ui.activity.cleanup.dialog

import app.adapter3.FileGroupInfo
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BottomPopupView
import com.quarinor.organizer.R
import app.file.FileOperations
import app.clean2.formatSize
import java.io.File
import app.cleanup.listeners.FileDetailsClickListener
import app.model.ListItem
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class FileDetailsPopup(
    context: Context,
    item: ListItem,
    @JvmField val callback: () -> Unit
): BottomPopupView(context) {

    /**
     * The constructor accepts any ListItem, but this cast throws ClassCastException at
     * construction unless the item is a FileGroupInfo.
     */
    val item: FileGroupInfo = item as FileGroupInfo

    override fun onCreate() {
        findViewById<View>(R.id.iv_close).setOnClickListener(FileDetailsClickListener(this, DEFAULT_VALUE))
        findViewById<View>(R.id.btn_submit).setOnClickListener(FileDetailsClickListener(this, 1))

        val nameText = findViewById<TextView>(R.id.tv_name)
        val fileTypeText = findViewById<TextView>(R.id.tv_file_type)
        val fileSizeText = findViewById<TextView>(R.id.tv_file_size)
        val filePathText = findViewById<TextView>(R.id.tv_file_path)
        val fileTimeText = findViewById<TextView>(R.id.tv_file_time)

        val file = File(item.path)

        nameText.text = file.name
        // A "mime" entry in extras takes priority over detecting the type from the file. Whichever
        // is chosen must be a String, or the cast below throws.
        val mime = if(item.extras != null && item.extras!!["mime"] != null) item.extras!!["mime"]
        else FileOperations.getMimeType(context, file)
        fileTypeText.text = mime as String
        fileSizeText.text = formatSize(item.size)
        filePathText.text = item.path
        // Joda prints item.modified in the default time zone, to the minute, as year-month-day
        // followed by 24-hour time.
        fileTimeText.text = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm").print(DateTime(item.modified))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_file_details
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
