/*
 * Re-reads each loaded app's package info and updates the granted flags of the permission states
 * already held in PermissionGroups.allBeans, without rebuilding any groups.
 */
package app.permission

import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import com.quarinor.organizer.ui.baseclean.permission.PermissionManagerActivity

/**
 * 包信息刷新类
 * 负责刷新已加载应用的权限信息
 */
class PackageInfoRefresher(private val activity: PermissionManagerActivity) {

    /**
     * 刷新应用包信息和权限状态
     */
    fun refresh() {
        System.currentTimeMillis()

        for (appInfo in PermissionGroups.allBeans) {
            var packageInfo: PackageInfo? = null
            try {
                packageInfo = activity.packageManager.getPackageInfo(
                    appInfo.pkg,
                    PackageManager.GET_PERMISSIONS
                )
            } catch (e: Throwable) {

            }
            // Apps whose package info cannot be read, for example because they were uninstalled,
            // keep their previous states unchanged.
            if (packageInfo == null) continue
            PermissionGroups.updateGrantedFlags(appInfo.permissionStates.values, packageInfo)
        }
        System.currentTimeMillis()

    }
}
