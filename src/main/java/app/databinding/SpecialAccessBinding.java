package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.location.CompressPhotoResultBinding;
import app.view.RootProvider;

/**
 * Scanning section (layout_scanning) of activity_obsavio, bound by ObsaVioBinder: btn_see_result,
 * the circle progress cpv_progress, tv_analyzed, tv_count, tv_progress, tv_size and tv_size_unit.
 * variant is stored as passed; getRoot returns contentLayout for every value.
 * The second form binds fragment_new_home for NewHomeFragment: the ad container, the photo
 * organizer card, the four card sections and the toolbar; the other form's fields stay null.
 */
public final class SpecialAccessBinding implements RootProvider {

   @NonNull
   public final ConstraintLayout contentLayout;

   public final AppCompatButton stopButton;

   public final View progressView;

   public final TextView statusText;

   public final TextView countText;

   public final TextView progressText;

   public final TextView sizeText;

   public final TextView unitText;

   public final Object adContainer;
   public final Object photoOrganizerCard;
   public final Object cleanupBinding;
   public final Object optimizePhoneBinding;
   public final Object optimizePhotoBinding;
   public final Object recoverBinding;
   public final Object toolbar;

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
      this.adContainer = null;
      this.photoOrganizerCard = null;
      this.cleanupBinding = null;
      this.optimizePhoneBinding = null;
      this.optimizePhotoBinding = null;
      this.recoverBinding = null;
      this.toolbar = null;
   }

   public SpecialAccessBinding(@NonNull ConstraintLayout contentLayout, @NonNull FrameLayout adContainer,
                               @NonNull CardView photoOrganizerCard, @NonNull CompressPhotoResultBinding cleanupBinding,
                               @NonNull CardPairBinding optimizePhoneBinding, @NonNull CardPairBinding optimizePhotoBinding,
                               @NonNull CardPairBinding recoverBinding, @NonNull Toolbar toolbar, int variant) {
      this.contentLayout = contentLayout;
      this.adContainer = adContainer;
      this.photoOrganizerCard = photoOrganizerCard;
      this.cleanupBinding = cleanupBinding;
      this.optimizePhoneBinding = optimizePhoneBinding;
      this.optimizePhotoBinding = optimizePhotoBinding;
      this.recoverBinding = recoverBinding;
      this.toolbar = toolbar;
      this.variant = variant;
      this.stopButton = null;
      this.progressView = null;
      this.statusText = null;
      this.countText = null;
      this.progressText = null;
      this.sizeText = null;
      this.unitText = null;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.contentLayout;
   }
}
