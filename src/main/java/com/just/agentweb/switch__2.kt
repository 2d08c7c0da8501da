package com.just.agentweb

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.cleaner.sortApps
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerActivity
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerSortBy
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher

/**
 * Choice listener of the deep cleaner's sort-by dialog (kind 1): the chosen row is the
 * DeepCleanerSortBy of that ordinal; the dialog closes and the apps are sorted off the main thread.
 */
class switch__2(private val host: Any, private val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val activity = host as DeepCleanerActivity
        dialog.dismiss()
        val sortBy = DeepCleanerSortBy.values()[which]
        CoroutineLauncher.launch(activity.lifecycleScope, CoroutineDispatchers.default,
            { sortApps(activity.adapter, sortBy, activity) }, 2)
    }
}
