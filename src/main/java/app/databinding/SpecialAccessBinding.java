package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootProvider;

/**
 * Scanning section (layout_scanning) of activity_obsavio, bound by ObsaVioBinder: btn_see_result,
 * the circle progress cpv_progress, tv_analyzed, tv_count, tv_progress, tv_size and tv_size_unit.
 * variant is stored as passed; getRoot returns contentLayout for every value.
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

   @Override
   @NonNull
   public final View getRoot() {
      return this.contentLayout;
   }
}
