package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.bridge.Dispatcher;
import app.view.RootProvider;

/**
 * Views of activity_quickclean, bound by QuickCleanBinder: the result section (layout_result),
 * the scanning section (layout_scanning: a kind-11 Dispatcher holding the root, the circle
 * progress, tv_count and tv_progress) and the toolbar.
 */
public final class QuickCleanBinding implements RootProvider {

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final ExpandableListBinding resultLayout;

   @NonNull
   public final Dispatcher scanLayout;

   @NonNull
   public final Toolbar toolbar;

   public QuickCleanBinding(@NonNull ConstraintLayout rootLayout, @NonNull ExpandableListBinding resultLayout,
                            @NonNull Dispatcher scanLayout, @NonNull Toolbar toolbar) {
      this.rootLayout = rootLayout;
      this.resultLayout = resultLayout;
      this.scanLayout = scanLayout;
      this.toolbar = toolbar;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootLayout;
   }
}
