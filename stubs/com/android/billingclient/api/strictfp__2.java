// Stand-in for an internal class of Google Play Billing that holds ready-made BillingResult
// answers; only the one TaskRunner's kind 14 reads: the answer for a connection that timed out.
package com.android.billingclient.api;

public final class strictfp__2 {
    public static final BillingResult const__3 =
            BillingResult.newBuilder().setResponseCode(-3 /* service timeout */).build();
}
