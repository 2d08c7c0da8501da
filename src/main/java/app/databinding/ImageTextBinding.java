/*
 * Holds a constraint-layout root with one image and one text view supplied by the caller; spec is
 * kept as given, and getRoot returns the root whatever its value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootProvider;

public final class ImageTextBinding implements RootProvider {

   public final int spec;

   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final TextView label;

   /**
    * Fields come only from the arguments, imageView to icon and copyTitle to label; nothing checks
    * that the views sit inside bindRoot.
    */
   public ImageTextBinding(@NonNull ConstraintLayout bindRoot, @NonNull ImageView imageView,
         @NonNull TextView copyTitle, int spec) {
      this.spec = spec;
      this.root = bindRoot;
      this.icon = imageView;
      this.label = copyTitle;
   }

   @Override
   @NonNull
   public final View getRoot() {
      switch (this.spec) {
         default:
            return this.root;
         case 0:
            return this.root;
      }
   }
}
