// Stand-in for Google Play Billing's internal logging/intent helper, under the names the app's
// ActivityCallback uses: reading the billing result out of a response intent, and a warning log.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;
import com.android.billingclient.api.BillingResult;

public final class zze {
    /** The billing result an intent carries; the stand-in has none, so it answers ERROR (6). */
    public static BillingResult zzf(Intent intent, String tag) {
        return BillingResult.newBuilder().setResponseCode(6).build();
    }

    /** Logs a warning under the tag. */
    public static void zzl(String tag, String message) {
        Log.w(tag, message);
    }
}
