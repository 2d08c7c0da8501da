/*
 * Rebuilds the shared PermissionGroups data from the installed packages on the IO dispatcher, then
 * builds the three-page permission pager and wires its tab buttons. Packages are filtered first;
 * each remaining app's requested permissions are then folded into one AppPermissionState per group
 * name, and the finished AppPermissionInfo is handed to PermissionGroups.categorize. Every shared
 * list is cleared up front, so a repeated call replaces the data rather than appending to it, and
 * other code should not read PermissionGroups until setup has returned. The second half touches
 * views, so setup is expected to be called from a coroutine running on the main thread.
 */
package app.permission

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.AppUtils
import com.quarinor.organizer.ui.baseclean.permission.AppPermissionState
import com.quarinor.organizer.ui.baseclean.permission.PermissionManagerActivity
import com.quarinor.organizer.ui.baseclean.permission.PermissionManagerFragment
import com.quarinor.organizer.ui.baseclean.permission.SpecialAccessFragment
import com.quarinor.organizer.ui.widget.HomeTabItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 分页设置类
 * 加载权限数据并管理权限页面的标签和内容切换
 */
class PagerSetupCoroutine(private val activity: PermissionManagerActivity) {

    /**
     * 初始化并设置分页控件
     * 数据在 IO 线程加载
     */
    suspend fun setup() {
        // 在 IO 线程执行数据加载
        withContext(Dispatchers.IO) {
            // 使用全局权限组管理类初始化数据
            PermissionGroups.allBeans.clear()
            // Every shared list is reset here, so stale apps from an earlier run cannot survive or
            // be duplicated.
            PermissionGroups.ungroupedBeans.clear()
            PermissionGroups.specialBeans.clear()
            PermissionGroups.calendarGroup.clear()
            PermissionGroups.callLogGroup.clear()
            PermissionGroups.cameraGroup.clear()
            PermissionGroups.contactsGroup.clear()
            PermissionGroups.locationGroup.clear()
            PermissionGroups.microphoneGroup.clear()
            PermissionGroups.phoneGroup.clear()
            PermissionGroups.sensorsGroup.clear()
            PermissionGroups.smsGroup.clear()
            PermissionGroups.storageGroup.clear()
            PermissionGroups.nearbyDevicesGroup.clear()
            PermissionGroups.notificationsGroup.clear()
            PermissionGroups.fullScreenGroup.clear()
            PermissionGroups.importedBeans.clear()
            val packageManager = activity.packageManager
            val flags = 4096
            val packageList: List<PackageInfo> = packageManager.getInstalledPackages(flags)
            val tempList: MutableList<PackageInfo> = ArrayList()
            for (pkg in packageList) {
                try {
                    // The app's own package is never listed; a null package name simply falls
                    // through the checks.
                    if(pkg?.packageName != activity.packageName){
                        // Non-system apps are always kept, while system apps are kept only when
                        // they expose a launcher activity, which hides background system
                        // components.
                        if(AppUtils.isAppSystem(pkg?.packageName)){
                            val intent = Intent() //创建一个intent协助我们读出Activity
                            intent.addCategory(Intent.CATEGORY_LAUNCHER)
                            intent.action = Intent.ACTION_MAIN
                            intent.setPackage(pkg?.packageName)
                            // 获取所有Activitys的信息
                            var pInfo: List<ResolveInfo> = mutableListOf()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                pInfo =
                                    packageManager.queryIntentActivities(
                                        intent,
                                        8192
                                    )

                            }
                            else{
                                pInfo =
                                    packageManager.queryIntentActivities(
                                        intent,
                                        8192
                                    )

                            }
                            // An empty query result means there is no launcher entry, so this
                            // system package is skipped.
                            if(pInfo.isEmpty()){
                                continue
                            }
                        }
                        tempList.add(pkg)
                    }
                } catch (e: Throwable) {

                }
            }
            for (pkg in tempList) {
                val pkgName = pkg.packageName
                if (pkgName == activity.packageName) continue
                // The system settings app is excluded even if it passed the launcher filter.
                if (pkgName == "com.android.settings") continue

                val appName: String
                val isSystemApp: Boolean
                val appInfo: AppPermissionInfo
                val stateMap: MutableMap<String, AppPermissionState>
                try {
                    appName = pkg.applicationInfo.loadLabel(activity.packageManager).toString()
                    isSystemApp = AppUtils.isAppSystem(pkgName)
                    appInfo = AppPermissionInfo(pkgName, appName, isSystemApp)
                    stateMap = appInfo.permissionStates
                } catch (e: Throwable) {
                    // If the label or system flag cannot be read, the whole app is skipped.
                    continue
                }
                // Packages that request no permissions produce no entry at all.
                val permissions = pkg.requestedPermissions ?: continue
                val permissionFlags = pkg.requestedPermissionsFlags
                var j = 0
                val size = permissions.size
                // One failing permission discards the whole app rather than leaving it half-built.
                var hasError = false
                while (j < size) {
                    try {
                        var state: AppPermissionState = AppPermissionState(
                            pkgName,
                            false,
                            "",
                            "",
                            "",
                            ArrayList(),
                            false
                        )
                        // Only permissions whose state ends up with a non-empty groupName are
                        // recorded; the rest are ignored.
                        PermissionGroups.populateState(activity, permissions[j], state, true)
                        val permissionGroup = state.groupName
                        if (permissionGroup.isNotEmpty()) {
                            // The first permission seen for a group reuses this fresh state object
                            // as the group's entry; later permissions of the same group reuse the
                            // stored one. For example, two requested permissions in one group give
                            // a single map entry listing both.
                            state = stateMap[permissionGroup] ?: run {
                                // 该权限组首次出现时复用当前状态对象
                                val newState: AppPermissionState = state
                                PermissionGroups.populateState(
                                    activity,
                                    permissions[j],
                                    newState,
                                    false
                                )
                                stateMap[permissionGroup] = newState
                                // Sensitivity is counted once per group, not per permission, so
                                // that same two-permission group adds 1 to
                                // sensitivePermissionsCount.
                                if (PermissionGroups.isPrimaryGroup(permissionGroup)) {
                                    appInfo.sensitivePermissionsCount = appInfo.sensitivePermissionsCount + 1
                                    newState.isSensitive = true
                                }
                                newState
                            }
                            state.permissions.add(permissions[j])
                            // A group counts as granted once any of its permissions is granted and
                            // never reverts, so flags of not-granted then granted leave isGranted
                            // true after the second permission.
                            if (!state.isGranted && permissionFlags[j] and PackageInfo.REQUESTED_PERMISSION_GRANTED != 0) {
                                state.isGranted = true
                            }
                        }
                        j++
                    } catch (e: Throwable) {
                        hasError = true
                        break
                    }
                }
                if (hasError) continue
                try {
                    // The DISPLAY_ON_TOP group is kept only when the app requests both overlay
                    // permissions; otherwise the entry is removed and the sensitive count is
                    // decremented by one.
                    if (stateMap["DISPLAY_ON_TOP"] != null) {
                        val state = stateMap["DISPLAY_ON_TOP"]!!
                        if (!(state.permissions.contains("android.permission.SYSTEM_ALERT_WINDOW") && state.permissions.contains(
                                "android.permission.SYSTEM_OVERLAY_WINDOW"
                            ))
                        ) {
                            stateMap.remove("DISPLAY_ON_TOP")
                            appInfo.sensitivePermissionsCount = appInfo.sensitivePermissionsCount - 1
                        }
                    }
                    // A failure during this pruning or categorisation drops the app silently.
                    PermissionGroups.categorize(appInfo)
                } catch (e: Throwable) {

                }
            }
        }
        // 在主线程更新UI
        run {
            // The apps and permissions pages share one fragment class and differ only in the
            // pageType argument.
            val appsFragment = PermissionManagerFragment().apply {
                arguments = Bundle().apply {
                    putString("pageType", "APPS")
                }
            }
            val permissionsFragment = PermissionManagerFragment().apply {
                arguments = Bundle().apply {
                    putString("pageType", "PERMISSIONS")
                }
            }
            val specialAccessFragment = SpecialAccessFragment()
            val fragments = arrayOf<Fragment>(
                appsFragment,
                permissionsFragment,
                specialAccessFragment
            )
            val viewPager = activity.binding.catch__3 as ViewPager2
            // With the limit equal to the page count, all three pages are kept alive rather than
            // recreated when switching.
            viewPager.offscreenPageLimit = fragments.size
            // Swiping is disabled, so the tab buttons are the only way to change pages.
            viewPager.isUserInputEnabled = false
            viewPager.adapter = PermissionPagerAdapter(
                fragments, activity.supportFragmentManager, activity.lifecycle, 0
            )
            viewPager.setCurrentItem(0)
            // The tab order must match the fragment order, because each tab's array index is used
            // as its page position.
            val contentItems = arrayOf(
                activity.binding.class__3 as HomeTabItem,
                activity.binding.const__3 as HomeTabItem,
                activity.binding.final__3 as HomeTabItem
            )
            for (index in contentItems.indices) {
                // Each tab gets its own listener holding its index and the full tab array.
                contentItems[index].setOnClickListener(
                    ItemHolder(
                        activity,
                        index,
                        contentItems[index],
                        contentItems
                    )
                )
            }


        }
    }
}
