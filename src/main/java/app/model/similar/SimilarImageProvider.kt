/*
 * Binds one image row: it loads a thumbnail at size 56 from the path and shows the formatted size.
 * It also mirrors the checked flag in the checkbox and prints the modification time as yyyy-MM-dd
 * HH:mm.
 */
package app.model.similar

import android.widget.CheckBox
import android.widget.ImageView
import app.model.ListItem
import app.adapter2.BaseListAdapter
import app.clean2.JunkFileHelper
import app.clean2.formatSize
import org.joda.time.format.DateTimeFormat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarinor.organizer.R
import org.joda.time.DateTime

class SimilarImageProvider(adapter: SimilarGroupAdapter) : BaseListAdapter() {

    override fun getItemCount(): Int {
        // Returns 101, the same value SimilarGroupAdapter gives non-group rows.
        return 101;
    }
    override val layoutId: Int get() = R.layout.item_similargroup_image_item

    override fun convert(holder: BaseViewHolder, item: Any) {
        val node = item as ListItem
        // The casts assume only ImageItem rows reach this provider; any other item throws
        // ClassCastException.
        val item = node as app.model.similar.ImageItem
        val iv_image = holder.getView<ImageView>(R.id.iv_image)
        JunkFileHelper.loadThumbnail(
            context,
            item.path,
            iv_image,
            null,
            null,
            56
        )

        holder.setText(R.id.tv_size, formatSize(item.getSize()))
        val cb_selected = holder.getView<CheckBox>(R.id.cb_selected)
        cb_selected.isChecked=item.checked
        val tv_time = holder!!.setText(
            R.id.tv_time, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm")
                .print(DateTime(item!!.time))
        )

    }
}
