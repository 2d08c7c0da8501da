/*
 * Routes one callback argument to one of many screens or helpers, chosen by the integer `kind`
 * given at construction. Each branch casts `target` and `p1` to the types that kind expects, so a
 * kind paired with the wrong target or argument fails with a cast exception. The branches confirm
 * exit dialogs, filter files, and open cleaner, organizer or settings screens. Others record
 * photo-organizer decisions, reset app-stop selections, and decide whether to ask for notification
 * permission when the main screen comes back. Kinds 0–3, 12 and 13 return the called method's
 * result, and every other kind returns Unit.
 */
package app.splash

import app.clean2.pushLeftTransition
import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.example.myapplication.fragment.GuideDoneFragment
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.LanguageActivity
import com.quarinor.organizer.ui.LanguageOptActivity
import com.quarinor.organizer.ui.SplashActivity
import com.quarinor.organizer.ui.activity.cleanup.BlurPhotoActivity
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerActivity
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerAppsActivity
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerActivity
import com.quarinor.organizer.ui.activity.organizer.MediaAction
import com.quarinor.organizer.ui.activity.organizer.OrganizerTask
import com.quarinor.organizer.ui.activity.organizer.PhotoInfoPopup
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerMainActivity
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerResultActivity
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerTaskActivity
import com.quarinor.organizer.ui.activity.organizer.TaskAction
import com.quarinor.organizer.ui.activity.obsavio.QuickCleanActivity
import com.quarinor.organizer.ui.activity.runningapps.StopAppActivity
import com.quarinor.organizer.ui.main.MainActivity
import com.quarinor.organizer.ui.main.MyHomeFragment
import app.adapter3.FileItem
import app.binding.DispatchCallback
import app.clean2.AppInfoHelper
import app.clean2.JunkUtils
import app.clean2.PermissionGrantCallback
import app.dialog.ApplyPermissionDialog
import app.firebase.DispatchListener
import app.guide.GuideDoneAdCoroutine
import app.junk.AnalyticsTracker
import app.junk.scan.JunkScanAction
import app.junk.model.AppInfo
import app.notification.ActionHandler
import app.organizer.tasks.OrganizerTaskStore
import app.organizer.tasks.PhotoFile
import app.organizer.tasks.SortedName
import ads.interstitial.ActionCallback
import ads.interstitial.ActionRunner
import ads.interstitial.InterstitialAdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

