/*
 * Runnable that redraws one row of the compress result screen's adapter. Modes 1 and 2 skip the
 * refresh once the activity is finishing. Mode 0 and any unlisted mode refresh every time.
 */
package app.cleanup

import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoResultActivity

class AdapterItemRefresher(
    val activity: CompressPhotoResultActivity, private val position: Int, private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                activity.adapter.notifyItemChanged(position)
            }

            1 -> {
                if (!activity.isFinishing) {
                    activity.adapter.notifyItemChanged(position)
                }
            }

            2 -> {
                if (!activity.isFinishing) {
                    activity.adapter.notifyItemChanged(position)
                }
            }

            else -> {
                activity.adapter.notifyItemChanged(position)
            }
        }
    }
}
