/*
 * Builds the row binding when the holder is created, looking up the icon, name, description and v1
 * in that order and failing on the first one that is absent.
 */
package app.cleaner

import app.clean2.AppUtils2
import app.cleanup.MultiTypeAdapter
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import binding.ViewBindingHolder
import com.quarinor.organizer.R

class AppViewHolder(
    val adapter: MultiTypeAdapter,
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    val binding: ViewBindingHolder

    init {
        // Holds the id of the view being looked up, reported if it is missing.
        var id = R.id.appIc
        val appIc = AppUtils2.findChildViewById(id, itemView) as ImageView?
        binding = run bind@{
            if (appIc != null) {
                id = R.id.appName
                val appName = AppUtils2.findChildViewById(id, itemView) as TextView?
                if (appName != null) {
                    id = R.id.tv_desc
                    val desc = AppUtils2.findChildViewById(id, itemView) as TextView?
                    if (desc != null) {
                        id = R.id.v1
                        // v1 is only checked for presence and is not passed to the binding.
                        if (AppUtils2.findChildViewById(id, itemView) as ImageView? != null) {
                            // The root view must be a RelativeLayout, otherwise the cast throws
                            // ClassCastException.
                            return@bind ViewBindingHolder(9, itemView as RelativeLayout, appIc, appName, desc)
                        }
                    }
                }
            }
            // Reached only if a lookup returned null; id then names the first missing view, e.g.
            // tv_desc when the icon and name were found.
            val resourceName = itemView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
