/*
 * Shows a bottom sheet with a file's details and open and export actions. onCreate first hides the
 * export button when the file's extension is in the given list. It then wires close, open and
 * export to FileExportClickListener with codes 0, 1 and 2, and fills the name, type, size, path
 * and time fields. The two callbacks are only stored here and are not called inside this class.
 */
package com.quarinor.organizer.ui.activity.cleanup.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.FileUtils
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BottomPopupView
import com.quarinor.organizer.R
import app.file.FileOperations
import app.clean2.formatSize
import java.io.File
import java.util.Locale
import app.cleanup.listeners.FileExportClickListener
import app.adapter3.FileItem
import app.model.ListItem
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class FileExportPopup(
    context: Context,
    item: FileItem,
    private val extensions: ArrayList<String>,
    @JvmField val openCallback: () -> Unit,
    @JvmField val exportCallback: () -> Unit,
): BottomPopupView(context) {

    val item: FileItem = item

    override fun onCreate() {
        // The extension is lowercased with Locale.ROOT, so a path ending in "IMG.JPG" yields
        // "jpg". The contains check is case-sensitive, so list entries must be lowercase to match.
        val extension = FileUtils.getFileExtension(item.path).lowercase(Locale.ROOT)
        if(extensions.contains(extension)){
            // The button is only made GONE; the listener below is still attached to it.
            findViewById<View>(R.id.btn_export).visibility = View.GONE
        }

        findViewById<View>(R.id.iv_close).setOnClickListener(FileExportClickListener(this, DEFAULT_VALUE))
        findViewById<View>(R.id.btn_open).setOnClickListener(FileExportClickListener(this, 1))
        findViewById<View>(R.id.btn_export).setOnClickListener(FileExportClickListener(this, 2))

        val nameText = findViewById<TextView>(R.id.tv_name)
        val fileTypeText = findViewById<TextView>(R.id.tv_file_type)
        val fileSizeText = findViewById<TextView>(R.id.tv_file_size)
        val filePathText = findViewById<TextView>(R.id.tv_file_path)
        val fileTimeText = findViewById<TextView>(R.id.tv_file_time)

        val path = item.path
        val file = File(path)

        nameText.text = file.name
        // A "mime" value in extras is preferred over detection from the file and must be a String
        // for the cast below.
        val mime = if(item.extras != null && item.extras!!["mime"] != null) item.extras!!["mime"]
        else FileOperations.getMimeType(context, file)
        fileTypeText.text = mime as String
        fileSizeText.text = formatSize(item.size)
        filePathText.text = path
        // item.modified is printed through Joda in the default time zone with minute precision.
        fileTimeText.text = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm").print(DateTime(item.modified))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_file_export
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
