/*
 * Radio group listener shared by two compression screens, with variant choosing which one. With 0
 * it treats the host as CompressPhotoOptionsActivity and switches auto mode; with any other value
 * it treats the host as VideoCompressActivity and sets the video compression level. The casts
 * throw ClassCastException if the host is the wrong type.
 */
package app.cleanup

import android.widget.RadioButton
import android.widget.RadioGroup
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoOptionsActivity
import com.quarinor.organizer.ui.activity.cleanup.VideoCompressActivity
import com.quarinor.organizer.ui.base.BaseActivity

class RadioCheckedListener(
    private val activity: BaseActivity,
    private val variant: Int
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (variant) {
            // 0: photo compression options; any other value: video compression
            0 -> {
                val compressActivity = activity as CompressPhotoOptionsActivity
                val binding = compressActivity.binding
                val options  = compressActivity.options
                when (checkedId) {
                    (binding.hintText as RadioButton).id -> {
                        // Both buttons store whether descriptionText is checked. Picking hintText
                        // sets isAutoMode false and picking descriptionText sets it true; other
                        // ids change nothing.
                        options.isAutoMode = (binding.descriptionText as RadioButton).isChecked
                        compressActivity.applySelectionMode()
                    }
                    (binding.descriptionText as RadioButton).id -> {
                        options.isAutoMode = (binding.descriptionText as RadioButton).isChecked
                        compressActivity.applySelectionMode()
                    }
                }
            }
            else -> {
                val videoActivity = activity as VideoCompressActivity
                // initCompressConfig runs before every change, and compressConfig must be non-null
                // after it or the !! below throws.
                videoActivity.initCompressConfig()
                when (checkedId) {
                    R.id.highest -> {
                        // Strength is raised from its value after initCompressConfig. Starting
                        // from 5, Highest gives 9, High 7 and Normal 5, while Low leaves strength
                        // alone and only sets preset 3.
                        videoActivity.compressConfig!!.strength += 4
                        videoActivity.compressConfig!!.preset = 3
                        videoActivity.compressConfig!!.compressionLevel = "Highest"
                    }
                    R.id.high -> {
                        videoActivity.compressConfig!!.strength += 2
                        videoActivity.compressConfig!!.compressionLevel = "High"
                    }
                    R.id.normal -> {
                        videoActivity.compressConfig!!.strength += 0
                        videoActivity.compressConfig!!.compressionLevel = "Normal"
                    }
                    R.id.low -> {
                        videoActivity.compressConfig!!.preset = 3
                        videoActivity.compressConfig!!.compressionLevel = "Low"
                    }
                }
            }
        }
    }
}
