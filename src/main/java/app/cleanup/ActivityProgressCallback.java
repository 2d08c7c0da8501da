/*
 * Pushes selection progress into one of ten cleanup screens. The kind chosen at construction
 * decides which screen type the stored activity is cast to. Each call unboxes four values: a
 * selected count, a second count, a byte size and a fourth long. It writes the first three into
 * that screen through its setters and then calls the screen's own refresh methods in a fixed
 * order. The kind and activity must match, because a mismatch throws ClassCastException on the
 * first invoke. Every branch returns Unit.INSTANCE, the Kotlin empty result that StatusCallback
 * callers expect.
 */
package app.cleanup;

import callback.StatusCallback;

import com.quarinor.organizer.ui.activity.cleanup.BigFileActivity;
import com.quarinor.organizer.ui.activity.cleanup.BlurPhotoActivity;
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoMainActivity;
import com.quarinor.organizer.ui.activity.cleanup.HiddenPhotoActivity;
import com.quarinor.organizer.ui.activity.cleanup.HiddenVideoActivity;
import com.quarinor.organizer.ui.activity.cleanup.OldScreenshotPhotoActivity;
import com.quarinor.organizer.ui.activity.cleanup.OptimizeVideoActivity;
import com.quarinor.organizer.ui.activity.cleanup.PhotoExifActivity;
import com.quarinor.organizer.ui.activity.cleanup.ScreenshotPhotoActivity;
import com.quarinor.organizer.ui.activity.cleanup.SimilarPhotoActivity;
import com.quarinor.organizer.ui.base.BaseActivity;

import kotlin.Unit;

public final class ActivityProgressCallback implements StatusCallback {
    /**
     * Selects the branch. Kinds 0 to 8 each map to one screen, and any other value falls through
     * to SimilarPhotoActivity.
     */
    public final int kind;
    public final BaseActivity activity;

    public ActivityProgressCallback(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override // callback.StatusCallback
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The first two arguments must be boxed Integers and the third a Long. A null or another
        // type throws here before any screen is touched.
        int intValue3 = ((Integer) obj).intValue();
        int intValue4 = ((Integer) obj2).intValue();
        long longValue2 = ((Long) obj3).longValue();
        ((Long) obj4).longValue();
        switch (this.kind) {
            case 0:
                BigFileActivity bigFileActivity = (BigFileActivity) this.activity;
                bigFileActivity.setSelectedCount(intValue3);
                bigFileActivity.setTotalCount(intValue4);
                bigFileActivity.setSelectedSize(longValue2);
                bigFileActivity.updateTitle();
                bigFileActivity.updateUi();
                return Unit.INSTANCE;
            case 1:
                BlurPhotoActivity blurPhotoActivity = (BlurPhotoActivity) this.activity;
                blurPhotoActivity.setSelectedCount(intValue3);
                blurPhotoActivity.setTotalCount(intValue4);
                blurPhotoActivity.setSelectedSize(longValue2);
                blurPhotoActivity.updateStatus();
                blurPhotoActivity.updateUi();
                return Unit.INSTANCE;
            case 2:
                CompressPhotoMainActivity compressPhotoMainActivity = (CompressPhotoMainActivity) this.activity;
                compressPhotoMainActivity.setSelectedCount(intValue3);
                compressPhotoMainActivity.setTotalCount(intValue4);
                compressPhotoMainActivity.setSelectedSize(longValue2);
                compressPhotoMainActivity.updateSelectIcon();
                compressPhotoMainActivity.refreshUi();
                return Unit.INSTANCE;
            case 3:
                HiddenPhotoActivity hiddenPhotoActivity = (HiddenPhotoActivity) this.activity;
                hiddenPhotoActivity.setSelectedCount(intValue3);
                // On this screen the second value is stored as the last selected count rather than
                // as a total.
                hiddenPhotoActivity.setLastSelectedCount(intValue4);
                hiddenPhotoActivity.setSelectedSize(longValue2);
                hiddenPhotoActivity.updateSelectIcon();
                hiddenPhotoActivity.updateUi();
                return Unit.INSTANCE;
            case 4:
                HiddenVideoActivity hiddenVideoActivity = (HiddenVideoActivity) this.activity;
                hiddenVideoActivity.setSelectedCount(intValue3);
                hiddenVideoActivity.setTotalCount(intValue4);
                hiddenVideoActivity.setSelectedSize(longValue2);
                hiddenVideoActivity.updateSelectAllIcon();
                hiddenVideoActivity.refreshViews();
                return Unit.INSTANCE;
            case 5:
                OldScreenshotPhotoActivity oldScreenshotPhotoActivity = (OldScreenshotPhotoActivity) this.activity;
                oldScreenshotPhotoActivity.setSelectedCount(intValue3);
                oldScreenshotPhotoActivity.setTotalCount(intValue4);
                oldScreenshotPhotoActivity.setSelectedSize(longValue2);
                oldScreenshotPhotoActivity.updateSubtitle();
                oldScreenshotPhotoActivity.updateCleanButton();
                return Unit.INSTANCE;
            case 6:
                OptimizeVideoActivity optimizeVideoActivity = (OptimizeVideoActivity) this.activity;
                // Only the second value is used here, as scan progress. The selected count and
                // size are ignored for this screen.
                optimizeVideoActivity.setScanProgress(intValue4);
                optimizeVideoActivity.updateVisibility();
                return Unit.INSTANCE;
            case 7:
                PhotoExifActivity photoExifActivity = (PhotoExifActivity) this.activity;
                photoExifActivity.setSelectedCount(intValue3);
                // The second value becomes the previous selected count on this screen, and the
                // size goes to a bytes-specific setter.
                photoExifActivity.setPreviousSelectedCount(intValue4);
                photoExifActivity.setSelectedSizeBytes(longValue2);
                photoExifActivity.updateHeader();
                photoExifActivity.updateViews();
                return Unit.INSTANCE;
            case 8:
                ScreenshotPhotoActivity screenshotPhotoActivity = (ScreenshotPhotoActivity) this.activity;
                // On this screen the total is kept as scannedCount and the selected size as
                // totalSize.
                screenshotPhotoActivity.setSelectedCount(intValue3);
                screenshotPhotoActivity.setScannedCount(intValue4);
                screenshotPhotoActivity.setTotalSize(longValue2);
                screenshotPhotoActivity.updateToolbar();
                screenshotPhotoActivity.updateButtons();
                return Unit.INSTANCE;
            default:
                // Default branch for kind 9 and any other unlisted kind.
                SimilarPhotoActivity similarPhotoActivity = (SimilarPhotoActivity) this.activity;
                similarPhotoActivity.setSelectedCount(intValue3);
                similarPhotoActivity.setTotalCount(intValue4);
                similarPhotoActivity.setScannedSize(longValue2);
                similarPhotoActivity.updateTitle();
                // The final refresh is posted with runOnUiThread, so it runs on the main thread.
                // The setters and updateTitle above run on whichever thread invoked this callback.
                similarPhotoActivity.runOnUiThread(new SimilarPhotoUiRunnable(similarPhotoActivity, 0));
                return Unit.INSTANCE;
        }
    }
}
