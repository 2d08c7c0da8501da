package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootProvider;

/**
 * Views of activity_obsavio, bound by ObsaVioBinder: the clean-result panel (clean_result), the
 * junk list section (layout_result), the scanning section (layout_scanning) and the toolbar.
 */
public final class ObsaVioBinding implements RootProvider {

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final NativeAdResultBinding cleanResult;

   @NonNull
   public final ExpandableListBinding junkLayout;

   @NonNull
   public final SpecialAccessBinding scanLayout;

   @NonNull
   public final Toolbar toolbar;

   public ObsaVioBinding(@NonNull ConstraintLayout rootLayout, @NonNull NativeAdResultBinding cleanResult,
                         @NonNull ExpandableListBinding junkLayout, @NonNull SpecialAccessBinding scanLayout,
                         @NonNull Toolbar toolbar) {
      this.rootLayout = rootLayout;
      this.cleanResult = cleanResult;
      this.junkLayout = junkLayout;
      this.scanLayout = scanLayout;
      this.toolbar = toolbar;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootLayout;
   }
}
