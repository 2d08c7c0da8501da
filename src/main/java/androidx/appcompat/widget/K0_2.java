package androidx.appcompat.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View holder shared by several layouts: the root and up to six child views (or child bindings),
 * under the field names each caller reads. Which child lands in which field depends on the layout.
 */
public final class K0_2 {

    public Object this__2;
    public Object break__3;
    public Object catch__3;
    public Object class__3;
    public Object const__3;
    public Object final__3;
    public Object super__2;

    /** kind 11: layout_global_scan_view; kind 2: activity_app_manager. */
    public K0_2(View root, Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
        this.this__2 = root;
        if (kind == 2) {
            // clNoApps, clean result, app list, toolbar, no-usage text, uninstall button
            this.break__3 = a;
            this.class__3 = b;
            this.const__3 = c;
            this.final__3 = d;
            this.catch__3 = e;
            this.super__2 = f;
        } else {
            // icon, path text, junk type name, animation, progress bar, description
            this.break__3 = a;
            this.catch__3 = b;
            this.class__3 = c;
            this.const__3 = d;
            this.final__3 = e;
            this.super__2 = f;
        }
    }

    /** item_app: a row of the app manager list. */
    public K0_2(ConstraintLayout root, CheckBox cbSelected, ImageView ivIcon, TextView tvAppStorage,
            TextView tvFrequency, TextView tvName, TextView tvTime) {
        this.this__2 = root;
        this.break__3 = cbSelected;
        this.class__3 = ivIcon;
        this.catch__3 = tvAppStorage;
        this.const__3 = tvFrequency;
        this.final__3 = tvName;
        this.super__2 = tvTime;
    }

    /** The finished-task summary of the photo organizer. */
    public K0_2(ConstraintLayout root, TextView tvDeleteCount, TextView tvKeepCount, TextView tvMonth,
            TextView tvMoveCount, TextView tvPhotoCount, TextView tvReOrganize) {
        this.this__2 = root;
        this.catch__3 = tvDeleteCount;
        this.break__3 = tvKeepCount;
        this.class__3 = tvMonth;
        this.const__3 = tvMoveCount;
        this.final__3 = tvPhotoCount;
        this.super__2 = tvReOrganize;
    }

    /** layout_toolkit_percent_view. */
    public K0_2(ConstraintLayout root, ImageView infoIcon, TextView percent, View percentView,
            TextView used, TextView v1, View v2) {
        this.this__2 = root;
        this.class__3 = infoIcon;
        this.catch__3 = percent;
        this.const__3 = percentView;
        this.final__3 = used;
        this.super__2 = v1;
        this.break__3 = v2;
    }

    /** item_organize_task_photo. */
    public K0_2(View root, CardView cvRoot, ImageView ivAction, ImageView ivPhoto, View viewAction,
            View viewMask, FrameLayout viewSelected) {
        this.this__2 = root;
        this.catch__3 = cvRoot;
        this.class__3 = ivAction;
        this.const__3 = ivPhoto;
        this.break__3 = viewAction;
        this.super__2 = viewSelected;
    }

    /** The guide page: ad container, indicator, image, swipe animation and three texts. */
    public K0_2(ConstraintLayout root, View adContainer, View indicator, ImageView ivImage,
            View swipeLeft, TextView tvDesc, TextView tvNext, TextView tvTitle) {
        this.this__2 = root;
        this.break__3 = adContainer;
        this.class__3 = indicator;
        this.const__3 = swipeLeft;
        this.catch__3 = tvDesc;
        this.final__3 = tvNext;
        this.super__2 = tvTitle;
    }

    /** item_app_junk: a junk group row of the app cleaner (check box, icon, name, size). */
    public static K0_2 if__4(View view) {
        return new K0_2(view, view.findViewById(com.quarinor.organizer.R.id.cb_select),
                view.findViewById(com.quarinor.organizer.R.id.iv_icon), null,
                view.findViewById(com.quarinor.organizer.R.id.tv_name),
                view.findViewById(com.quarinor.organizer.R.id.tv_size), null, 2);
    }
}
