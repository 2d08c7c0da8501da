// Stand-in for the Play services App Set ID client's internal id store (play-services-appset,
// not in the build), under the name the app's TaskRunner kind 3 uses. Written from that caller:
// the id's expiry time (-1 = none), the store it clears, and the clear call. Nothing is stored.
package com.google.android.gms.internal.appset;

public class zzl {
    /** The shared preferences store of the id; unused here. */
    public Object if__4;

    /** The time in ms after which the id expires, or -1 when none is set. */
    public long zza() {
        return -1L;
    }

    /** Clears the stored id. */
    public static void zze(Object store) {
    }
}
