// Stand-in for play-services-appset's internal feature table (not in the build): the one feature
// the app's zzp requires of the service.
package com.google.android.gms.appset;

import com.google.android.gms.common.Feature;

public final class zze {
    public static final Feature[] zza = new Feature[]{new Feature("app_set_id", 1L)};
}
