package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.NoDataViewBinding;
import app.databinding.NativeAdResultBinding;
import app.view.RootProvider;

import com.quarinor.organizer.R;
import com.quarinor.organizer.ui.widget.similargroup.SimilarGroupView;

/**
 * Views of activity_cleanup_similar_photo, the similar-photos screen.
 */
public final class SimilarPhotoBinding implements RootProvider {
   public final ConstraintLayout root;
   public final Toolbar toolbar;
   public final TextView cleanButton;
   public final ImageView stopButton;
   public final ProgressBar pbLoading;
   public final NativeAdResultBinding cleanResult;
   public final SimilarGroupView similarGroup;
   public final NoDataViewBinding noDataView;
   public final TextView progressText;

   private SimilarPhotoBinding(ConstraintLayout root, Toolbar toolbar, TextView cleanButton, ImageView stopButton,
         ProgressBar pbLoading, NativeAdResultBinding cleanResult, SimilarGroupView similarGroup,
         NoDataViewBinding noDataView, TextView progressText) {
      this.root = root;
      this.toolbar = toolbar;
      this.cleanButton = cleanButton;
      this.stopButton = stopButton;
      this.pbLoading = pbLoading;
      this.cleanResult = cleanResult;
      this.similarGroup = similarGroup;
      this.noDataView = noDataView;
      this.progressText = progressText;
   }

   @Override
   public View getRoot() {
      return root;
   }

   public static SimilarPhotoBinding inflate(LayoutInflater inflater) {
      View rootView = inflater.inflate(R.layout.activity_cleanup_similar_photo, null, false);
      return new SimilarPhotoBinding(
            (ConstraintLayout) rootView,
            rootView.findViewById(R.id.toolbar),
            rootView.findViewById(R.id.tv_cleanup),
            rootView.findViewById(R.id.iv_stop),
            rootView.findViewById(R.id.pb_loading),
            NativeAdResultBinding.bind(rootView.findViewById(R.id.clean_result)),
            rootView.findViewById(R.id.similar_group),
            NoDataViewBinding.bind(rootView.findViewById(R.id.no_data_view)),
            rootView.findViewById(R.id.tv_progress));
   }
}
