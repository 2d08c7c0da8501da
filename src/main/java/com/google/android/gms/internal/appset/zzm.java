/*
 * Remote call that asks the connected app-set service for its ID, passing a Channel around the
 * task source so the service's answer completes the caller's task.
 */
package com.google.android.gms.internal.appset;

import appsetsupport.Channel;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzm implements RemoteCall {
    public final zzp zza;

    public zzm(zzp client) {
        this.zza = client;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) throws RemoteException {
        // The framework passes the connected client as obj and the TaskCompletionSource as obj2.
        BaseGmsClient gmsClient = (zzd) obj;
        ((zzg) gmsClient.getService()).zzc(new com.google.android.gms.appset.zza(null, null), new Channel((TaskCompletionSource) obj2));
    }
}
