/*
 * Pairs a linear-layout wrapper with its toolbar, both passed in by the caller; getRoot returns
 * the wrapper, and the stored spec cannot change that because the switch has only a default
 * branch.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.view.RootProvider;

public final class LinearToolbarBinding implements RootProvider {

   public final int spec;

   @NonNull
   public final LinearLayout wrapper;

   @NonNull
   public final Toolbar toolbar;

   public LinearToolbarBinding(@NonNull LinearLayout container, @NonNull Toolbar toolbar, int spec) {
      this.spec = spec;
      this.wrapper = container;
      this.toolbar = toolbar;
   }

   @Override
   @NonNull
   public final View getRoot() {
      switch (this.spec) {
         default:
            return this.wrapper;
      }
   }
}
