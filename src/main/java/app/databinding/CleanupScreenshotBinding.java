/*
 * Inflates the cleanup-screenshot activity layout and binds its views. inflate hands the new view
 * tree to bind, which looks up each required view by id with a recursive search, wraps the two
 * included sub-layouts in their own bindings, and throws a NullPointerException naming the first
 * id it cannot find. The result keeps every view as a final field, and getRoot returns the layout
 * root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.NoDataViewBinding;
import app.clean2.AppUtils2;
import app.view.RootProvider;

import com.quarinor.organizer.R;
import com.quarinor.organizer.ui.widget.filegroup.FileGroupView;

public final class CleanupScreenshotBinding implements RootProvider {
   /**
    * bind sets this to 2; getRoot returns root for every value, so it records the form without
    * affecting lookups.
    */
   public final int type;

   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final FrameLayout adContainer;

   @NonNull
   public final NativeAdResultBinding cleanResult;

   @NonNull
   public final FileGroupView imageGroup;

   @NonNull
   public final ImageView stopIcon;

   @NonNull
   public final NoDataViewBinding noDataView;

   @NonNull
   public final ProgressBar loadingBar;

   @NonNull
   public final Toolbar toolbar;

   @NonNull
   public final TextView cleanupLabel;

   public CleanupScreenshotBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
         @NonNull NativeAdResultBinding cleanResult, @NonNull FileGroupView imageGroup, @NonNull ImageView stopIcon,
         @NonNull NoDataViewBinding noDataView, @NonNull ProgressBar loadingBar, @NonNull Toolbar toolbar,
         @NonNull TextView cleanupLabel, int type) {
      this.type = type;
      this.root = rootView;
      this.adContainer = adContainer;
      this.cleanResult = cleanResult;
      this.imageGroup = imageGroup;
      this.stopIcon = stopIcon;
      this.noDataView = noDataView;
      this.loadingBar = loadingBar;
      this.toolbar = toolbar;
      this.cleanupLabel = cleanupLabel;
   }

   @NonNull
   public static CleanupScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
      // The layout is inflated with a null parent and attachToParent false, so the caller attaches
      // the returned root itself; bind then needs that root to be a ConstraintLayout or the final
      // cast throws ClassCastException.
      return bind(inflater.inflate(R.layout.activity_cleanup_screenshot, null, false));
   }

   @NonNull
   public static CleanupScreenshotBinding bind(@NonNull View rootView) {
      // Ids are checked in a fixed order and binding stops at the first missing one, so later
      // missing ids are not reported; reusing id lets missing name exactly the view that failed.
      int id = R.id.adContainer;
      FrameLayout adContainer = (FrameLayout) AppUtils2.findViewByIdRecursive(id, rootView);
      if (adContainer == null) {
         throw missing(rootView, id);
      }

      id = R.id.clean_result;
      // clean_result is an included layout, so the found view is passed to
      // NativeAdResultBinding.bind instead of being cast, and that class binds its children.
      View cleanResultView = AppUtils2.findViewByIdRecursive(id, rootView);
      if (cleanResultView == null) {
         throw missing(rootView, id);
      }
      NativeAdResultBinding cleanResult = NativeAdResultBinding.bind(cleanResultView);

      id = R.id.image_group;
      FileGroupView imageGroup = (FileGroupView) AppUtils2.findViewByIdRecursive(id, rootView);
      if (imageGroup == null) {
         throw missing(rootView, id);
      }

      id = R.id.iv_stop;
      ImageView stopIcon = (ImageView) AppUtils2.findViewByIdRecursive(id, rootView);
      if (stopIcon == null) {
         throw missing(rootView, id);
      }

      id = R.id.no_data_view;
      // no_data_view is handled the same way as clean_result: the outer view is found here and
      // NoDataViewBinding binds what lies inside it.
      View noDataViewView = AppUtils2.findViewByIdRecursive(id, rootView);
      if (noDataViewView == null) {
         throw missing(rootView, id);
      }
      NoDataViewBinding noDataView = NoDataViewBinding.bind(noDataViewView);

      id = R.id.pb_loading;
      ProgressBar loadingBar = (ProgressBar) AppUtils2.findViewByIdRecursive(id, rootView);
      if (loadingBar == null) {
         throw missing(rootView, id);
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) AppUtils2.findViewByIdRecursive(id, rootView);
      if (toolbar == null) {
         throw missing(rootView, id);
      }

      id = R.id.tv_cleanup;
      TextView cleanupLabel = (TextView) AppUtils2.findViewByIdRecursive(id, rootView);
      if (cleanupLabel == null) {
         throw missing(rootView, id);
      }

      // Argument order must match the constructor's parameter order, since several neighbours
      // differ only in name; the trailing 2 becomes type.
      return new CleanupScreenshotBinding(((ConstraintLayout) rootView), adContainer, cleanResult, imageGroup,
            stopIcon, noDataView, loadingBar, toolbar, cleanupLabel, 2);
   }

   /**
    * Returns rather than throws the exception, so each call site writes throw missing(...) and the
    * compiler treats the branch as ending; getResourceName gives the full package:type/name form
    * and throws Resources.NotFoundException for an unknown id.
    */
   private static NullPointerException missing(View rootView, int id) {
      String idName = rootView.getResources().getResourceName(id);
      return new NullPointerException("Missing required view with ID: ".concat(idName));
   }

   @Override
   @NonNull
   public final View getRoot() {
      // Each case returns the same root, so type never changes the view handed out.
      switch (type) {
         case 0:
            return root;
         case 1:
            return root;
         default:
            return root;
      }
   }
}
