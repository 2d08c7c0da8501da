/*
 * Fills in missing icons on the fragment's permission list from the package manager, falling back
 * to a bundled default drawable.
 */
package app.permission

import androidx.core.content.ContextCompat

import com.quarinor.organizer.R
import com.quarinor.organizer.ui.baseclean.permission.PermissionsFragment

/**
 * 应用图标加载类
 */
class AppIconLoader(private val fragment: PermissionsFragment) {
    /**
     * 加载应用图标
     * 为没有图标的应用加载图标
     */
    fun load() {
        for (appInfo in fragment.permissions) {
            if (appInfo.icon == null) {
                // Any failure, such as a package that is no longer installed, gives the default
                // icon.
                appInfo.icon = try {
                    fragment.requireContext().packageManager.getApplicationIcon(appInfo.pkg)
                } catch (e: Throwable) {
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_default_app)
                }
            }
        }
    }

}
