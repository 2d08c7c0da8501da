/*
 * Message with two optional int fields, zzf and zzg, whose presence is tracked by bits 1 and 2 of
 * zze. The getters return the stored ints, which stay 0 while unset, and zzg() and zzh() test the
 * bits. The static helpers at the end change a field and its bit together, and they are what the
 * builder zzbca$zzap$zza calls. The single default instance zzc is the starting point for parsing,
 * for builder creation and for the lazily built parser in zzd. zzbca$zzan also returns it in place
 * of a null nested field.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class zzbca$zzap extends zzgys<zzbca$zzap, zzbca$zzap$zza>
        implements zzbca$zzaq
{
    /**
     * Built before the static block at the end runs, so the instance passed to zzbZ is never null.
     */
    private static final zzbca$zzap zzc = new zzbca$zzap();
    // presence bits: 1 = zzf, 2 = zzg
    private int zze;
    private int zzf;
    private int zzg;
    /**
     * Volatile, so a parser published under the lock in zzdd is seen fully built by threads that
     * read it without the lock.
     */
    private static volatile zzhal<zzbca$zzap> zzd;

    public static zzbca$zzap import__3() {
        return zzc;
    }

    public static final int zza = 1;
    public static final int zzb = 2;


    @Override
    public final boolean zzg()
    {
        // Bit 2 belongs to field zzg, the value that zza() returns. The names do not line up.
        return (zze & 2) != 0;
    }

    @Override
    public final int zza()
    {
        return zzg;
    }

    @Override
    public final boolean zzh()
    {
        // Bit 1 belongs to field zzf, the value that zzb() returns.
        return (zze & 1) != 0;
    }

    @Override
    public final int zzb()
    {
        return zzf;
    }

    // dispatches on the ordinal of the requested operation
    @Override
    public final Object zzdd(zzgyr method, Object arg1, Object arg2)
    {
        zzhal parser;
        // The same dispatch as in zzbca$zzan. Ordinal 1 and any unlisted ordinal reach throw null,
        // which raises a NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objs = {"", "", ""};
                return zzgys.zzbQ(zzc, "", objs);
            case 3:
                return new zzbca$zzap();
            case 4:
                return new zzbca$zzap$zza(import__3());
            case 5:
                return zzc;
            case 6:
                // Double-checked creation: the second read under the class lock keeps concurrent
                // first calls from each creating a zzgyn.
                parser = zzd;
                if (parser == null) {
                    synchronized (zzbca$zzap.class) {
                        parser = zzd;
                        if (parser == null) {
                            zzd = (parser = new zzgyn(zzc));
                        }
                    }
                }
                return parser;
        }
        throw null;
    }

    public static zzbca$zzap$zza zzc() {
        return ((zzbca$zzap$zza) (((zzgys) (zzc)).zzaZ()));
    }

    public static zzbca$zzap zzl(zzgxk data) throws zzgzh {
        return ((zzbca$zzap) (zzgys.zzbm(zzc, data)));
    }

    public static zzbca$zzap zzq(zzgxk data, zzgyc extensionRegistry) throws zzgzh {
        return ((zzbca$zzap) (zzgys.zzbr(zzc, data, extensionRegistry)));
    }

    public static zzbca$zzap zzp(byte[] data) throws zzgzh {
        return ((zzbca$zzap) (zzgys.zzbq(zzc, data)));
    }

    public static zzbca$zzap zzu(byte[] data, zzgyc extensionRegistry) throws zzgzh {
        return ((zzbca$zzap) (zzgys.zzbx(zzc, data, extensionRegistry)));
    }

    public static zzbca$zzap zzm(zzgxq data) throws IOException {
        return zzgys.zzbn(zzc, data);
    }

    public static zzbca$zzap zzr(zzgxq data, zzgyc extensionRegistry) throws IOException {
        return zzgys.zzbs(zzc, data, extensionRegistry);
    }

    public static zzbca$zzap zzj(InputStream inputStream) throws IOException {
        return zzgys.zzbk(zzc, (InputStream) inputStream);
    }

    public static zzbca$zzap zzn(InputStream inputStream) throws IOException {
        return zzgys.zzbo(zzc, inputStream);
    }

    public static zzbca$zzap zzk(InputStream inputStream, zzgyc extensionRegistry) throws IOException {
        return zzgys.zzbl(zzc, inputStream, extensionRegistry);
    }

    public static zzbca$zzap zzs(InputStream inputStream, zzgyc extensionRegistry) throws IOException {
        return zzgys.zzbu(zzc, inputStream, extensionRegistry);
    }

    public static zzbca$zzap zzo(ByteBuffer byteBuffer) throws zzgzh {
        return zzgys.zzbp(zzc, byteBuffer);
    }

    public static zzbca$zzap zzt(ByteBuffer byteBuffer, zzgyc extensionRegistry) throws zzgzh {
        return zzgys.zzbv(zzc, byteBuffer, extensionRegistry);
    }

    public static zzhal<zzbca$zzap> zzv()
    {
        return ((zzgys) zzc).zzbN();
    }

    public static zzbca$zzap zzi()
    {
        return zzc;
    }

    public static void native__3(zzbca$zzap message) {
        // -3 clears only bit 2, so flags 3 become 1. zzg returns to the 0 it holds while unset.
        message.zze &= -3;
        message.zzg = 0;
    }
    public static void public__3(zzbca$zzap message) {
        // -2 clears only bit 1, so flags 3 become 2.
        message.zze &= -2;
        message.zzf = 0;
    }
    /**
     * The value parameter comes first. On an empty message, value 5 leaves zze at 2, zzg() true,
     * and zza() returning 5.
     */
    public static void return__3(int value, zzbca$zzap message) {
        message.zze |= 2;
        message.zzg = value;
    }
    /**
     * Sets zzf and bit 1, so zzh() becomes true and zzb() returns value.
     */
    public static void static__3(int value, zzbca$zzap message) {
        message.zze |= 1;
        message.zzf = value;
    }
    /**
     * Returns a builder started from prototype. zzbca$zzan.public__3 uses it to combine a new zzap
     * with the one already stored.
     */
    public static zzbca$zzap$zza zzd(zzbca$zzap prototype) {
        return ((zzbca$zzap$zza) (zzc.zzba(prototype)));
    }

    static {
        // Runs once during class initialisation and passes the class and zzc to zzgys.zzbZ.
        zzgys.zzbZ(zzbca$zzap.class, zzc);
    }
}
