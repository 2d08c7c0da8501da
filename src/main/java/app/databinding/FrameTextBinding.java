/*
 * Binds the Android/data guide overlay: inflate loads the layout, picks the label and divider by
 * id and wraps them with the frame root, which getRoot returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.view.RootProvider;

import com.quarinor.organizer.R;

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

   /** The Android/data help overlay (activity_android_data_guide): okBtn is the label, v7 the divider. */
   @NonNull
   public static FrameTextBinding inflate(@NonNull LayoutInflater inflater) {
      // Unlike the bind methods in this package, the ids are looked up with plain findViewById and
      // passed straight to the constructor; the cast needs the layout root to be a FrameLayout.
      View root = inflater.inflate(R.layout.activity_android_data_guide, null, false);
      return new FrameTextBinding((FrameLayout) root, root.findViewById(R.id.okBtn), root.findViewById(R.id.v7));
   }

   @Override
   @NonNull
   public final View getRoot() {
      return container;
   }
}
