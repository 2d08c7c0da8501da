// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

// Feature flags, all off
public final class zzbcv {
    public static final Object zzbI = Boolean.FALSE;
    public static final Object zzeQ = Boolean.FALSE;
    public static final Object zzeV = Boolean.FALSE;
    public static final Object zzfX = Boolean.FALSE;
    public static final Object zzgu = Boolean.FALSE;
    public static final Object zziU = Boolean.FALSE;
    public static final Object zziy = Boolean.FALSE;
    public static final Object zziz = Boolean.FALSE;
    public static final Object zzkY = Boolean.FALSE;
    public static final Object zzkp = Boolean.FALSE;
    public static final Object zzkq = Boolean.FALSE;
    public static final Object zzkt = Boolean.FALSE;
    public static final Object zzmX = Boolean.FALSE;
    public static final Object zzmi = Boolean.FALSE;
    public static final Object zznk = Boolean.FALSE;
}
