/*
 * Wraps a constraint-layout root and one message text view supplied by the caller; getRoot returns
 * the root, and content is set through messageText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootProvider;

public final class RootTextBinding implements RootProvider {
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final TextView messageText;

   public RootTextBinding(@NonNull ConstraintLayout bindRoot, @NonNull TextView messageText) {
      this.container = bindRoot;
      this.messageText = messageText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return container;
   }
}
