/*
 * Wraps one of nine activities' filter predicates as a function value. The receiver is cast to the
 * activity class chosen by kind, and the item to FileItem for kinds 0 to 7 or to ImageItem
 * otherwise. A receiver or item of the wrong type makes the cast throw. The companion maps the
 * same kind numbers to a declaring class and a JVM method descriptor.
 */
package app.cleanup

import com.quarinor.organizer.ui.activity.cleanup.BigFileActivity
import com.quarinor.organizer.ui.activity.cleanup.BlurPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoMainActivity
import com.quarinor.organizer.ui.activity.cleanup.HiddenPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.HiddenVideoActivity
import com.quarinor.organizer.ui.activity.cleanup.OptimizeVideoActivity
import com.quarinor.organizer.ui.activity.cleanup.PhotoExifActivity
import com.quarinor.organizer.ui.activity.cleanup.ScreenshotPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.SimilarPhotoActivity
import app.model.similar.ImageItem
import app.adapter3.FileItem

/**
 * Stands for a doFilter method reference. kind picks both the receiver's activity class and the
 * filter method invoke calls, so ownerOf, signatureOf and invoke share one numbering.
 */
class DoFilterReference(private val receiver: Any, private val kind: Int) : (Any?) -> Boolean {
    /**
     * The casts are to non-null types, so a null item throws for every kind.
     */
    override fun invoke(item: Any?): Boolean {
        return when (kind) {
            0 -> (receiver as BigFileActivity).match6(item as FileItem)
            1 -> (receiver as BlurPhotoActivity).matchesFilter(item as FileItem)
            2 -> (receiver as CompressPhotoMainActivity).ms(item as FileItem)
            3 -> (receiver as HiddenPhotoActivity).matchesAgeFilter(item as FileItem)
            4 -> (receiver as HiddenVideoActivity).matchesAgeFilter(item as FileItem)
            5 -> (receiver as OptimizeVideoActivity).matchesAgeFilter(item as FileItem)
            6 -> (receiver as PhotoExifActivity).isEligibleImage(item as FileItem)
            7 -> (receiver as ScreenshotPhotoActivity).matchesAgeFilter(item as FileItem)
            else -> {
                (receiver as SimilarPhotoActivity).matchesAgeFilter(item as ImageItem)
            }
        }
    }

    companion object {
        // Declaring class of the referenced doFilter for each kind
        private fun ownerOf(kind: Int): Class<*> = when (kind) {
            // Kind 0 has no branch of its own; like any kind outside 1 to 8, it resolves to
            // BigFileActivity through else.
            1 -> BlurPhotoActivity::class.java
            2 -> CompressPhotoMainActivity::class.java
            3 -> HiddenPhotoActivity::class.java
            4 -> HiddenVideoActivity::class.java
            5 -> OptimizeVideoActivity::class.java
            6 -> PhotoExifActivity::class.java
            7 -> ScreenshotPhotoActivity::class.java
            8 -> SimilarPhotoActivity::class.java
            else -> BigFileActivity::class.java
        }

        /**
         * Only kind 8 takes a SimilarItem. Every other kind shares the FileGroupItem descriptor,
         * and the trailing Z marks a boolean result.
         */
        private fun signatureOf(kind: Int): String =
            if (kind == 8) {
                "doFilter(Lcom/quarinor/organizer/ui/widget/similargroup/SimilarItem;)Z"
            } else {
                "doFilter(Lcom/quarinor/organizer/ui/widget/filegroup/FileGroupItem;)Z"
            }
    }
}
