package com.quarinor.organizer.databinding;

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
import com.quarinor.organizer.ui.widget.filegroup.FileGroupView;

/**
 * Views of activity_cleanup_blur, the blurry-photos screen.
 */
public final class ActivityCleanupBlurBinding implements RootProvider {
   public final ConstraintLayout root;
   public final NativeAdResultBinding cleanResult;
   public final FileGroupView imageGroup;
   public final ImageView ivStop;
   public final NoDataViewBinding noDataView;
   public final ProgressBar pbLoading;
   public final Toolbar toolbar;
   public final TextView tvCleanup;
   public final TextView tvProgress;

   private ActivityCleanupBlurBinding(ConstraintLayout root, NativeAdResultBinding cleanResult,
         FileGroupView imageGroup, ImageView ivStop, NoDataViewBinding noDataView, ProgressBar pbLoading,
         Toolbar toolbar, TextView tvCleanup, TextView tvProgress) {
      this.root = root;
      this.cleanResult = cleanResult;
      this.imageGroup = imageGroup;
      this.ivStop = ivStop;
      this.noDataView = noDataView;
      this.pbLoading = pbLoading;
      this.toolbar = toolbar;
      this.tvCleanup = tvCleanup;
      this.tvProgress = tvProgress;
   }

   @Override
   public View getRoot() {
      return root;
   }

   public static ActivityCleanupBlurBinding inflate(LayoutInflater inflater) {
      View rootView = inflater.inflate(R.layout.activity_cleanup_blur, null, false);
      return new ActivityCleanupBlurBinding(
            (ConstraintLayout) rootView,
            NativeAdResultBinding.bind(rootView.findViewById(R.id.clean_result)),
            rootView.findViewById(R.id.image_group),
            rootView.findViewById(R.id.iv_stop),
            NoDataViewBinding.bind(rootView.findViewById(R.id.no_data_view)),
            rootView.findViewById(R.id.pb_loading),
            rootView.findViewById(R.id.toolbar),
            rootView.findViewById(R.id.tv_cleanup),
            rootView.findViewById(R.id.tv_progress));
   }
}
