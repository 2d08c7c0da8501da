/*
 * Checks whether storage access is now held. If so, it does the same finishing work as the
 * runtime-permission result: it brings the activity forward, removes its task, then runs and
 * clears the shared callback.
 */
package com.quarinor.organizer.ui.permission

import android.content.Intent
import android.os.Build
import android.os.Environment

/**
 * 权限重检协程：检测权限状态，已授予则关闭权限页并执行回调
 */
suspend fun PermissionRecheckCoroutine(activity: PermissionHandlerActivity) {
    if (activity.isFinishing || activity.isDestroyed) return
    
    val type = activity.permissionType.value
    val hasPermission = when (type) {
        // Below Android 11 this always counts as held, because only the all-files access flag is
        // checked here.
        PermissionHandlerActivity.PermissionType.StorageManage -> Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()
    }
    
    if (hasPermission) {
        val intent = Intent()
        intent.setClass(activity, PermissionHandlerActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(intent)
        activity.removeSelfTask()
        
        // 执行回调
        PermissionHandlerActivity.pendingCallback?.invoke()
        PermissionHandlerActivity.pendingCallback = null
    }
}
