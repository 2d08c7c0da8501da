/*
 * Decides where the guide goes once storage access is known, with mode picking the behaviour. Mode
 * 1 requests permission and calls back into mode 2. Mode 2 continues to QuickCleanActivity if
 * access is held; otherwise it shows an AskDialog. That dialog's Continue button requests again
 * through DialogClickHandler and GuideCheckAction mode 0, and its Later button opens MainActivity.
 * Mode 0 never asks again and falls back to MainActivity.
 */
package app.guide2

import android.os.Build
import android.os.Environment
import app.clean2.pushLeftTransition
import app.dialog.AskDialog
import com.blankj.utilcode.util.ActivityUtils
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.obsavio.QuickCleanActivity
import com.quarinor.organizer.ui.guide.GuideCheckDeviceActivity
import com.quarinor.organizer.ui.main.MainActivity
import com.quarinor.organizer.ui.permission.PermissionRequester

/**
 * GuideCheckAction - 引导页面权限检查操作
 *
 * @param activity GuideCheckDeviceActivity实例
 * @param mode 操作模式：0=按权限跳转QuickClean或MainActivity, 1=请求权限, 其他=检查权限并跳转或弹出对话框
 */
class GuideCheckAction(
    private val activity: GuideCheckDeviceActivity,
    private val mode: Int
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            // 模式0：按权限结果跳转
            0 -> {
                // Below Android 11 the first test is true and short-circuits, so
                // isExternalStorageManager, which exists only from API 30, is never called there.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()) {
                    // 已有所有文件访问权限，跳转到快速清理
                    ActivityUtils.startActivity(QuickCleanActivity::class.java)
                    activity.finish()
                    activity.pushLeftTransition()
                } else {
                    // 没有权限，跳转到主页面
                    ActivityUtils.startActivity(MainActivity::class.java)
                    activity.finish()
                    activity.pushLeftTransition()
                }
            }

            // 模式1：请求权限，结果交给模式2处理
            1 -> {
                // With mode 2 as the callback, still lacking access afterwards shows the
                // explanatory dialog. A request made from that dialog uses mode 0, which then goes
                // straight to MainActivity.
                PermissionRequester.requestStoragePermission(activity, GuideCheckAction(activity, 2))
            }

            // 其他模式：检查权限
            else -> {
                // 检查是否有所有文件访问权限
                val hasPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.R ||
                    Environment.isExternalStorageManager()

                if (hasPermission) {
                    // 已有权限，跳转到快速清理
                    ActivityUtils.startActivity(QuickCleanActivity::class.java)
                    activity.finish()
                    activity.pushLeftTransition()
                } else {
                    // 没有权限，弹出权限对话框
                    AskDialog(
                        context = activity,
                        title = activity.getString(R.string.permission_required),
                        message = activity.getString(R.string.message_first_grant_all_access),
                        iconRes = R.drawable.ic_permission,
                        positiveButton = activity.getString(R.string.Continue),
                        negativeButton = activity.getString(R.string.later),
                        positiveAction = DialogClickHandler(activity, 1),
                        negativeAction = DialogClickHandler(activity, 2)
                    ).show()
                }
            }
        }
    }
}
