/*
 * Shows the items of one AppJunkGroup, taken from the companion's pendingJunkGroup, in a grid or a
 * list chosen by the group's junk type. onCreate checks and binds four views, attaches the layout,
 * then takes and sorts the group, picks a layout manager and builds the adapter. It also wires the
 * select-all box and the OK button to listeners that hold this activity, writes the OK label and
 * finally restores the select-all state. updateSelectedSize rebuilds the OK label from
 * junkGroup.selectedSize and needs both junkGroup and binding to be set.
 */
package com.quarinor.organizer.ui.activity.deepclean

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.widget.ActivityResultCallback
import app.cleaner.AppJunkGroup
import app.cleaner.SelectionChangeListener
import app.cleaner.SortComparator
import app.splash.ActionClickListener
import app.clean2.formatSize
import app.clean2.AppUtils2
import app.firebase.ActivityDeepCleanBinding
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.widget.filegroup.MyGridLayoutManager
import com.quarinor.organizer.utils.MyLinearLayoutManager

class AppCleanerDetailActivity: com.quarinor.organizer.ui.base.BaseActivity(){
    companion object{
        /**
         * The caller must set this before starting the activity. It is kept, so a screen recreated
         * after a rotation takes the same group; when it is null (after the process was restored)
         * the screen closes.
         */
        var pendingJunkGroup: AppJunkGroup?=null
    }
    /**
     * This is assigned from pendingJunkGroup in onCreate; reading it before that, or after
     * onCreate returned early, throws.
     */
    lateinit var junkGroup: AppJunkGroup
    lateinit var binding: ActivityDeepCleanBinding
    lateinit var adapter: com.google.android.material.internal.break__2
    /**
     * Stays false until onCreate reads the junk type; the same value chooses the layout manager
     * and is passed to the adapter.
     */
    var isGridLayout=false

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_appcleaner_detail, null, false)
        // Every required child view is looked up; the first missing one is reported.
        var id = R.id.ok
        // id is reassigned before each lookup, so the final throw names the view that was missing.
        val okButton = AppUtils2.findChildViewById(id, view) as AppCompatButton?
        if (okButton != null) {
            id = R.id.rv_junk
            val junkList = AppUtils2.findChildViewById(id, view) as RecyclerView?
            if (junkList != null) {
                id = R.id.selectAll
                val selectAllBox = AppUtils2.findChildViewById(id, view) as AppCompatCheckBox?
                if (selectAllBox != null) {
                    id = R.id.toolbar
                    val toolbar = AppUtils2.findChildViewById(id, view) as Toolbar?
                    if (toolbar != null) {
                        val root = view as ConstraintLayout
                        // All four views that were found are kept in the binding, followed by the
                        // constant 3.
                        binding = ActivityDeepCleanBinding(root, okButton, junkList, selectAllBox, toolbar, 3)
                        setContentView(root)

                        // When no group is pending, finish() is called and onCreate returns here,
                        // with the layout attached but no adapter, listeners or label.
                        junkGroup = pendingJunkGroup ?: return finish()
                        // sortWith reorders items in place, so the object still held in
                        // pendingJunkGroup is reordered as well.
                        junkGroup.items.sortWith(SortComparator(0))
                        val junkType = junkGroup.junkType
                        // These junk types are shown as a grid.
                        isGridLayout = junkType == 101 || junkType == 102
                        (binding.toolbar as Toolbar).title = junkGroup.name
                        // For example, junkType 101 gets MyGridLayoutManager, while any other
                        // value, such as 100, gets MyLinearLayoutManager(1).
                        if (isGridLayout) {
                            (binding.junkList as RecyclerView).layoutManager = MyGridLayoutManager(this)
                        } else {
                            (binding.junkList as RecyclerView).layoutManager = MyLinearLayoutManager(1)
                        }
                        (binding.junkList as RecyclerView).setHasFixedSize(false)
                        // The adapter receives the same isGridLayout flag as the layout manager,
                        // so its rows are built for the layout chosen above.
                        adapter = com.google.android.material.internal.break__2(
                            this, this, isGridLayout,
                            ActivityResultCallback(this, 5)
                        )
                        (binding.junkList as RecyclerView).adapter = adapter
                        (binding.selectAllBox as AppCompatCheckBox).setOnCheckedChangeListener(
                            SelectionChangeListener(this, 0)
                        )
                        (binding.okButton as AppCompatButton).setOnClickListener(ActionClickListener(this, 4))
                        // The label is written before isChecked is restored; the
                        // SelectionChangeListener is already attached, so a group with
                        // isAllSelected true flips the box from unchecked and fires that listener.
                        updateSelectedSize()

                        (binding.selectAllBox as AppCompatCheckBox).isChecked = junkGroup.isAllSelected
                        return
                    }
                }
            }
        }
        // getResourceName turns the last id tried into its full name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun getTitleBarView(): android.view.View {
        return binding.toolbar as Toolbar
    }

    /**
     * For example, a selectedSize of 2048 is passed through formatSize and the result fills the
     * placeholder in R.string.ok_size on the OK button.
     */
    fun updateSelectedSize() {
        (binding.okButton as AppCompatButton).text = getString(
            R.string.ok_size,
            formatSize(junkGroup.selectedSize)
        )
    }
}
