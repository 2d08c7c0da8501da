/*
 * Registers a broadcast receiver, using the flags overload of Context.registerReceiver on API 33
 * and later and the plain overload on older releases.
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import interface_.StopAppInfo;

public final class zao extends StopAppInfo {
    @ResultIgnorabilityUnspecified
    @Deprecated
    public static Intent zaa(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (Build.VERSION.SDK_INT >= 33) {
            // The inner check is always true inside this branch, so flags 2 is always passed.
            return context.registerReceiver(broadcastReceiver, intentFilter, Build.VERSION.SDK_INT >= 33 ? 2 : 0);
        }
        return context.registerReceiver(broadcastReceiver, intentFilter);
    }
}
