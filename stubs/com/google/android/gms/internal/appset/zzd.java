// Stand-in for play-services-appset's internal connected client (not in the build), the type the
// app's zzm casts its client to. Nothing creates one here.
package com.google.android.gms.internal.appset;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class zzd extends BaseGmsClient {
    protected zzd(Context context, Looper looper, int id, BaseConnectionCallbacks callbacks, BaseOnConnectionFailedListener listener, String realClientName) {
        super(context, looper, id, callbacks, listener, realClientName);
    }
}
