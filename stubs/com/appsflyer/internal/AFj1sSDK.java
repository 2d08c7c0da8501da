// Stand-in for an AppsFlyer SDK internal class, which can't be had here: the static forward
// DispatchTask kind 5 calls; it does nothing.
package com.appsflyer.internal;

public class AFj1sSDK {
    public static void try__3(AFj1sSDK target, AFi1aSDK arg, Runnable runnable) {
    }
}
