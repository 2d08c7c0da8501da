// Stand-in for play-services-appset's internal service interface (not in the build), with the one
// call the app's zzm makes on it.
package com.google.android.gms.internal.appset;

import android.os.IInterface;
import android.os.RemoteException;

import appsetsupport.Channel;

public interface zzg extends IInterface {
    void zzc(com.google.android.gms.appset.zza request, Channel callback) throws RemoteException;
}
