/*
 * One ItemHolder, built with 21 at class load, is returned by every zaa call.
 */
package com.google.android.gms.internal.base;

import basesupport.ItemHolder;

public final class zat {
    public static volatile ItemHolder if__4;

    static {
        ItemHolder itemHolder = new ItemHolder(21);
        if__4 = itemHolder;
    }

    public static zaq zaa() {
        return if__4;
    }
}
