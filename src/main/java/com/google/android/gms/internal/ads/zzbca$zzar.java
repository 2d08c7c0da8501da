/*
 * Message with three optional int fields, zzg, zzh and zzi, whose presence bits are 1, 2 and 4 in
 * zzf. The accessor names do not follow the field names: zza() and zzj() cover zzg, zzb() and
 * zzk() cover zzi, and zzc() and zzl() cover zzh. Only the static helpers at the end change a
 * field and its bit, always together, and the builder zzbca$zzar$zza calls them. Parsing, builder
 * creation and the lazily created parser in zze all start from the default instance zzd.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class zzbca$zzar extends zzgys<zzbca$zzar, zzbca$zzar$zza>
        implements zzbca$zzas
{
    /**
     * Initialised before the static block at the end, which passes it to zzbZ.
     */
    private static final zzbca$zzar zzd = new zzbca$zzar();
    // presence bits: 1 = zzg, 2 = zzh, 4 = zzi
    private int zzf;
    private int zzg;
    private int zzi;
    private int zzh;
    /**
     * Volatile, so the double-checked creation in zzdd safely publishes the parser to threads that
     * read it without the lock.
     */
    private static volatile zzhal<zzbca$zzar> zze;

    public static zzbca$zzar static__3() {
        return zzd;
    }

    public static final int zza = 1;
    public static final int zzb = 2;
    public static final int zzc = 3;


    @Override
    public final boolean zzj()
    {
        return (zzf & 1) != 0;
    }

    @Override
    public final int zza()
    {
        return zzg;
    }


    @Override
    public final boolean zzk()
    {
        // Bit 4 is zzi's presence bit, which matches zzb() rather than zzc().
        return (zzf & 4) != 0;
    }

    @Override
    public final int zzb()
    {
        return zzi;
    }

    @Override
    public final boolean zzl()
    {
        // Bit 2 is zzh's presence bit, and zzc() returns that field.
        return (zzf & 2) != 0;
    }

    @Override
    public final int zzc()
    {
        return zzh;
    }

    // dispatches on the ordinal of the requested operation
    @Override
    public final Object zzdd(zzgyr method, Object arg1, Object arg2)
    {
        zzhal parser;
        // Ordinals 0 and 2 to 6 return a value. Ordinal 1 and any other ordinal fall through to
        // throw null, which raises a NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objs = {"", "", "", ""};
                return zzgys.zzbQ(zzd, "", objs);
            case 3:
                return new zzbca$zzar();
            case 4:
                return new zzbca$zzar$zza(static__3());
            case 5:
                return zzd;
            case 6:
                // Read without the lock first and again inside the synchronized block, so only one
                // zzgyn is ever stored, even when first calls race.
                parser = zze;
                if (parser == null) {
                    synchronized (zzbca$zzar.class) {
                        parser = zze;
                        if (parser == null) {
                            zze = (parser = new zzgyn(zzd));
                        }
                    }
                }
                return parser;
        }
        throw null;
    }

    public static zzbca$zzar$zza zzd() {
        return ((zzbca$zzar$zza) (((zzgys) (zzd)).zzaZ()));
    }

    public static zzbca$zzar zzn(zzgxk data) throws zzgzh {
        return ((zzbca$zzar) (zzgys.zzbm(zzd, data)));
    }

    public static zzbca$zzar zzs(zzgxk data, zzgyc extensionRegistry) throws zzgzh {
        return ((zzbca$zzar) (zzgys.zzbr(zzd, data, extensionRegistry)));
    }

    public static zzbca$zzar zzr(byte[] data) throws zzgzh {
        return ((zzbca$zzar) (zzgys.zzbq(zzd, data)));
    }

    public static zzbca$zzar zzw(byte[] data, zzgyc extensionRegistry) throws zzgzh {
        return ((zzbca$zzar) (zzgys.zzbx(zzd, data, extensionRegistry)));
    }

    public static zzbca$zzar zzo(zzgxq data) throws IOException {
        return zzgys.zzbn(zzd, data);
    }

    public static zzbca$zzar zzt(zzgxq data, zzgyc extensionRegistry) throws IOException {
        return zzgys.zzbs(zzd, data, extensionRegistry);
    }

    public static zzbca$zzar zzi(InputStream inputStream) throws IOException {
        return zzgys.zzbk(zzd, (InputStream) inputStream);
    }

    public static zzbca$zzar zzp(InputStream inputStream) throws IOException {
        return zzgys.zzbo(zzd, inputStream);
    }

    public static zzbca$zzar zzm(InputStream inputStream, zzgyc extensionRegistry) throws IOException {
        return zzgys.zzbl(zzd, inputStream, extensionRegistry);
    }

    public static zzbca$zzar zzu(InputStream inputStream, zzgyc extensionRegistry) throws IOException {
        return zzgys.zzbu(zzd, inputStream, extensionRegistry);
    }

    public static zzbca$zzar zzq(ByteBuffer byteBuffer) throws zzgzh {
        return zzgys.zzbp(zzd, byteBuffer);
    }

    public static zzbca$zzar zzv(ByteBuffer byteBuffer, zzgyc extensionRegistry) throws zzgzh {
        return zzgys.zzbv(zzd, byteBuffer, extensionRegistry);
    }

    public static zzhal<zzbca$zzar> zzx()
    {
        return ((zzgys) zzd).zzbN();
    }

    public static zzbca$zzar zzh()
    {
        return zzd;
    }

    public static void switch__3(zzbca$zzar message) {
        // -2 clears only bit 1. For example, flags 7 become 6 while zzh and zzi keep their bits.
        message.zzf &= -2;
        message.zzg = 0;
    }
    public static void throws__3(zzbca$zzar message) {
        // -5 clears only bit 4, so flags 7 become 3.
        message.zzf &= -5;
        message.zzi = 0;
    }
    public static void import__3(zzbca$zzar message) {
        // -3 clears only bit 2, so flags 7 become 5.
        message.zzf &= -3;
        message.zzh = 0;
    }
    public static void native__3(zzbca$zzar message, int value) {
        // Setting value 0 still sets bit 1, so zzj() can be true while zza() returns 0.
        message.zzf |= 1;
        message.zzg = value;
    }
    public static void public__3(zzbca$zzar message, int value) {
        // Sets zzi and bit 4. For example, on an empty message zzf becomes 4 and zzb() returns
        // value.
        message.zzf |= 4;
        message.zzi = value;
    }
    public static void return__3(zzbca$zzar message, int value) {
        // Sets zzh and bit 2, which zzl() tests.
        message.zzf |= 2;
        message.zzh = value;
    }

    public static zzbca$zzar$zza zzf(zzbca$zzar prototype) {
        return ((zzbca$zzar$zza) (zzd.zzba(prototype)));
    }

    static {
        // Runs once at class initialisation and passes zzgys.zzbZ the class and its default
        // instance.
        zzgys.zzbZ(zzbca$zzar.class, zzd);
    }
}
