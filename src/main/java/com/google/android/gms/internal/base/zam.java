/*
 * Fixes the AdImpressionCap constructor argument at 10, adding no other behavior.
 */
package com.google.android.gms.internal.base;

import collection.AdImpressionCap;

public final class zam extends AdImpressionCap {
    public zam() {
        super(10);
    }
}
