/*
 * Entry point for code that needs storage access. If access is already held, it calls onGranted
 * right away and returns. Otherwise it stores onGranted in
 * PermissionHandlerActivity.pendingCallback and starts that activity, which runs the callback
 * later once access is obtained.
 */
package com.quarinor.organizer.ui.permission

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import com.quarinor.organizer.MainApp

/**
 * 权限请求管理器
 * 提供统一的权限检查和请求方法
 */
object PermissionRequester {
    
    /**
     * 请求存储权限
     * @param activity 当前 Activity
     * @param onGranted 权限已授予或已通过 PermissionHandlerActivity 获得后回调
     */
    fun requestStoragePermission(
        activity: Activity,
        onGranted: () -> Any?
    ) {
        // On Android 11 and up, only all-files access counts; below it, both WRITE and READ
        // external storage must be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                onGranted()
                return
            }
        } else {
            val w = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val r = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            if (w == PackageManager.PERMISSION_GRANTED && r == PackageManager.PERMISSION_GRANTED) {
                onGranted()
                return
            }
        }

        val app = MainApp.instance
        MainApp.instance.appOpenAdManager.lastForegroundAdTime =
            System.currentTimeMillis()
        val last = PermissionHandlerActivity.pendingCallback
        // Replaces any callback still waiting from an earlier request, so only the newest one can
        // run.
        PermissionHandlerActivity.pendingCallback = onGranted
        val intent = Intent().apply {
            setClass(activity, PermissionHandlerActivity::class.java)
            // The "Type" key and enum value are what permissionType reads back; leaving them out
            // makes that activity fail on creation.
            putExtra(
                "Type",
                PermissionHandlerActivity.PermissionType.StorageManage
            )
        }
        activity.startActivity(intent)
    }
}
