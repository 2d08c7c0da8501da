package U3

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.NoDataViewBinding
import com.quarinor.organizer.ui.widget.filegroup.FileGroupView

/**
 * Binding of the non-photo images screen (activity_cleanup_photo_exif), built by hand in
 * PhotoExifActivity.onCreate.
 */
class PhotoExifBinding(
    val root: ConstraintLayout,
    val adContainer: FrameLayout,
    val imageGroup: FileGroupView,
    val ivStop: ImageView,
    val noDataView: NoDataViewBinding,
    val pbLoading: ProgressBar,
    val toolbar: Toolbar,
    val tvCleanup: TextView,
    val tvProgress: TextView
) {
    fun getRoot(): View = root
}
