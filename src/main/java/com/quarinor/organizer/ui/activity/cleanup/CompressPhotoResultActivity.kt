/*
 * Shows the outcome of a photo compression run: onCreate inflates the result layout, looks up its
 * five required child views and wraps them in a CompressPhotoResultBinding, then attaches a
 * vertical list backed by MultiTypeAdapter2. The toolbar navigation and the two text buttons share
 * one CompressResultClickListener class, told apart by the integers 0, 1 and 2. Setup ends by
 * starting a ResultTask on a new background thread. The companion holds selectedPhotos and
 * sharedHolder as static state reachable without an instance, and onDestroy empties
 * selectedPhotos.
 */
package com.quarinor.organizer.ui.activity.cleanup

import app.clean2.AppUtils2
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.CompressResultClickListener
import app.cleanup.CommonCompressOption
import app.cleanup.CompressResult
import app.cleanup.ItemCompressOption
import app.cleanup.MultiTypeAdapter2
import app.cleanup.ResultTask
import app.location.CompressPhotoResultBinding
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.BaseActivity
import com.quarinor.organizer.utils.MyLinearLayoutManager

class CompressPhotoResultActivity : BaseActivity() {

    /**
     * Assigned only when every view lookup in onCreate succeeds, so getTitleBarView throws if it
     * is called before that.
     */
    lateinit var binding: CompressPhotoResultBinding
    lateinit var adapter: MultiTypeAdapter2
    val results = ArrayList<CompressResult>()

    companion object {
        // Lives in the companion so it outlives any single instance, but onDestroy clears it, so
        // its contents last only until this activity is destroyed.
        @JvmField
        val selectedPhotos = ArrayList<ItemCompressOption>()
        @JvmField
        var sharedHolder: CommonCompressOption? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarDarkFont = true
        // Inflated with no parent and attachToRoot false; the root is attached later by
        // setContentView.
        val view = layoutInflater.inflate(R.layout.activity_cleanup_compress_result, null, false)
        // Id of the child view being looked up; named in the error when it is missing
        var viewId = R.id.adContainer
        // Each successful lookup moves viewId on to the next id, so if one fails, viewId still
        // names that view for the exception at the end; for example, a missing toolbar leaves
        // viewId as R.id.toolbar.
        val adContainer = AppUtils2.findChildViewById(viewId, view) as FrameLayout?
        if (adContainer != null) {
            viewId = R.id.rv_results
            val rvResults = AppUtils2.findChildViewById(viewId, view) as RecyclerView?
            if (rvResults != null) {
                viewId = R.id.toolbar
                val toolbar = AppUtils2.findChildViewById(viewId, view) as Toolbar?
                if (toolbar != null) {
                    viewId = R.id.tv_replace
                    val tvReplace = AppUtils2.findChildViewById(viewId, view) as TextView?
                    if (tvReplace != null) {
                        viewId = R.id.tv_save_copy
                        val tvSaveCopy = AppUtils2.findChildViewById(viewId, view) as TextView?
                        if (tvSaveCopy != null) {
                            // The layout's root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            val root = view as ConstraintLayout
                            binding = CompressPhotoResultBinding(
                                root, adContainer, rvResults, toolbar, tvReplace, tvSaveCopy, 1
                            )
                            setContentView(root)
                            (binding.rvResults as RecyclerView).layoutManager = MyLinearLayoutManager(RecyclerView.VERTICAL)
                            this.adapter = MultiTypeAdapter2(this, this)
                            (binding.rvResults as RecyclerView).adapter = adapter
                            (binding.toolbar as Toolbar).setNavigationOnClickListener(
                                CompressResultClickListener(this,
                                0
                            )
                            )
                            (binding.tvReplace as TextView).setOnClickListener(
                                CompressResultClickListener(this,
                                1
                            )
                            )
                            (binding.tvSaveCopy as TextView).setOnClickListener(
                                CompressResultClickListener(this,
                                2
                            )
                            )
                            // Started only after binding, adapter and listeners are assigned; it
                            // runs on a plain Thread, off the main thread.
                            val resultTask = ResultTask(this, 0)
                            Thread(resultTask).start()
                            return
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    override fun getTitleBarView(): View {
        return binding.toolbar as Toolbar
    }

    override fun onDestroy() {
        super.onDestroy()
        selectedPhotos.clear()
    }
}
