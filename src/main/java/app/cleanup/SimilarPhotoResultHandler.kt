/*
 * Applies a new similarity setting and compares two photos by hash, chosen by mode. Mode 0 stores
 * the threshold and age buckets and then either resets the group directly or stops the running
 * scan, whose stop callback restarts scanning. Other modes return whether two ImageItems count as
 * similar.
 */
package app.cleanup

import androidx.constraintlayout.widget.ConstraintLayout
import app.model.similar.ImageItem
import com.quarinor.organizer.ui.activity.cleanup.SimilarPhotoActivity
import kotlin.jvm.functions.Function2

class SimilarPhotoResultHandler(private val activity: SimilarPhotoActivity, private val mode: Int) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (this.mode) {
            0 -> {
                val userType = p1 as Int
                @Suppress("UNCHECKED_CAST")
                val ageRange = p2 as MutableList<Int>
                this.activity.imgRequestCode = userType
                this.activity.selectedAgeBuckets = ageRange
                // A running scan is stopped first; its stop callback, SimilarPhotoAction mode 1,
                // posts SimilarPhotoUiRunnable mode 2, which dismisses loading, clears scanTask
                // and starts a new scan.
                if (this.activity.scanTask == null || !this.activity.scanTask!!.isRunning()) {
                    (this.activity.binding.noDataView.root as ConstraintLayout).visibility = 4
                    this.activity.showLoading()
                    // Counters are zeroed before the reset, which makes the clean button and
                    // empty-view checks begin from zero.
                    this.activity.selectedCount = 0
                    this.activity.totalCount = 0
                    this.activity.scannedSize = 0L
                    this.activity.binding.similarGroup.reset(DoFilterReference(this.activity, 8), SimilarPhotoAction(this.activity, 2))
                } else {
                    this.activity.showLoading()
                    this.activity.scanTask!!.stop(SimilarPhotoAction(this.activity, 1))
                }
                return Unit
            }
            else -> {
                val photo1 = p1 as ImageItem
                val photo2 = p2 as ImageItem
                // Both items need non-null exif holding a "hash" String of at least 64 characters,
                // or the cast or indexing throws.
                val hash1 = photo1.exif!!["hash"] as String
                val hash2 = photo2.exif!!["hash"] as String
                var count = 0
                // Example: 56 of 64 matching characters gives 87.5, so a threshold of 80 returns
                // true; 48 matches gives exactly 75.0, which fails a threshold of 75 because the
                // test is strict.
                for (i1 in 0..63) {
                    if (hash1[i1] == hash2[i1]) {
                        count++
                    }
                }
                // Percentage of matching hash characters compared against the similarity threshold
                return count / 64.0 * 100 > this.activity.imgRequestCode.toDouble()
            }
        }
    }
}
