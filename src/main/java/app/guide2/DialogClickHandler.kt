/*
 * Serves as a dialog button callback for the guide screen, and the mode fixed at construction
 * picks the branch on every call. Mode 1 chains into GuideCheckAction mode 0, which routes to
 * QuickCleanActivity or MainActivity once the storage request calls back.
 */
package app.guide2

import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import app.clean2.AppInfoHelper
import app.clean2.pushLeftTransition
import ads.interstitial.ActionCallback
import com.blankj.utilcode.util.ActivityUtils
import com.quarinor.organizer.ui.guide.GuideCheckDeviceActivity
import com.quarinor.organizer.ui.main.MainActivity
import com.quarinor.organizer.ui.permission.PermissionRequester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * DialogClickHandler - 对话框按钮点击处理
 *
 * @param activity GuideCheckDeviceActivity实例
 * @param mode 操作模式：0=请求使用情况访问权限, 1=请求存储权限, 其他=进入MainActivity
 */
class DialogClickHandler(
    private val activity: GuideCheckDeviceActivity,
    private val mode: Int
) : Function1<Dialog, Unit> {

    override fun invoke(dialog: Dialog) {
        when (mode) {
            // mode 0: 请求使用情况访问权限 (onPositive for 使用统计权限对话框)
            0 -> {
                // lifecycleScope ties the coroutine to the activity, so the launched work is
                // cancelled if the activity is destroyed first.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    AppInfoHelper.requestUsageAccess(
                        activity.applicationContext,
                        ActionCallback(28)
                    )
                }
            }

            // mode 1: 请求权限 (onPositive for 全部访问权限对话框)
            1 -> {
                PermissionRequester.requestStoragePermission(activity, GuideCheckAction(activity, 0))
            }

            // 其他: 进入MainActivity (onNegative 拒绝全部访问权限)
            else -> {
                // Any mode other than 0 or 1 lands here, including the 2 used by GuideCheckAction.
                ActivityUtils.startActivity(MainActivity::class.java)
                activity.finish()
                activity.pushLeftTransition()
            }
        }
    }
}
