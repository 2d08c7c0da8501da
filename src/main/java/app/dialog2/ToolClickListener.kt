/*
 * Routes a tap on one of ToolFragment's entries. Apart from index 0, every tap passes an activity
 * class to the fragment's launchWithPermission, which decides how the screen is opened.
 */
package app.dialog2

import android.view.View
import app.clean2.pushRightTransition
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoMainActivity
import com.quarinor.organizer.ui.activity.cleanup.HiddenPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.HiddenVideoActivity
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerAppsActivity
import com.quarinor.organizer.ui.baseclean.permission.PermissionManagerActivity
import com.quarinor.organizer.ui.main.ToolFragment

/**
 * Index 0 closes the host activity with a right-slide. Indices 1 to 4 open their tools, and every
 * other index opens photo compression.
 */
class ToolClickListener(val fragment: ToolFragment, val index: Int) :
    android.view.View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                fragment.requireActivity().finish()
                // The transition is requested after finish, on the same activity that is closing.
                fragment.requireActivity().pushRightTransition()
            }

            // PermissionManagerActivity at index 4 also goes through launchWithPermission, so
            // every non-zero index takes the same path.
            1 -> fragment.launchWithPermission(AppCleanerAppsActivity::class.java)
            2 -> fragment.launchWithPermission(HiddenPhotoActivity::class.java)
            3 -> fragment.launchWithPermission(HiddenVideoActivity::class.java)
            4 -> fragment.launchWithPermission(PermissionManagerActivity::class.java)
            else -> fragment.launchWithPermission(CompressPhotoMainActivity::class.java)


        }
    }
}
