/*
 * Binds FileItem rows in one of two layouts, fixed when the instance is built. View type 0 shows a
 * thumbnail and a blur score; view type 1 shows the modified time and an icon picked from the
 * item's mime type. The private constructor holds the choice and the public overloads set it, so
 * the type cannot change after creation. Both branches fill the name, the formatted size and the
 * checkbox from the same item fields.
 */
package app.adapter3

import android.widget.CheckBox
import android.widget.ImageView
import app.adapter2.BaseListAdapter
import app.clean2.JunkFileHelper
import app.clean2.formatSize
import org.joda.time.format.DateTimeFormat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarinor.organizer.R
import java.io.File
import org.joda.time.DateTime

class MediaGroupProvider private constructor(val viewType: Int) :
    BaseListAdapter() {

    constructor() : this(0)

    /**
     * Selects view type 1, the file-group layout.
     */
    constructor(adapter: FileTreeAdapter) : this(1)

    override val layoutId: Int
        get() = when (viewType) {
            0 -> R.layout.item_imagegroup_blur_item
            else -> R.layout.item_filegroup_item
        }


    override fun convert(helper: BaseViewHolder, item0: Any) {
        when (viewType) {
            0 -> {
                val item = item0 as FileItem
                val ivPhoto: ImageView = helper.getView(R.id.iv_image)
                JunkFileHelper.loadThumbnail(context, item.path, ivPhoto)
                helper.setText(R.id.tv_filename, File(item.path).name)
                helper.setText(R.id.tv_size, formatSize(item.size))
                helper.getView<CheckBox>(R.id.cb_selected).isChecked = item.selected
                // If the extras map or the score key is missing, the text null is shown, because
                // toString is called on the nullable result.
                helper.setText(
                    R.id.tv_blur_score,
                    (item.extras?.get("score")).toString()
                )
            }

            else -> {
                val item = item0 as FileItem
                helper.setText(
                    R.id.tv_time,
                    DateTimeFormat.forPattern("yyyy-MM-dd HH:mm")
                        .print(DateTime(item.modified))
                )
                helper.setText(R.id.tv_filename, File(item.path).name)
                helper.setText(R.id.tv_size, formatSize(item.size))
                helper.getView<CheckBox>(R.id.cb_selected).isChecked = item.selected
                // A mime value that is not a String throws ClassCastException. A missing value
                // falls back to unknown and gets the generic icon.
                val mime = item.extras?.get("mime")?.let { it as String } ?: "unknown"
                // The substring checks run in order and the first match wins, so
                // application/x-image contains image and gets the photo icon.
                if (mime.indexOf("image") >= 0) {
                    helper.setImageResource(R.id.iv_file_type, R.drawable.ic_junk_photo)
                } else if (mime.indexOf("audio") >= 0) {
                    helper.setImageResource(R.id.iv_file_type, R.drawable.ic_junk_audio)
                } else if (mime.indexOf("video") >= 0) {
                    helper.setImageResource(R.id.iv_file_type, R.drawable.ic_junk_video)
                } else if (mime.indexOf("text") >= 0 || mime.indexOf("application") >= 0) {
                    helper.setImageResource(R.id.iv_file_type, R.drawable.ic_junk_document)
                } else {
                    helper.setImageResource(R.id.iv_file_type, R.drawable.ic_unknown_file)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> 100 + 1
            else -> 100 + 1
        }
    }

}
