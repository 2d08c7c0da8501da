/*
 * Holds two optional ints, zzf and zzg, with bits 1 and 2 of zze recording whether each is set.
 * Static setters write a value and raise its bit, while static clearers drop the bit and reset the
 * value to 0. The builder zzbca$zzai$zza routes its edits through these statics. One default
 * instance made at class load backs the read helpers, the builder factories and zzdd, and
 * zzbca$zzah.zzI returns it when its nested field is null.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class zzbca$zzai extends zzgys<zzbca$zzai, zzbca$zzai$zza> implements zzbca$zzaj {
    public static final int zza = 1;
    public static final int zzb = 2;
    private static final zzbca$zzai zzc;
    /**
     * Volatile so that the lazily created reader object in zzdd case 6 is seen fully by every
     * thread.
     */
    private static volatile zzhal<zzbca$zzai> zzd;
    private int zzf = 0;
    private int zzg = 0;
    // One bit per optional field, set while that field holds a value
    private int zze = 0;

    public static zzbca$zzai import__3() {
        return zzc;
    }

    public static zzbca$zzai zzi() {
        return zzc;
    }

    static {
        zzbca$zzai instance = new zzbca$zzai();
        zzc = instance;
        // Runs at class load, before any static helper can use zzc.
        zzbZ(zzbca$zzai.class, instance);
    }

    @Override
    public boolean zzg() {
        return (this.zze & 1) != 0;
    }

    @Override
    public int zza() {
        return this.zzf;
    }

    public static void return__3(zzbca$zzai message, int value) {
        // Any int, 0 included, marks the field present, so zzg() can separate an explicit 0 from
        // unset.
        message.zze |= 1;
        message.zzf = value;
    }

    public static void native__3(zzbca$zzai message) {
        // -2 clears only bit 1; for example, zze 3 becomes 2. Likewise, -3 in public__3 clears
        // only bit 2.
        message.zze &= -2;
        message.zzf = 0;
    }

    @Override
    public boolean zzh() {
        return (this.zze & 2) != 0;
    }

    @Override
    public int zzb() {
        return this.zzg;
    }

    public static void static__3(zzbca$zzai message, int value) {
        message.zze |= 2;
        message.zzg = value;
    }

    public static void public__3(zzbca$zzai message) {
        message.zze &= -3;
        message.zzg = 0;
    }

    /**
     * Each read helper hands zzc and the input to an inherited helper, and the registry variants
     * also forward a zzgyc.
     */
    public static zzbca$zzai zzo(ByteBuffer byteBuffer) throws zzgzh {
        return zzbp(zzc, byteBuffer);
    }

    public static zzbca$zzai zzt(ByteBuffer byteBuffer, zzgyc registry) throws zzgzh {
        return zzbv(zzc, byteBuffer, registry);
    }

    public static zzbca$zzai zzp(byte[] bytes) throws zzgzh {
        return zzbq(zzc, bytes);
    }

    public static zzbca$zzai zzu(byte[] bytes, zzgyc registry) throws zzgzh {
        return zzbx(zzc, bytes, registry);
    }

    public static zzbca$zzai zzj(InputStream inputStream) throws IOException {
        return zzbk(zzc, inputStream);
    }

    public static zzbca$zzai zzk(InputStream inputStream, zzgyc registry) throws IOException {
        return zzbl(zzc, inputStream, registry);
    }

    public static zzbca$zzai zzm(zzgxq input) throws IOException {
        return zzbn(zzc, input);
    }

    public static zzbca$zzai zzr(zzgxq input, zzgyc registry) throws IOException {
        return zzbs(zzc, input, registry);
    }

    public static zzbca$zzai zzl(zzgxk data) throws zzgzh {
        return zzbm(zzc, data);
    }

    public static zzbca$zzai zzq(zzgxk data, zzgyc registry) throws zzgzh {
        return zzbr(zzc, data, registry);
    }

    public static zzbca$zzai zzn(InputStream inputStream) throws IOException {
        return zzbo(zzc, inputStream);
    }

    public static zzbca$zzai zzs(InputStream inputStream, zzgyc registry) throws IOException {
        return zzbu(zzc, inputStream, registry);
    }

    /**
     * zzc() starts a builder from the default instance, and zzd(message) starts one from the given
     * message. zzbca$zzah.private__3 uses zzd.
     */
    public static zzbca$zzai$zza zzc() {
        return (zzbca$zzai$zza) zzc.zzaZ();
    }

    public static zzbca$zzai$zza zzd(zzbca$zzai message) {
        return (zzbca$zzai$zza) zzc.zzba(message);
    }

    public static zzhal<zzbca$zzai> zzv() {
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
                return new zzbca$zzai();
            case 4:
                return new zzbca$zzai$zza(import__3());
            case 5:
                return zzc;
            case 6:
                zzhal localParser = zzd;
                if (localParser == null) {
                    // The field is read again under the class lock, so racing threads create and
                    // store only one zzgyn.
                    synchronized (zzbca$zzai.class) {
                        localParser = zzd;
                        if (localParser == null) {
                            localParser = new zzgyn(zzc);
                            zzd = localParser;
                        }
                    }
                }
                return localParser;
            default:
                // Ordinal 1, and any ordinal past 6, raises a NullPointerException through throw
                // null.
                throw null;
        }
    }
}
