package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.view.RootProvider;

/**
 * Wraps a FrameLayout root with a label and a divider. The divider is typed as a plain View, so
 * any view type may fill it.
 */
public final class FrameTextBinding implements RootProvider {
   @NonNull
   public final FrameLayout container;
   @NonNull
   public final TextView label;
   @NonNull
   public final View divider;

   public FrameTextBinding(@NonNull FrameLayout rootView, @NonNull TextView label,
         @NonNull View divider) {
      this.container = rootView;
      this.label = label;
      this.divider = divider;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return container;
   }
}