class CallbackDispatcher(
    val target: Any,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 0–2 pass the dialog to the matching activity and hand back whatever that
            // method returns, so the caller sees its result unchanged.
            0 -> return (target as LanguageActivity).onQuitConfirmed(p1 as Dialog)
            1 -> return (target as LanguageOptActivity).onExitConfirmed(p1 as Dialog)
            2 -> return (target as SplashActivity).finishOnDialogConfirm(p1 as Dialog)
            // Returns the activity's verdict for the file item, which lets this dispatcher act as
            // a predicate over FileItem values.
            3 -> return (target as BlurPhotoActivity).matchesFilter(p1 as FileItem)
            4 -> {
                val packageName = (p1 as AppInfo).packageName
                val activity = target as AppCleanerAppsActivity
                val droidCleanerIntent =
                    Intent(activity, AppCleanerActivity::class.java)
                // AppCleanerActivity gets the chosen package only under the "EXTRA_APP_PKG" key,
                // so the sender and the receiving screen must agree on that key.
                droidCleanerIntent.putExtra("EXTRA_APP_PKG", packageName)
                ActivityUtils.startActivity(droidCleanerIntent)
                activity.pushLeftTransition()
                return Unit
            }
            5 -> {
                val appInfo = p1 as String
                // Without usage-stats access, a dialog whose confirm action opens the usage-access
                // settings is shown instead. The string argument reaches the interstitial path
                // only when the permission is already held.
                if (!JunkUtils.hasUsageStatsPermission((target as DeepCleanerActivity).applicationContext)) {
                    ApplyPermissionDialog(
                        target as Activity,
                        R.drawable.ic_permission_special_usage,
                        (target as DeepCleanerActivity).getString(R.string.usage_data_access),
                        (target as DeepCleanerActivity).getString(R.string.apply_usage_permission),
                        { AppInfoHelper.goToUsageAccessSettings(target as Activity) },
                        ActionCallback(24)
                    ).show()
                } else {
                    InterstitialAdManager.showAd(
                        target as Activity,
                        "YOUR_INTERSTITIAL_AD_UNIT_ID",
                        ActionRunner(9, target as Activity, appInfo)
                    )
                }
                return Unit
            }
            6 -> {
                (target as GuideDoneFragment).lifecycleScope.launch(Dispatchers.Main) {
                    GuideDoneAdCoroutine(target)
                }
                return Unit
            }
            7 -> {
                val task = p1 as OrganizerTask
                // A missing key casts to null, so an absent task and an empty list both lead to
                // the toast. The toast's duration 0 is Toast.LENGTH_SHORT.
                val photos = OrganizerTaskStore.photosByTask.get(task.taskKey) as ArrayList<*>?
                val activity = target as PhotoOrganizerMainActivity
                if (photos == null || photos.isEmpty()) {
                    Toast.makeText(
                        activity.applicationContext,
                        activity.getString(R.string.no_photos_for_task),
                        0
                    ).show()
                } else {
                    val intent = Intent(activity, PhotoOrganizerTaskActivity::class.java)
                    // The task screen receives only year and month, not the task key.
                    intent.putExtra("year", task.year)
                    intent.putExtra("month", task.month)
                    activity.startActivity(intent)
                }
                return Unit
            }
            8 -> {
                val photo = (p1 as TaskAction).photo
                val activity = target as PhotoOrganizerResultActivity
                // The popup is constructed directly, not through an XPopup builder, so a PopupInfo
                // is assigned by hand before show().
                val popup: BasePopupView = PhotoInfoPopup(activity, photo, ActionRunner(10, activity, photo))
                popup.popupInfo = PopupInfo()
                popup.show()
                return Unit
            }
            9 -> {
                val moveAction = (p1 as SortedName).sortKey
                // This throws if the task is null or if the store holds no list for its key.
                val photoList = OrganizerTaskStore.photosByTask.get((target as PhotoOrganizerTaskActivity).task!!.taskKey) as List<*>
                val photo = (photoList as ArrayList<*>).get(target.adapter.selectedPosition) as PhotoFile
                // The move is keyed by photo path, so a second choice for the same photo replaces
                // the first.
                target.task!!.actions.put(photo.path, MediaAction("move", moveAction))
                target.hasUnsavedChanges = true
                // The row is redrawn at the old position before the selection moves on. For
                // example, with position 3 selected, row 3 shows the new action, then position 4
                // becomes selected and is displayed.
                target.adapter.notifyItemChanged(target.adapter.selectedPosition)
                target.adapter.setSelectedPosition(target.adapter.selectedPosition + 1)
                target.showCurrentPhoto()
                return Unit
            }
            10 -> {
                target as QuickCleanActivity
                target.destroyed.set(true)
                return Unit
            }
            11 -> {
                val packageName = p1 as String
                val activity = target as StopAppActivity
                // Clearing both collections before adding makes the given package the only pending
                // one when selectNextApp runs.
                activity.pendingPackages.clear()
                activity.selectedPackages.clear()
                activity.pendingPackages.add(packageName)
                activity.selectNextApp()
                return Unit
            }
            12 -> {
                target as TypeReference
                return (p1 as KTypeProjection).toString()
            }
            // Gives the group at index p1, or null when that group took no part in the match.
            13 -> return (target as MatchGroupCollection).get(p1 as Int)
            14 -> {
                target as JunkScanAction
                target.invoke()
                return Unit
            }
            15 -> {
                val paused = p1 as Boolean
                val activity = target as MainActivity
                // A true argument only records the current time. The notification check runs only
                // for false.
                if (paused) {
                    activity.lastResumeTime = System.currentTimeMillis()
                } else {
                    // The request is skipped when notifications are already on or the last request
                    // was under 28,800,000 ms (8 hours) ago. For example, a request 3 hours ago
                    // means no new prompt. On this path lastResumeTime changes only when
                    // resumeCount exceeds 1 and a rating is due.
                    if (AppInfoHelper.isNotificationEnabled(activity)
                        || System.currentTimeMillis() - AnalyticsTracker.getLong("last_request_notify", 0L) < 28800000L
                    ) {
                        if (activity.resumeCount > 1 && JunkUtils.shouldShowRating()) {
                            activity.lastResumeTime = System.currentTimeMillis()
                        }
                    } else {
                        try {
                            val grantCallback = ActionCallback(3)
                            val handler = ActionHandler(activity, 0)
                            // Android 13 and later require the runtime POST_NOTIFICATIONS
                            // permission. On older versions the handler is called with false
                            // directly when notifications are off.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // 高版本请求通知权限。
                                PermissionUtils.permission(Manifest.permission.POST_NOTIFICATIONS)
                                    .rationale(DispatchListener(handler, 28))
                                    .callback(PermissionGrantCallback(grantCallback, handler))
                                    .theme(DispatchCallback(26))
                                    .request()
                            } else {
                                if (!AppInfoHelper.isNotificationEnabled(activity)) {
                                    handler.invoke(false)
                                }
                            }
                            // The request time is stored after either branch. If an earlier step
                            // throws, the catch skips storing it, so the next resume may ask
                            // again.
                            AnalyticsTracker.putLong(System.currentTimeMillis(), "last_request_notify")
                        } catch (t: Throwable) {
                        }
                        // This runs even when the try block threw, because the catch swallows
                        // every Throwable.
                        activity.lastResumeTime = System.currentTimeMillis()
                    }
                }
                return Unit
            }
            else -> {
                // Any kind other than 0–15 lands here. For true, Android 8 and later open the
                // app's notification settings by package extra, and older versions open the app
                // details page through a "package:" URI. FLAG_ACTIVITY_NEW_TASK lets the start
                // work from a plain context.
                if (p1 as Boolean) {
                    val ctx = (target as MyHomeFragment).requireContext()
                    val intent: Intent?
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        intent.putExtra("android.provider.extra.APP_PACKAGE", ctx.packageName)
                    } else {
                        intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        intent.data = Uri.parse("package:${ctx.packageName}")
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ctx.startActivity(intent)
                }
                return Unit
            }
        }
    }
}
