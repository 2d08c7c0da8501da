/*
 * Wraps one compress-result row in a PanelStateBinding by looking up each required child view by
 * ID while the holder is being built. The lookups run in a fixed order, and the first one that
 * finds nothing ends the chain and throws with that ID's resource name. A layout that lacks any of
 * these views therefore fails when the holder is created, not later when a row is bound.
 * MultiTypeAdapter2 creates this holder for its compress-result list and reads the row's views
 * only through binding.
 */
package app.cleanup

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.clean2.AppUtils2
import app.databinding.PanelStateBinding
import com.quarinor.organizer.R

/**
 * The root view must itself be a CardView because it is cast to one when the binding is built; a
 * root of another type throws ClassCastException.
 */
class CompressResultViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The binding is built eagerly during construction, so the holder never exists without a
     * complete binding.
     */
    val binding: PanelStateBinding = run {
        // clSaveSpace is overwritten before each lookup, so when the chain breaks it still holds
        // the ID that was not found, and the error message below reports that ID.
        var clSaveSpace = R.id.cl_save_space
        val view1 = AppUtils2.findViewByIdRecursive(clSaveSpace, view) as CardView?
        if (view1 != null) {
            clSaveSpace = R.id.fl_compressed
            val layout = AppUtils2.findViewByIdRecursive(clSaveSpace, view) as FrameLayout?
            if (layout != null) {
                clSaveSpace = R.id.fl_original
                val layout1 = AppUtils2.findViewByIdRecursive(clSaveSpace, view) as FrameLayout?
                if (layout1 != null) {
                    clSaveSpace = R.id.iv_compressed_image
                    val view2 = AppUtils2.findViewByIdRecursive(clSaveSpace, view) as ImageView?
                    if (view2 != null) {
                        clSaveSpace = R.id.iv_original_image
                        val view3 = AppUtils2.findViewByIdRecursive(clSaveSpace, view) as ImageView?
                        if (view3 != null) {
                            clSaveSpace = R.id.pb_loading
                            val bar = AppUtils2.findViewByIdRecursive(clSaveSpace, view) as ProgressBar?
                            if (bar != null) {
                                clSaveSpace = R.id.sb_zoom
                                val bar1 = AppUtils2.findViewByIdRecursive(clSaveSpace, view) as SeekBar?
                                if (bar1 != null) {
                                    clSaveSpace = R.id.tv_compressed_resolution
                                    val view4 = AppUtils2.findViewByIdRecursive(clSaveSpace, view) as TextView?
                                    if (view4 != null) {
                                        clSaveSpace = R.id.tv_compressed_size
                                        val view5 = AppUtils2.findViewByIdRecursive(clSaveSpace, view) as TextView?
                                        if (view5 != null) {
                                            clSaveSpace = R.id.tv_compressed_title
                                            // tv_compressed_title is only checked for presence and
                                            // is not passed to the binding, yet a layout without
                                            // it still throws here.
                                            if ((AppUtils2.findViewByIdRecursive(clSaveSpace, view) as TextView?) != null) {
                                                clSaveSpace = R.id.tv_file_name
                                                val view6 = AppUtils2.findViewByIdRecursive(clSaveSpace, view) as TextView?
                                                if (view6 != null) {
                                                    clSaveSpace = R.id.tv_original_resolution
                                                    val view7 = AppUtils2.findViewByIdRecursive(clSaveSpace, view) as TextView?
                                                    if (view7 != null) {
                                                        clSaveSpace = R.id.tv_original_size
                                                        val view8 = AppUtils2.findViewByIdRecursive(clSaveSpace, view) as TextView?
                                                        if (view8 != null) {
                                                            clSaveSpace = R.id.tv_save_size
                                                            val view9 = AppUtils2.findViewByIdRecursive(clSaveSpace, view) as TextView?
                                                            if (view9 != null) {
                                                                // The arguments follow the binding constructor's
                                                                // positions, and the adapter's bind code reaches
                                                                // each view through the matching binding field, so
                                                                // reordering them wires data to the wrong widget.
                                                                return@run PanelStateBinding(view as CardView, view1, layout, layout1, view2, view3, bar, bar1, view4, view5, view6, view7, view8, view9)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null. For example, if tv_original_size
        // is absent, clSaveSpace still equals R.id.tv_original_size and its full resource name
        // appears in the message. A view that exists but has the wrong type throws
        // ClassCastException at its cast instead.
        val resourceName = view.resources.getResourceName(clSaveSpace)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
