package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootProvider;

import com.quarinor.organizer.ui.widget.GlobalScanView;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

/**
 * Views of activity_junk_scan, the junk scan screen. JunkScanAction builds it.
 */
public final class ActivityJunkScanBinding implements RootProvider {
   public final ConstraintLayout root;
   public final TextView btnAndroidData;
   public final AppCompatButton btnClean;
   public final ExpandableRecyclerView expandableRecyclerView;
   public final ConstraintLayout junkResultRoot;
   public final TextView junkSize;
   public final GlobalScanView scanningView;
   public final TextView sizeDesc;
   public final TextView sizeUnit;
   public final Toolbar toolbar;

   public ActivityJunkScanBinding(ConstraintLayout root, TextView btnAndroidData, AppCompatButton btnClean,
         ExpandableRecyclerView expandableRecyclerView, ConstraintLayout junkResultRoot, TextView junkSize,
         GlobalScanView scanningView, TextView sizeDesc, TextView sizeUnit, Toolbar toolbar) {
      this.root = root;
      this.btnAndroidData = btnAndroidData;
      this.btnClean = btnClean;
      this.expandableRecyclerView = expandableRecyclerView;
      this.junkResultRoot = junkResultRoot;
      this.junkSize = junkSize;
      this.scanningView = scanningView;
      this.sizeDesc = sizeDesc;
      this.sizeUnit = sizeUnit;
      this.toolbar = toolbar;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
