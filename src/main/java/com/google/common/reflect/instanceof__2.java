package com.google.common.reflect;

import android.view.View;
import android.widget.TextView;

/**
 * View holder shared by several layouts: the root and two children (views or child bindings).
 */
public final class instanceof__2 {

    public Object this__2;
    public Object break__3;
    public Object catch__3;
    public Object class__3;
    public Object const__3;
    public Object final__3;

    /** kind 17: junk cleaning; 18: main screen; 19: permissions list. */
    public instanceof__2(View root, Object first, Object second, int kind) {
        this.this__2 = root;
        this.break__3 = first;
        this.catch__3 = second;
    }

    /** The full-screen native ad page of the guide. */
    public instanceof__2(View root, View lavSwipeLeft, Object layoutAd, TextView tvNext) {
        this.this__2 = root;
        this.break__3 = layoutAd;
        this.catch__3 = tvNext;
    }

    /** activity_permission_manager: the pager and its three tabs. */
    public instanceof__2(View root, View pager, View tabApps, View tabPermissions, View tabSpecial) {
        this.this__2 = root;
        this.catch__3 = pager;
        this.class__3 = tabApps;
        this.const__3 = tabPermissions;
        this.final__3 = tabSpecial;
    }
}
