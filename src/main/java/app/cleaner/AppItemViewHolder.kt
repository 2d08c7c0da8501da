/*
 * Builds a RecyclerView view holder that finds its child views by id and wraps them in one of two
 * binding objects, chosen by the view type passed in. For type 1 it needs seven views and stores a
 * SpecialAccessBinding. For any other type it first resizes the item into a square grid cell, then
 * needs five views and stores a CompressPhotoResultBinding. Every lookup goes through
 * AppUtils2.findViewByIdRecursive, and the first missing view stops construction with a
 * NullPointerException that names that view's resource. The holder also keeps the adapter and view
 * type it was given next to the binding.
 */
package app.cleaner

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.clean2.AppUtils2
import app.databinding.SpecialAccessBinding
import app.location.CompressPhotoResultBinding
import app.view.RootProvider
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.internal.break__2
import com.quarinor.organizer.R

class AppItemViewHolder : RecyclerView.ViewHolder {
    /**
     * Stays null when only the one-argument constructor is used; otherwise its concrete type
     * depends on viewType, so code reading it must expect either binding class.
     */
    var binding: RootProvider? = null

    var adapter: break__2? = null

    /**
     * Stays 0 with the one-argument constructor; the three-argument constructor sets it before
     * choosing which views to look up.
     */
    var viewType: Int = 0

    /**
     * Leaves binding and adapter null; only the three-argument constructor fills them.
     */
    constructor(itemView: View) : super(itemView)

    // viewType 1 binds an app row, any other value a square grid cell
    constructor(adapter: break__2?, itemView: View, viewType: Int) : this(itemView) {
        this.viewType = viewType
        when (viewType) {
            1 -> {
                this.adapter = adapter
                // The same id variable is reassigned before each lookup, so when the nested chain
                // stops at the first null the single throw below names exactly that missing view.
                var id: Int = R.id.cb_select
                val cast = AppUtils2.findViewByIdRecursive(
                    id,
                    itemView
                ) as AppCompatCheckBox?
                if (cast != null) {
                    id = R.id.iv_file
                    val cast2 = AppUtils2.findViewByIdRecursive(
                        id,
                        itemView
                    ) as ImageView?
                    if (cast2 != null) {
                        id = R.id.iv_play
                        val cast3 = AppUtils2.findViewByIdRecursive(
                            id,
                            itemView
                        ) as ImageView?
                        if (cast3 != null) {
                            id = R.id.tv_app_name
                            val cast4 = AppUtils2.findViewByIdRecursive(
                                id,
                                itemView
                            ) as TextView?
                            if (cast4 != null) {
                                id = R.id.tv_app_size
                                val cast5 = AppUtils2.findViewByIdRecursive(
                                    id,
                                    itemView
                                ) as TextView?
                                if (cast5 != null) {
                                    id = R.id.tv_app_time
                                    val cast6 = AppUtils2.findViewByIdRecursive(
                                        id,
                                        itemView
                                    ) as TextView?
                                    if (cast6 != null) {
                                        id = R.id.v_divider
                                        val cast7 = AppUtils2.findViewByIdRecursive(
                                            id,
                                            itemView
                                        ) as View?
                                        if (cast7 != null) {
                                            // The item view itself must be a ConstraintLayout, or
                                            // this cast throws ClassCastException even after every
                                            // child view was found.
                                            this.binding = SpecialAccessBinding(
                                                itemView as ConstraintLayout,
                                                cast,
                                                cast2,
                                                cast3,
                                                cast4,
                                                cast5,
                                                cast6,
                                                cast7,
                                                2
                                            )
                                            // Returning here is the only way out of this branch
                                            // without reaching the throw.
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the stored id
                // into a readable resource name for the message.
                throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(id)}")
            }

            else -> {
                this.adapter = adapter
                // Four cells with three 3dp gaps between them share the screen width, using
                // integer division: at 1080px wide and 3dp = 9px, (1080 - 27) / 4 = 263px per
                // cell.
                val width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(3f) * 3) / 4
                // Writing the same value to width and height makes the cell square; this needs the
                // item view to already have layout params.
                itemView.layoutParams.width = width
                itemView.layoutParams.height = width
                // Unlike the type-1 branch, each lookup here has its own id and its own throw, so
                // the throws below run in reverse order of the lookups.
                val id12: Int = R.id.checkRoot
                val cast8 = AppUtils2.findViewByIdRecursive(
                    id12,
                    itemView
                ) as FrameLayout?
                if (cast8 != null) {
                    val id2: Int = R.id.checkbox
                    val cast9 = AppUtils2.findViewByIdRecursive(
                        id2,
                        itemView
                    ) as AppCompatCheckBox?
                    if (cast9 != null) {
                        val id5: Int = R.id.fileSize
                        val cast10 = AppUtils2.findViewByIdRecursive(
                            id5,
                            itemView
                        ) as TextView?
                        if (cast10 != null) {
                            val id8: Int = R.id.icPlay
                            val cast11 = AppUtils2.findViewByIdRecursive(
                                id8,
                                itemView
                            ) as ImageView?
                            if (cast11 != null) {
                                val id14: Int = R.id.resource
                                val cast12 = AppUtils2.findViewByIdRecursive(
                                    id14,
                                    itemView
                                ) as ImageView?
                                if (cast12 != null) {
                                    // As in the other branch, the root view must be a
                                    // ConstraintLayout for this cast to succeed.
                                    this.binding = CompressPhotoResultBinding(
                                        itemView as ConstraintLayout,
                                        cast8,
                                        cast9,
                                        cast10,
                                        cast11,
                                        cast12,
                                        5
                                    )
                                    return
                                }
                                throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(id14)}")
                            }
                            throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(id8)}")
                        }
                        throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(id5)}")
                    }
                    throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(id2)}")
                }
                throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(id12)}")
            }
        }
    }
}
