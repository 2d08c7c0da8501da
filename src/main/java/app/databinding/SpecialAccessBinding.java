package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootProvider;

/**
 * Scanning section (layout_scanning) of activity_obsavio, bound by ObsaVioBinder: btn_see_result,
 * the circle progress cpv_progress, tv_analyzed, tv_count, tv_progress, tv_size and tv_size_unit.
 * variant is stored as passed; getRoot returns contentLayout for every value. Variant 2 is a row
 * of item_junk_detail (the app cleaner's detail list), variant 3 a row of item_stop_app, and the
 * constructor without a variant binds fragment_special_access (its ScrollView is the root); each
 * fills only its own fields below.
 */
public final class SpecialAccessBinding implements RootProvider {

   @NonNull
   public final ConstraintLayout contentLayout;

   @NonNull
   public final AppCompatButton stopButton;

   @NonNull
   public final View progressView;

   @NonNull
   public final TextView statusText;

   @NonNull
   public final TextView countText;

   @NonNull
   public final TextView progressText;

   @NonNull
   public final TextView sizeText;

   @NonNull
   public final TextView unitText;

   public final int variant;

   // variant 2: item_junk_detail
   public CheckBox cbSelect;
   public ImageView ivFile;
   public ImageView ivPlay;
   public TextView tvAppName;
   public TextView tvAppSize;
   public TextView tvAppTime;
   public View vDivider;

   // variant 3: item_stop_app
   public CheckBox cbSelected;
   public ImageView ivIcon;
   public TextView tvFrequency;
   public TextView tvName;
   public TextView tvStop;
   public TextView tvStopappTime;
   public TextView tvTime;

   // fragment_special_access
   public ScrollView scrollRoot;
   public ConstraintLayout allFileAccess;
   public ConstraintLayout batteryUsage;
   public ConstraintLayout changeSettings;
   public ConstraintLayout dataUsage;
   public ConstraintLayout display;
   public ConstraintLayout notDisturb;
   public ConstraintLayout notice;

   public SpecialAccessBinding(@NonNull ConstraintLayout contentLayout, @NonNull AppCompatButton stopButton,
                               @NonNull View progressView, @NonNull TextView statusText,
                               @NonNull TextView countText, @NonNull TextView progressText,
                               @NonNull TextView sizeText, @NonNull TextView unitText, int variant) {
      this.contentLayout = contentLayout;
      this.stopButton = stopButton;
      this.progressView = progressView;
      this.statusText = statusText;
      this.countText = countText;
      this.progressText = progressText;
      this.sizeText = sizeText;
      this.unitText = unitText;
      this.variant = variant;
   }

   /** item_junk_detail (variant 2). */
   public SpecialAccessBinding(@NonNull ConstraintLayout root, @NonNull CheckBox cbSelect,
                               @NonNull ImageView ivFile, @NonNull ImageView ivPlay,
                               @NonNull TextView tvAppName, @NonNull TextView tvAppSize,
                               @NonNull TextView tvAppTime, @NonNull View vDivider, int variant) {
      this(root, (AppCompatButton) null, null, null, null, null, null, null, variant);
      this.cbSelect = cbSelect;
      this.ivFile = ivFile;
      this.ivPlay = ivPlay;
      this.tvAppName = tvAppName;
      this.tvAppSize = tvAppSize;
      this.tvAppTime = tvAppTime;
      this.vDivider = vDivider;
   }

   /** item_stop_app (variant 3). */
   public SpecialAccessBinding(@NonNull ConstraintLayout root, @NonNull CheckBox cbSelected,
                               @NonNull ImageView ivIcon, @NonNull TextView tvFrequency,
                               @NonNull TextView tvName, @NonNull TextView tvStop,
                               @NonNull TextView tvStopappTime, @NonNull TextView tvTime, int variant) {
      this(root, (AppCompatButton) null, null, null, null, null, null, null, variant);
      this.cbSelected = cbSelected;
      this.ivIcon = ivIcon;
      this.tvFrequency = tvFrequency;
      this.tvName = tvName;
      this.tvStop = tvStop;
      this.tvStopappTime = tvStopappTime;
      this.tvTime = tvTime;
   }

   /** fragment_special_access: one row per special-access screen. */
   public SpecialAccessBinding(@NonNull ScrollView root, @NonNull ConstraintLayout allFileAccess,
                               @NonNull ConstraintLayout batteryUsage, @NonNull ConstraintLayout changeSettings,
                               @NonNull ConstraintLayout dataUsage, @NonNull ConstraintLayout display,
                               @NonNull ConstraintLayout notDisturb, @NonNull ConstraintLayout notice) {
      this(null, (AppCompatButton) null, null, null, null, null, null, null, 0);
      this.scrollRoot = root;
      this.allFileAccess = allFileAccess;
      this.batteryUsage = batteryUsage;
      this.changeSettings = changeSettings;
      this.dataUsage = dataUsage;
      this.display = display;
      this.notDisturb = notDisturb;
      this.notice = notice;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.scrollRoot != null ? this.scrollRoot : this.contentLayout;
   }
}
