/*
 * Requests storage access in its own screen and runs one waiting callback once access is held.
 * Callers store the callback in pendingCallback and start the activity with a "Type" extra.
 * onCreate then either asks for the read/write runtime permissions (below Android 11) or opens the
 * all-files access Settings page (Android 11 and up). A runtime result arrives in
 * onRequestPermissionsResult, and a return from Settings goes through onRestart and
 * PermissionRecheckCoroutine. Both paths bring this activity forward, remove its task, and then
 * run and clear the callback.
 */
package com.quarinor.organizer.ui.permission

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.permission2.PermissionRequestCoroutine

/**
 * 权限处理 Activity
 * - 管理存储权限（READ/WRITE_EXTERNAL_STORAGE，Android 11+ MANAGE_EXTERNAL_STORAGE）
 */
class PermissionHandlerActivity : Activity() {
    
    /**
     * pendingCallback is static and shared by every caller and instance. Whichever path sees the
     * access first invokes it and sets it to null, so later checks do not run the same stored
     * callback again.
     */
    companion object {
        /**
         * 权限授予后的回调（一次性）
         */
        var pendingCallback: (() -> Any?)? = null
    }
    
    // 权限类型枚举
    enum class PermissionType {
        StorageManage // 存储权限
    }
    
    // 当前权限类型
    val permissionType: Lazy<PermissionType> = lazy {
        // The launching intent must carry a PermissionType under "Type". Without it, casting null
        // fails with an exception on first access.
        intent?.getSerializableExtra("Type") as PermissionType
    }
    
    // 协程任务
    private var job: Job? = null
    
    /**
     * 移除自身所在的任务，找不到时结束同亲和性的所有 Activity
     */
    fun removeSelfTask() {
        // Looks for an app task whose top activity is this class, then finishes and removes that
        // whole task. If none matches, finishAffinity finishes this activity and those below it in
        // its task that share its affinity.
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (task in manager.appTasks) {
            if (PermissionHandlerActivity::class.java.name == task.taskInfo.topActivity?.className) {
                task.finishAndRemoveTask()
                return
            }
        }
        finishAffinity()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 取消之前的任务
        try {
            job?.cancel()
        } catch (e: Throwable) {}
        
        // Android 11+ 启动权限重检协程
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From Android 11 on, all-files access is granted on a Settings page rather than
            // through a result callback. The access is checked every 500 ms while this page
            // lives, and the page closes once it is held.
            job = CoroutineScope(Dispatchers.Main).launch {
                PermissionRequestCoroutine(this@PermissionHandlerActivity).run()
            }
        }
        
        // 根据权限类型请求权限
        val type = permissionType.value
        when (type) {
            PermissionType.StorageManage -> {
                // Both legacy permissions are asked for together under request code 250110, which
                // onRequestPermissionsResult checks so that it ignores other requests.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    // Android 11 以下：请求传统存储权限
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        250110
                    )
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Android 11+：请求 MANAGE_EXTERNAL_STORAGE 权限
                    try {
                        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        val uri = Uri.parse("package:$packageName")
                        intent.data = uri
                        startActivity(intent)
                    } catch (e: Exception) {
                        val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                        startActivity(intent)
                    }
                }
            }
        }
    }
    
    override fun onDestroy() {
        try {
            // The coroutine runs in a standalone scope that is not bound to this activity, so this
            // cancel is what stops it when the page is destroyed.
            job?.cancel()
        } catch (e: Throwable) {}
        super.onDestroy()
    }
    
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != 250110) return
        
        // 跳转到当前 Activity
        val intent = Intent()
        intent.setClass(this, PermissionHandlerActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        removeSelfTask()
        
        // 如果权限授予成功，执行回调
        if (!grantResults.contains(-1)) {
            pendingCallback?.invoke()
            pendingCallback = null
        }
    }
    
    /**
     * Runs when the user comes back, for example from Settings. A granted access runs the waiting
     * callback first; the task is removed either way.
     */
    override fun onRestart() {
        super.onRestart()
        CoroutineScope(Dispatchers.Main.immediate).launch {
            PermissionRecheckCoroutine(this@PermissionHandlerActivity)
        }
        // Main.immediate runs the recheck at once when already on the main thread. If access was
        // found, the task is already finishing here and isFinishing skips a second removal;
        // otherwise the task is removed and the callback stays stored.
        if (!isFinishing) removeSelfTask()
    }
}
