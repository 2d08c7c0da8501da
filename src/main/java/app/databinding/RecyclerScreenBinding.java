/*
 * Groups a constraint-layout root, a linear-layout header, a recycler list and a toolbar, all
 * passed in by the caller; getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.view.RootProvider;

public final class RecyclerScreenBinding implements RootProvider {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final LinearLayout header;
   @NonNull
   public final RecyclerView list;
   @NonNull
   public final Toolbar toolbar;

   /**
    * Fields come only from the arguments; nothing checks that header, list and toolbar lie inside
    * rootView.
    */
   public RecyclerScreenBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout header,
         @NonNull RecyclerView list, @NonNull Toolbar toolbar) {
      this.root = rootView;
      this.header = header;
      this.list = list;
      this.toolbar = toolbar;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }
}
