// Stand-in for the Google Mobile Ads SDK's internal OM SDK singleton, which the app's
// ActivityCallback reads (and ignores) on an unknown session command.
package com.google.android.gms.internal.ads;

public final class zzfky {
    public static final zzfky zza = new zzfky();
}
