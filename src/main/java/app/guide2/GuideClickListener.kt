/*
 * Handles clicks on the device-check guide screen, with the mode fixed per listener. Mode 0 checks
 * all-files access, then either continues to QuickCleanActivity or shows AllAccessDialog, whose
 * grant button starts the GuideCheckAction request chain. Mode 1 checks usage-stats access, then
 * either opens RecentAppsActivity or explains the need in an AskDialog. That dialog's Continue
 * button asks for usage access through DialogClickHandler mode 0. Any other mode goes to
 * MainActivity.
 */
package app.guide2

import ads.interstitial.ActionCallback
import android.os.Build
import android.os.Environment
import android.view.View
import app.clean2.JunkUtils
import app.clean2.pushLeftTransition
import app.dialog.AllAccessDialog
import app.dialog.AskDialog
import app.splash.CallbackFunction
import com.blankj.utilcode.util.ActivityUtils
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.obsavio.QuickCleanActivity
import com.quarinor.organizer.ui.activity.runningapps.RecentAppsActivity
import com.quarinor.organizer.ui.guide.GuideCheckDeviceActivity
import com.quarinor.organizer.ui.main.MainActivity

/**
 * GuideCheckDeviceActivity 点击事件监听器
 * @property activity GuideCheckDeviceActivity 实例
 * @property mode 点击模式：0=权限检查, 1=使用情况权限, 其他=跳转主页面
 */
class GuideClickListener(
    private val activity: GuideCheckDeviceActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // 权限检查模式
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    // 显示权限授予对话框
                    AllAccessDialog(
                        context = activity,
                        onGrant = GuideCheckAction(activity, 1),
                        onDismiss = ActionCallback(27)
                    ).show()
                } else {
                    // 已获得权限，跳转到快速清理页面
                    ActivityUtils.startActivity(QuickCleanActivity::class.java)
                    activity.finish()
                    activity.pushLeftTransition()
                }
            }
            1 -> {
                // 使用情况权限模式
                val appContext = activity.applicationContext
                // Only this branch can leave the guide activity running. The RecentAppsActivity
                // path starts the screen without calling finish(), so the user can come back to
                // the guide.
                if (!JunkUtils.hasUsageStatsPermission(appContext)) {
                    // 显示需要授予使用情况权限的提示对话框
                    AskDialog(
                        context = activity,
                        title = activity.getString(R.string.permission_required),
                        message = activity.getString(R.string.message_first_grant_usage),
                        iconRes = R.drawable.ic_permission,
                        positiveButton = activity.getString(R.string.Continue),
                        negativeButton = activity.getString(R.string.later),
                        positiveAction = DialogClickHandler(activity, 0),
                        negativeAction = CallbackFunction(16)
                    ).show()
                } else {
                    // 已有权限，跳转到运行中应用页面
                    ActivityUtils.startActivity(RecentAppsActivity::class.java)
                }
            }
            else -> {
                // 跳转到主页面模式
                ActivityUtils.startActivity(MainActivity::class.java)
                activity.finish()
                activity.pushLeftTransition()
            }
        }
    }
}
