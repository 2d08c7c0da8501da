package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootProvider;

/**
 * Scanning section (layout_scanning) of activity_obsavio, bound by ObsaVioBinder: btn_see_result,
 * the circle progress cpv_progress, tv_analyzed, tv_count, tv_progress, tv_size and tv_size_unit.
 * variant is stored as passed; getRoot returns contentLayout for every value. Variant 2 is a row
 * of item_junk_detail (the app cleaner's detail list) and fills only its own fields below.
 */
public final class SpecialAccessBinding implements RootProvider {

   @NonNull
   public final ConstraintLayout contentLayout;

   @NonNull
   public final AppCompatButton stopButton;

   @NonNull
   public final View progressView;

   @NonNull
   public final TextView statusText;

   @NonNull
   public final TextView countText;

   @NonNull
   public final TextView progressText;

   @NonNull
   public final TextView sizeText;

   @NonNull
   public final TextView unitText;

   public final int variant;

   // variant 2: item_junk_detail
   public CheckBox cbSelect;
   public ImageView ivFile;
   public ImageView ivPlay;
   public TextView tvAppName;
   public TextView tvAppSize;
   public TextView tvAppTime;
   public View vDivider;

   public SpecialAccessBinding(@NonNull ConstraintLayout contentLayout, @NonNull AppCompatButton stopButton,
                               @NonNull View progressView, @NonNull TextView statusText,
                               @NonNull TextView countText, @NonNull TextView progressText,
                               @NonNull TextView sizeText, @NonNull TextView unitText, int variant) {
      this.contentLayout = contentLayout;
      this.stopButton = stopButton;
      this.progressView = progressView;
      this.statusText = statusText;
      this.countText = countText;
      this.progressText = progressText;
      this.sizeText = sizeText;
      this.unitText = unitText;
      this.variant = variant;
   }

   /** item_junk_detail (variant 2). */
   public SpecialAccessBinding(@NonNull ConstraintLayout root, @NonNull CheckBox cbSelect,
                               @NonNull ImageView ivFile, @NonNull ImageView ivPlay,
                               @NonNull TextView tvAppName, @NonNull TextView tvAppSize,
                               @NonNull TextView tvAppTime, @NonNull View vDivider, int variant) {
      this(root, (AppCompatButton) null, null, null, null, null, null, null, variant);
      this.cbSelect = cbSelect;
      this.ivFile = ivFile;
      this.ivPlay = ivPlay;
      this.tvAppName = tvAppName;
      this.tvAppSize = tvAppSize;
      this.tvAppTime = tvAppTime;
      this.vDivider = vDivider;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.contentLayout;
   }
}
