package comments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarinor.organizer.R
import com.youth.banner.adapter.BannerAdapter

/**
 * Carousel pages of the remove-ads screen: one comment text a page.
 */
class CommentAdapter(private val context: Context, comments: List<CommentItem>) :
    BannerAdapter<CommentItem, CommentAdapter.Holder>(comments) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.tv_comment)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false))

    override fun onBindView(holder: Holder, data: CommentItem, position: Int, size: Int) {
        holder.text.text = data.text
    }
}
