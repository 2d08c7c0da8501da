package app.clean2

import android.content.DialogInterface
import com.blankj.utilcode.util.PermissionUtils

/**
 * The buttons of the storage-permission rationale dialog: kind 0 (Grant) asks for the permission
 * again, any other kind (cancel) gives up.
 */
class RationaleClickListener(
    private val shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest,
    private val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        shouldRequest.again(kind == 0)
    }
}
