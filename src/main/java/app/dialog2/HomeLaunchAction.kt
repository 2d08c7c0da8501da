/*
 * Runs as a deferred launch for MyHomeFragment in two steps chosen by mode. Mode 0 asks
 * PermissionRequester for storage access and passes a copy of itself in mode 1 as the
 * continuation. Any other mode starts targetActivity and applies the left-slide transition.
 */
package app.dialog2

import android.content.Intent
import app.clean2.pushLeftTransition
import com.quarinor.organizer.ui.main.MyHomeFragment
import com.quarinor.organizer.ui.permission.PermissionRequester

class HomeLaunchAction(val fragment: MyHomeFragment, val targetActivity: Class<*>,val mode:Int) :
    () -> Unit {
    override fun invoke() {
         when (mode){
             // mode 0 asks for storage permission first and then runs again in launch mode
             0->{
                 // isAdded is checked first because requireActivity throws once the fragment is
                 // detached, which can happen while a permission prompt is open.
                 if (fragment.isAdded && fragment.requireActivity().isFinishing.not()) {
                     PermissionRequester.requestStoragePermission(
                         fragment.requireActivity(),
                         HomeLaunchAction(fragment, targetActivity,1)
                     )
                 }
             }
             else->{
                 try {
                     if (fragment.isAdded && fragment.requireActivity().isFinishing.not()) {
                         fragment.startActivity(Intent(fragment.requireActivity(), targetActivity))
                         fragment.requireActivity().pushLeftTransition()
                     }
                 } catch (e: Throwable) {
                 }
             }
         }
    }
}
