/*
 * Binder proxy for the app-set service: zza starts a request parcel with the interface token, and
 * callers fill it and pass it to zzb, which only checks the reply for a remote exception.
 */
package com.google.android.gms.internal.appset;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
    public final IBinder goto__3;

    // Always sends transaction code 1; the code argument is not used.
    public final void zzb(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.goto__3.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.goto__3;
    }

    public final Parcel zza() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
        return data;
    }

    public zza(IBinder binder, String str) {
        this.goto__3 = binder;
    }
}
