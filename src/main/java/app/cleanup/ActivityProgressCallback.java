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

/**
 * One callback serves ten cleanup screens. The kind decides which activity type the base activity
 * is cast to, so a mismatched pair throws ClassCastException.
 */
public final class ActivityProgressCallback implements StatusCallback {
    public final int kind;
    public final BaseActivity activity;

    public ActivityProgressCallback(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override // callback.StatusCallback
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue3 = ((Integer) obj).intValue();
        int intValue4 = ((Integer) obj2).intValue();
        long longValue2 = ((Long) obj3).longValue();
        ((Long) obj4).longValue();
        switch (this.kind) {
            case 0:
                BigFileActivity bigFileActivity = (BigFileActivity) this.activity;
                bigFileActivity.selectedCount = intValue3;
                bigFileActivity.totalCount = intValue4;
                bigFileActivity.selectedSize = longValue2;
                // Fields are set before the refresh calls so that the title and views read the new
                // values.
                bigFileActivity.updateTitle();
                bigFileActivity.updateUi();
                // Every branch returns Unit for the Kotlin function contract.
                return Unit.INSTANCE;
            case 1:
                BlurPhotoActivity blurPhotoActivity = (BlurPhotoActivity) this.activity;
                blurPhotoActivity.selectedCount = intValue3;
                blurPhotoActivity.totalCount = intValue4;
                blurPhotoActivity.selectedSize = longValue2;
                blurPhotoActivity.updateStatus();
                blurPhotoActivity.updateUi();
                return Unit.INSTANCE;
            case 2:
                CompressPhotoMainActivity compressPhotoMainActivity = (CompressPhotoMainActivity) this.activity;
                compressPhotoMainActivity.selectedCount = intValue3;
                compressPhotoMainActivity.totalCount = intValue4;
                compressPhotoMainActivity.selectedSize = longValue2;
                compressPhotoMainActivity.updateSelectIcon();
                compressPhotoMainActivity.refreshUi();
                return Unit.INSTANCE;
            case 3:
                HiddenPhotoActivity hiddenPhotoActivity = (HiddenPhotoActivity) this.activity;
                hiddenPhotoActivity.selectedCount = intValue3;
                // Here the second int is stored as lastSelectedCount rather than as a total.
                hiddenPhotoActivity.lastSelectedCount = intValue4;
                hiddenPhotoActivity.selectedSize = longValue2;
                hiddenPhotoActivity.updateSelectIcon();
                hiddenPhotoActivity.updateUi();
                return Unit.INSTANCE;
            case 4:
                HiddenVideoActivity hiddenVideoActivity = (HiddenVideoActivity) this.activity;
                hiddenVideoActivity.selectedCount = intValue3;
                hiddenVideoActivity.totalCount = intValue4;
                hiddenVideoActivity.selectedSize = longValue2;
                hiddenVideoActivity.updateSelectAllIcon();
                hiddenVideoActivity.refreshViews();
                return Unit.INSTANCE;
            case 5:
                OldScreenshotPhotoActivity oldScreenshotPhotoActivity = (OldScreenshotPhotoActivity) this.activity;
                oldScreenshotPhotoActivity.selectedCount = intValue3;
                oldScreenshotPhotoActivity.totalCount = intValue4;
                oldScreenshotPhotoActivity.selectedSize = longValue2;
                oldScreenshotPhotoActivity.updateSubtitle();
                oldScreenshotPhotoActivity.updateCleanButton();
                return Unit.INSTANCE;
            case 6:
                OptimizeVideoActivity optimizeVideoActivity = (OptimizeVideoActivity) this.activity;
                // Only the second int is used, as scanProgress. The selected count and size are
                // ignored.
                optimizeVideoActivity.scanProgress = intValue4;
                optimizeVideoActivity.updateVisibility();
                return Unit.INSTANCE;
            case 7:
                PhotoExifActivity photoExifActivity = (PhotoExifActivity) this.activity;
                photoExifActivity.selectedCount = intValue3;
                photoExifActivity.previousSelectedCount = intValue4;
                photoExifActivity.selectedSizeBytes = longValue2;
                photoExifActivity.updateHeader();
                photoExifActivity.updateViews();
                return Unit.INSTANCE;
            case 8:
                ScreenshotPhotoActivity screenshotPhotoActivity = (ScreenshotPhotoActivity) this.activity;
                // On this screen the first int is stored as scannedCount and the size as
                // totalSize.
                screenshotPhotoActivity.scannedCount = intValue3;
                screenshotPhotoActivity.totalCount = intValue4;
                screenshotPhotoActivity.totalSize = longValue2;
                screenshotPhotoActivity.updateToolbar();
                screenshotPhotoActivity.updateButtons();
                return Unit.INSTANCE;
            // Kind 9 and any unexpected kind land here as SimilarPhotoActivity.
            default:
                SimilarPhotoActivity similarPhotoActivity = (SimilarPhotoActivity) this.activity;
                similarPhotoActivity.selectedCount = intValue3;
                similarPhotoActivity.totalCount = intValue4;
                similarPhotoActivity.scannedSize = longValue2;
                similarPhotoActivity.updateTitle();
                // The title updates on the calling thread, and the rest of the refresh is posted
                // to the UI thread.
                similarPhotoActivity.runOnUiThread(new SimilarPhotoUiRunnable(similarPhotoActivity, 0));
                return Unit.INSTANCE;
        }
    }
}
