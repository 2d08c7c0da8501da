/*
 * Shows a bottom sheet of one photo's details: file name, MIME type, size, full path and
 * last-modified time. The PhotoFile passed in supplies path, size and lastModified. A File built
 * from that path supplies the name and is handed to the MIME lookup. The layout named by
 * getImplLayoutId provides every view that onCreate looks up, and onCreate fills them once. The
 * callback is stored as a public property and is not called in this class.
 */
package com.quarinor.organizer.ui.activity.organizer

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BottomPopupView
import com.quarinor.organizer.R
import app.file.FileOperations
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import app.organizer.tasks.PhotoFile
import app.organizer.tasks.PopupClickListener
import app.clean2.formatSize
import java.io.File

class PhotoInfoPopup(context: Context, val photo: PhotoFile, val callback: () -> Unit) :
    BottomPopupView(context) {


    override fun onCreate() {
        // Both listeners get this popup and an index, 0 for the close icon and 1 for the submit
        // button, so one listener class serves both views.
        findViewById<View>(R.id.iv_close).setOnClickListener(PopupClickListener(this, 0))
        findViewById<View>(R.id.btn_submit).setOnClickListener(PopupClickListener(this, 1))


        val tvName = findViewById<TextView>(R.id.tv_name)
        val tvType = findViewById<TextView>(R.id.tv_file_type)
        val tvSize = findViewById<TextView>(R.id.tv_file_size)
        val tvPath = findViewById<TextView>(R.id.tv_file_path)
        val tvDetailTime = findViewById<TextView>(R.id.tv_file_time)

        // Only the name and the MIME lookup use this File; the size, path and time shown come
        // straight from the PhotoFile fields.
        val file = File(photo.path)
        tvName.text = file.name
        val width = FileOperations.screenWidth
        val height = FileOperations.screenWidth

        val fileType = FileOperations.getMimeType(context, file) as String
        tvType.text = fileType

        // formatSize renders the raw photo.size value as display text.
        tvSize.text = formatSize(photo.size)
        tvPath.text = photo.path


        // HH is the 24-hour hour; lastModified is read as epoch milliseconds
        // in the default time zone.
        val dateStr = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm")
            .print(DateTime(photo.lastModified))
        // With this pattern a file modified at 14:05 shows its date followed by "14:05".
        tvDetailTime.text = dateStr
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_file_details
    }

    /** 宽度大小 */
    override fun getMaxWidth(): Int {
        return super.getMaxWidth()
    }

    /** 高度大小 */
    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    override fun getPopupWidth(): Int {
        return 0
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun getPopupAnimator(): PopupAnimator? {
        return super.getPopupAnimator()
    }


}
