/*
 * Holds two optional ints with presence bits in zze. Here zzf uses bit 1 and is read by zzb and
 * checked by zzh, while zzg uses bit 2 and is read by zza and checked by zzg. Static setters write
 * a value and raise its bit, static clearers drop the bit and reset the value to 0, and
 * zzbca$zzal$zza edits through them. A single default instance made at class load backs the read
 * helpers, the builder factories and zzdd.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class zzbca$zzal extends zzgys<zzbca$zzal, zzbca$zzal$zza> implements zzbca$zzam {
    public static final int zza = 1;
    public static final int zzb = 2;
    private static final zzbca$zzal zzc;
    /**
     * Volatile so that the reader object created lazily in zzdd case 6 is published safely across
     * threads.
     */
    private static volatile zzhal<zzbca$zzal> zzd;
    private int zzf = 0;
    private int zzg = 0;
    // One bit per optional field, set while that field holds a value
    private int zze = 0;

    public static zzbca$zzal import__3() {
        return zzc;
    }

    public static zzbca$zzal zzi() {
        return zzc;
    }

    static {
        zzbca$zzal instance = new zzbca$zzal();
        zzc = instance;
        // Runs at class load, so zzc exists before any static helper touches it.
        zzbZ(zzbca$zzal.class, instance);
    }

    @Override
    public boolean zzh() {
        return (this.zze & 1) != 0;
    }

    @Override
    public int zzb() {
        return this.zzf;
    }

    public static void static__3(zzbca$zzal message, int value) {
        // Any int, 0 included, raises bit 1, so zzh() can tell an explicit 0 apart from an unset
        // field.
        message.zze |= 1;
        message.zzf = value;
    }

    public static void public__3(zzbca$zzal message) {
        // -2 clears only bit 1; for example, zze 3 becomes 2. In native__3, -3 clears only bit 2.
        message.zze &= -2;
        message.zzf = 0;
    }

    @Override
    public boolean zzg() {
        return (this.zze & 2) != 0;
    }

    @Override
    public int zza() {
        return this.zzg;
    }

    public static void return__3(zzbca$zzal message, int value) {
        message.zze |= 2;
        message.zzg = value;
    }

    public static void native__3(zzbca$zzal message) {
        message.zze &= -3;
        message.zzg = 0;
    }

    /**
     * Each read helper passes zzc and the input to an inherited helper, and the registry variants
     * also pass a zzgyc.
     */
    public static zzbca$zzal zzo(ByteBuffer byteBuffer) throws zzgzh {
        return zzbp(zzc, byteBuffer);
    }

    public static zzbca$zzal zzt(ByteBuffer byteBuffer, zzgyc registry) throws zzgzh {
        return zzbv(zzc, byteBuffer, registry);
    }

    public static zzbca$zzal zzp(byte[] bytes) throws zzgzh {
        return zzbq(zzc, bytes);
    }

    public static zzbca$zzal zzu(byte[] bytes, zzgyc registry) throws zzgzh {
        return zzbx(zzc, bytes, registry);
    }

    public static zzbca$zzal zzj(InputStream inputStream) throws IOException {
        return zzbk(zzc, inputStream);
    }

    public static zzbca$zzal zzk(InputStream inputStream, zzgyc registry) throws IOException {
        return zzbl(zzc, inputStream, registry);
    }

    public static zzbca$zzal zzm(zzgxq input) throws IOException {
        return zzbn(zzc, input);
    }

    public static zzbca$zzal zzr(zzgxq input, zzgyc registry) throws IOException {
        return zzbs(zzc, input, registry);
    }

    public static zzbca$zzal zzl(zzgxk data) throws zzgzh {
        return zzbm(zzc, data);
    }

    public static zzbca$zzal zzq(zzgxk data, zzgyc registry) throws zzgzh {
        return zzbr(zzc, data, registry);
    }

    public static zzbca$zzal zzn(InputStream inputStream) throws IOException {
        return zzbo(zzc, inputStream);
    }

    public static zzbca$zzal zzs(InputStream inputStream, zzgyc registry) throws IOException {
        return zzbu(zzc, inputStream, registry);
    }

    /**
     * zzc() starts a builder from the default instance, and zzd(message) starts one from the given
     * message.
     */
    public static zzbca$zzal$zza zzc() {
        return (zzbca$zzal$zza) zzc.zzaZ();
    }

    public static zzbca$zzal$zza zzd(zzbca$zzal message) {
        return (zzbca$zzal$zza) zzc.zzba(message);
    }

    public static zzhal<zzbca$zzal> zzv() {
        return zzc.zzbN();
    }

    // Dispatches the generated-message operations by their ordinal
    @Override
    public final Object zzdd(zzgyr operation, Object obj, Object obj2) {
        // Ordinal 0 returns byte 1, 2 the zzbQ result for a three-entry array, 3 a new message, 4
        // a new builder, 5 the default and 6 the lazily built zzgyn.
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return zzbQ(zzc, "", new Object[]{"", "", ""});
            case 3:
                return new zzbca$zzal();
            case 4:
                return new zzbca$zzal$zza(import__3());
            case 5:
                return zzc;
            case 6:
                zzhal localParser = zzd;
                if (localParser == null) {
                    // The field is checked again inside the class lock, so racing threads store
                    // only one zzgyn.
                    synchronized (zzbca$zzal.class) {
                        localParser = zzd;
                        if (localParser == null) {
                            localParser = new zzgyn(zzc);
                            zzd = localParser;
                        }
                    }
                }
                return localParser;
            default:
                // Ordinal 1, and any ordinal above 6, raises a NullPointerException through throw
                // null.
                throw null;
        }
    }
}
