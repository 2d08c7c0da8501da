package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.NoDataViewBinding;
import app.view.RootProvider;

import com.quarinor.organizer.ui.widget.filegroup.FileGroupView;

/**
 * Views of activity_cleanup_big_file, bound by BigFileActivity itself.
 */
public final class BlurPhotoBinding implements RootProvider {
   public final int type;
   public final ConstraintLayout root;
   public final FrameLayout adContainer;
   public final NativeAdResultBinding cleanResult;
   public final FileGroupView fileGroup;
   public final ImageView stopButton;
   public final NoDataViewBinding noDataView;
   public final ProgressBar progressBar;
   public final Toolbar toolbar;
   public final TextView cleanupButton;
   public final TextView progressText;

   public BlurPhotoBinding(ConstraintLayout root, FrameLayout adContainer, NativeAdResultBinding cleanResult,
         FileGroupView fileGroup, ImageView stopButton, NoDataViewBinding noDataView, ProgressBar progressBar,
         Toolbar toolbar, TextView cleanupButton, TextView progressText, int type) {
      this.root = root;
      this.adContainer = adContainer;
      this.cleanResult = cleanResult;
      this.fileGroup = fileGroup;
      this.stopButton = stopButton;
      this.noDataView = noDataView;
      this.progressBar = progressBar;
      this.toolbar = toolbar;
      this.cleanupButton = cleanupButton;
      this.progressText = progressText;
      this.type = type;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
