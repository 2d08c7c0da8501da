// Stand-in for play-services-appset's internal App Set ID request (not in the build), built by the
// app's zzm with two null arguments. It carries nothing.
package com.google.android.gms.appset;

public class zza {
    public zza(String first, String second) {
    }
}
