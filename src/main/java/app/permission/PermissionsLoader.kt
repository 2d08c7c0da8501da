/*
 * Suspending extension that fills a PermissionsFragment's permission list. It first runs
 * AppIconLoader through CoroutineLauncher on the IO dispatcher, then builds a MultiTypeAdapter
 * over permissions and attaches it with a linear layout manager. It shows either the list or the
 * other layout depending on whether permissions is empty. Finally it hides the loading indicator
 * of a hosting PermissionManagerActivity.
 */
package app.permission

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.MultiTypeAdapter
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import com.quarinor.organizer.ui.baseclean.permission.PermissionManagerActivity
import com.quarinor.organizer.ui.baseclean.permission.PermissionsFragment
import com.quarinor.organizer.utils.MyLinearLayoutManager

suspend fun PermissionsFragment.loadPermissions() {

    CoroutineLauncher.withContext(CoroutineDispatchers.IO) {
        AppIconLoader(this@loadPermissions).load()
    }

    adapter = MultiTypeAdapter(
        context = requireContext(),
        pageType = pageType,
        items = permissions
    )
    // fails fast if the fragment is no longer attached
    requireContext()
    (binding.catch__3 as RecyclerView).layoutManager = MyLinearLayoutManager(1)
    (binding.catch__3 as RecyclerView).adapter = adapter

    // With an empty list, the RecyclerView becomes INVISIBLE and the LinearLayout VISIBLE. In both
    // cases the hidden view keeps its space.
    if (permissions.isNotEmpty()) {
        (binding.catch__3 as RecyclerView).visibility = View.VISIBLE
        (binding.break__3 as LinearLayout).visibility = View.INVISIBLE
    } else {
        (binding.catch__3 as RecyclerView).visibility = View.INVISIBLE
        (binding.break__3 as LinearLayout).visibility = View.VISIBLE
    }

    (requireActivity() as? PermissionManagerActivity)?.dismissLoading()

}
