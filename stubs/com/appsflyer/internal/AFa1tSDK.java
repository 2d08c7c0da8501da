// Stand-in for an AppsFlyer SDK internal class, which can't be had here: the static forward
// DispatchTask kind 3 calls; it does nothing.
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;

public class AFa1tSDK {
    public static void for__3(AFa1tSDK target, Context context, Intent intent) {
    }
}
