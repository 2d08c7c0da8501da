/*
 * Listener that updates the screen or popup it was built for as a SeekBar moves: a compress
 * options screen, a compress result row, or one of three filter popups. The int some chooses the
 * target and how activity is cast. Only onProgressChanged does any work. The touch start and stop
 * callbacks match on some but do nothing in any branch.
 */
package app.cleanup

import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoOptionsActivity
import com.quarinor.organizer.ui.activity.cleanup.dialog.BigFileFilterPopup
import com.quarinor.organizer.ui.activity.cleanup.dialog.BlurFilterPopup
import com.quarinor.organizer.ui.activity.cleanup.dialog.SimilarFilterPopup

class SeekBarListener(private val activity: Any?, private val some: Int) :
    SeekBar.OnSeekBarChangeListener {
    /**
     * activity is untyped, and some decides its cast: 0 options activity, 1 compress result row holder, 2
     * big-file popup, 3 blur popup, anything else similarity popup. A mismatch throws
     * ClassCastException.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        activity.run {
            when (some) {
                // The chosen quality is stored in options and shown as a percentage, for example
                // 70%. It is also copied to every item that is not in auto mode, so items in auto
                // mode keep their own quality.
                0 -> {
                    (this as CompressPhotoOptionsActivity).options.quality = progress
                    binding.footerText.text = "$progress%"
                    items.forEach {
                        if (!it.isAutoMode) {
                            it.quality = progress
                        }
                    }
                }
                // Both images are scaled on both axes by progress divided by ten. Progress 10
                // gives normal size, 5 gives half size and 20 gives double size.
                1 -> {
                    ((this as CompressResultViewHolder).binding.thirdPanel as ImageView).scaleX = progress / 10f
                    (this.binding.thirdPanel as ImageView).scaleY = progress / 10f
                    (this.binding.topView as ImageView).scaleX = progress / 10f
                    (this.binding.topView as ImageView).scaleY = progress / 10f
                }
                // Each popup branch formats progress into a string resource and writes the result
                // into its label. Nothing else in the popup changes here.
                2 -> {
                    (this as BigFileFilterPopup).contentView.findViewById<TextView>(R.id.tv_file_size).text = context.getString(R.string.args_file_size, progress)
                }
                3 -> {
                    (this as BlurFilterPopup).findViewById<TextView>(R.id.tv_clarity).text = context.getString(R.string.args_clarity, progress)
                }
                else -> {
                    (this as SimilarFilterPopup).contentView.findViewById<TextView>(R.id.tv_similarity).text = context.getString(R.string.args_similarity, progress)
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        activity.run {
            when (some) {
                0 -> {
                }
                1 -> {
                }
                2 -> {
                }
                3 -> {
                }
                else -> {
                }
            }
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        activity.run {
            when (some) {
                0 -> {
                }
                1 -> {
                }
                2 -> {
                }
                3 -> {
                }
                else -> {
                }
            }
        }
    }

}
