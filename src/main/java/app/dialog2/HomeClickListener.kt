/*
 * Turns a tap on one home-screen entry of MyHomeFragment into an action, picked by the index fixed
 * when the listener is built. Index 0 finishes the host activity and then applies the right-slide
 * transition. Index 7 starts the widget screen directly, and index 8 deals with notification
 * permission. Every other index, including any value outside 0 to 9, hands an activity class to
 * the fragment's openPageOrRequestStoragePermission, which decides whether to open it or ask for
 * storage access first.
 */
package app.dialog2

import android.content.Intent
import android.os.Build
import android.view.View
import ads.interstitial.ActionCallback
import app.clean2.AppInfoHelper
import app.clean2.pushRightTransition
import app.splash.CallbackDispatcher
import app.clean2.PermissionGrantCallback
import app.binding.DispatchCallback
import app.firebase.DispatchListener
import com.blankj.utilcode.util.PermissionUtils
import com.quarinor.organizer.appwidget.AppWidgetWidgetsActivity
import com.quarinor.organizer.ui.activity.cleanup.BigFileActivity
import com.quarinor.organizer.ui.activity.cleanup.BlurPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.PhotoExifActivity
import com.quarinor.organizer.ui.activity.cleanup.ScreenshotPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.SimilarPhotoActivity
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerActivity
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerMainActivity
import com.quarinor.organizer.ui.activity.obsavio.ObsaVioActivity
import com.quarinor.organizer.ui.main.MyHomeFragment

class HomeClickListener(val fragment: MyHomeFragment, val index: Int) :
    android.view.View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                fragment.requireActivity().finish()
                fragment.requireActivity().pushRightTransition()
            }

            1 -> fragment.openPageOrRequestStoragePermission(PhotoOrganizerMainActivity::class.java)
            2 -> fragment.openPageOrRequestStoragePermission(ScreenshotPhotoActivity::class.java)
            3 -> fragment.openPageOrRequestStoragePermission(SimilarPhotoActivity::class.java)
            4 -> fragment.openPageOrRequestStoragePermission(BlurPhotoActivity::class.java)
            5 -> fragment.openPageOrRequestStoragePermission(BigFileActivity::class.java)
            6 -> fragment.openPageOrRequestStoragePermission(PhotoExifActivity::class.java)
            // Unlike the page entries, the widget screen is started without going through the
            // storage-permission path.
            7 -> fragment.startActivity(
                Intent(
                    fragment.requireActivity(),
                    AppWidgetWidgetsActivity::class.java
                )
            )

            8 -> {

                val context = fragment.requireContext()
                val success = ActionCallback(0)
                val fail = CallbackDispatcher(fragment, 16)
                // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU) on,
                // so only there is it requested; the same fail object serves as the rationale
                // listener and is also passed to PermissionGrantCallback next to success.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionUtils.permission(android.Manifest.permission.POST_NOTIFICATIONS)
                        .rationale(DispatchListener(fail, 28))
                        .callback(PermissionGrantCallback(success, fail))
                        .theme(DispatchCallback(26))
                        .request()
                } else if (AppInfoHelper.isNotificationEnabled(context).not()) {
                    // Below Android 13 nothing can be requested, so when notifications are off
                    // fail is invoked with false; when they are on, the tap does nothing.
                    fail.invoke(false)
                }

            }

            9 -> fragment.openPageOrRequestStoragePermission(ObsaVioActivity::class.java)
            else -> {
                fragment.openPageOrRequestStoragePermission(
                    DeepCleanerActivity::class.java
                )
            }
        }

    }
}
