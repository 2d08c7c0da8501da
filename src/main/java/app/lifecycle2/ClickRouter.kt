/*
 * Routes a view click to one of several actions chosen by kind, with first and second cast to
 * whatever that kind expects. Kinds 1 and 2 stop the error view from taking clicks before
 * reloading the web view, and only when a web view exists. Kind 3 turns an adapter position into
 * an offset index before calling the listener. The fallback opens the stop-app screen and then
 * closes the guide dialog.
 */
package app.lifecycle2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ActivityUtils
import com.just.agentweb.WebParentLayout
import com.qw.curtain.lib.GuideDialogFragment
import com.quarinor.organizer.ui.activity.runningapps.StopAppActivity
import app.adapter.item.ItemViewHolder
import app.adapter4.AdapterHolder
import app.dialog2.EmptyMarker
import app.option.OptionHolder

/**
 * Click listener that performs one of several small actions, selected by [kind].
 */
class ClickRouter(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : View.OnClickListener {

    // Same as the primary constructor, with the two objects given in reverse order.
    constructor(kind: Int, second: Any?, first: Any?, swapped: Boolean) : this(kind, first, second)

    override fun onClick(v: View?) {
        when (kind) {
            // An activity-not-found failure is swallowed, so a click with no matching handler does
            // nothing.
            0 ->
                try {
                    (first as Context).startActivity(second as Intent)
                }catch (exception: ActivityNotFoundException){
                }
            1 ->
                if ((second as WebParentLayout).webView != null) {
                    (first as View).isClickable = false
                    (second as WebParentLayout).webView.reload()
                }
            2 ->
                if ((second as WebParentLayout).webView != null) {
                    val errorLayout = first as FrameLayout
                    errorLayout.setClickable(false)
                    (second as WebParentLayout).webView.reload()
                }
            3 -> {
                val info = first as AdapterHolder
                val entry = second as ItemViewHolder
                if (info.listener != null) {
                    // Offsets by items.size: adapterPosition 5 with 2 items passes 3 to f.
                    val position = entry.adapterPosition - info.items.size
                    info.listener!!.f(position)
                }
            }
            4->{
                val origListener = first as View.OnClickListener
                // The wrapped listener runs before select(1), so it sees the option state from
                // before the change.
                origListener.onClick(v)
                (second as OptionHolder).select(1)
            }
            else ->{
                (first as EmptyMarker).javaClass
                val dialog: DialogFragment = second as GuideDialogFragment
                ActivityUtils.startActivity(StopAppActivity::class.java)
                // dismissAllowingStateLoss avoids an IllegalStateException if the host's state has
                // already been saved by the time the new activity starts.
                dialog.dismissAllowingStateLoss()
            }

        }

    }
}
