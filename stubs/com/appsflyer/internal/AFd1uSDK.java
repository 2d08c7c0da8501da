// Stand-in for an AppsFlyer SDK internal class, which can't be had here: the static forward
// DispatchTask kind 4 calls; it does nothing.
package com.appsflyer.internal;

public class AFd1uSDK {
    public static void if__4(AFd1uSDK target, Throwable error, String message) {
    }
}
