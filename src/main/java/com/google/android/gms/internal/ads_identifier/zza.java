/*
 * Client-side binder proxy for the advertising-ID service: zza starts a request parcel stamped
 * with the service's interface token, and zzb sends that parcel over the wrapped binder and hands
 * back the reply.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
    public final IBinder goto__3;

    /**
     * Always recycles data; on success the caller owns the returned reply and must recycle it.
     */
    public final Parcel zzb(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.goto__3.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.goto__3;
    }

    public final Parcel zza() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return data;
    }

    public zza(IBinder binder, String str) {
        this.goto__3 = binder;
    }
}
