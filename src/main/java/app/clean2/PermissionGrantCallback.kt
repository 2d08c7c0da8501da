/*
 * Adapts PermissionUtils results to two optional lambdas: a grant runs the first, and a denial
 * runs the second with whether anything was denied forever.
 */
package app.clean2

import com.blankj.utilcode.util.PermissionUtils

class PermissionGrantCallback(
    private val grantedCallback: (() -> Unit)?,
    private val deniedCallback: ((forever: Boolean) -> Any?)?
) : PermissionUtils.FullCallback {
    override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
        // Reports true for the forever flag when deniedForever is non-empty.
        deniedCallback?.invoke(deniedForever.isNotEmpty())
    }

    override fun onGranted(granted: MutableList<String>) {
        grantedCallback?.invoke()
    }

}
