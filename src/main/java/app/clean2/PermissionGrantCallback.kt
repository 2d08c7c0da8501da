package app.clean2

import com.blankj.utilcode.util.PermissionUtils

class PermissionGrantCallback(
    private val grantedCallback: (() -> Unit)?,
    private val deniedCallback: ((forever: Boolean) -> Any?)?
) : PermissionUtils.FullCallback {
    override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
        // Always reports false for the forever flag, even when deniedForever is non-empty.
        deniedCallback?.invoke(false)
    }

    override fun onGranted(granted: MutableList<String>) {
        grantedCallback?.invoke()
    }

}
