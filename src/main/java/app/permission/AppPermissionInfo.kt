package app.permission

import android.graphics.drawable.Drawable
import com.quarinor.organizer.ui.baseclean.permission.AppPermissionState
import java.util.HashMap

/**
 * Data class representing permission information for an app
 */
data class AppPermissionInfo(
    val pkg: String, // 包名
    val appName: String, // 应用名称
    val isSystem: Boolean, // 是否系统应用
    var icon: Drawable? = null, // 应用图标
    val permissionStates: HashMap<String, AppPermissionState> = HashMap(), // 权限状态映射
    var sensitivePermissionsCount: Int = 0 // 敏感权限数量
)
