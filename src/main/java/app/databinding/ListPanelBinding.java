/*
 * Groups a screen's constraint-layout root, an empty-state sub-binding, a recycler list and a
 * toolbar, all passed in ready-made; getRoot returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoDataViewBinding;
import app.view.RootProvider;

public final class ListPanelBinding implements RootProvider {
   @NonNull
   public final ConstraintLayout root;
   /**
    * Holds the NoDataViewBinding of an included layout, so the empty-state child views are reached
    * through that binding rather than through fields here.
    */
   @NonNull
   public final NoDataViewBinding emptyState;
   @NonNull
   public final RecyclerView list;
   @NonNull
   public final Toolbar toolbar;

   /**
    * Fields are filled from the arguments only, with emptyView stored as emptyState; no lookup or
    * check happens here.
    */
   public ListPanelBinding(@NonNull ConstraintLayout rootView, @NonNull NoDataViewBinding emptyView,
         @NonNull RecyclerView list, @NonNull Toolbar toolbar) {
      this.root = rootView;
      this.emptyState = emptyView;
      this.list = list;
      this.toolbar = toolbar;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }
}
