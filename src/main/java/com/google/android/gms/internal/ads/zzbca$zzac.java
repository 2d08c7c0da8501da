/*
 * Holds a message with an optional enum kind in zzf and an optional nested condition message in
 * zzg, each with a presence bit in zze. Static setters write a field and set its bit, and clearers
 * reset both. Getters substitute ENUM_FALSE or the condition type's default instance when nothing
 * usable is stored. The condition is either replaced by switch__3 or merged by static__3. The
 * shared default instance seeds the builders, the parse helpers and the zzdd dispatcher.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class zzbca$zzac extends zzgys<zzbca$zzac, zzbca$zzac$zza> implements zzbca$zzad {
    public static final int zzb = 2;
    public static final int zza = 1;
    private static final zzbca$zzac zzc;
    private static volatile zzhal<zzbca$zzac> zzd;
    /**
     * Bit 1 marks zzf as set and bit 2 marks zzg as set.
     */
    private int zze;
    /**
     * Null until set or after public__3; zzh hides this by returning zzbca$zzap.zzi() instead.
     */
    private zzbca$zzap zzg;
    private int zzf;

    static {
        zzbca$zzac defaultInstance = new zzbca$zzac();
        zzc = defaultInstance;
        zzgys.zzbZ(zzbca$zzac.class, defaultInstance);
    }

    @Override
    public boolean zzj() {
        return (this.zze & 1) != 0;
    }

    @Override
    public zzbca$zzq zza() {
        // A stored number with no matching constant makes zzb return null, and the getter then
        // answers ENUM_FALSE rather than null.
        zzbca$zzq forNumber = zzbca$zzq.zzb(this.zzf);
        return forNumber == null ? zzbca$zzq.ENUM_FALSE : forNumber;
    }

    public static void import__3(zzbca$zzac message, zzbca$zzq kind) {
        message.getClass();
        message.zzf = kind.zza();
        message.zze |= 1;
    }

    public static void return__3(zzbca$zzac message) {
        message.zze &= -2;
        // -2 clears bit 1 only, and zzf returns to 0.
        message.zzf = 0;
    }

    @Override
    public boolean zzi() {
        return (this.zze & 2) != 0;
    }

    @Override
    public zzbca$zzap zzh() {
        zzbca$zzap condition = this.zzg;
        return condition == null ? zzbca$zzap.zzi() : condition;
    }

    public static void switch__3(zzbca$zzac message, zzbca$zzap condition) {
        message.getClass();
        // Both arguments are null-checked through getClass(), so a null condition throws
        // NullPointerException and nothing is stored.
        condition.getClass();
        message.zzg = condition;
        message.zze |= 2;
    }

    public static void static__3(zzbca$zzac message, zzbca$zzap condition) {
        message.getClass();
        condition.getClass();
        // Merge path: a builder is seeded from the stored condition through zzbca$zzap.zzd, the
        // new condition is handed to zzbj, and the builder's zzbs() result replaces the argument
        // before it is stored.
        zzbca$zzap existing = message.zzg;
        // The comparison is by reference, so only null or the exact shared default instance skips
        // merging, and then the argument is stored as is.
        if (existing != null && existing != zzbca$zzap.zzi()) {
            zzgym newBuilder = zzbca$zzap.zzd(existing);
            newBuilder.zzbj(condition);
            condition = (zzbca$zzap) newBuilder.zzbs();
        }
        message.zzg = condition;
        message.zze |= 2;
    }

    public static void public__3(zzbca$zzac message) {
        // After this, zzi() is false and zzh() returns the default condition; -3 keeps every bit
        // except bit 2.
        message.zzg = null;
        message.zze &= -3;
    }

    /**
     * native__3 and zzf return the same shared default instance.
     */
    public static zzbca$zzac native__3() {
        return zzc;
    }

    public static zzbca$zzac zzf() {
        return zzc;
    }

    public static zzbca$zzac$zza zzb() {
        return (zzbca$zzac$zza) zzc.zzaZ();
    }

    public static zzbca$zzac$zza zzc(zzbca$zzac message) {
        return (zzbca$zzac$zza) zzc.zzba(message);
    }

    public static zzbca$zzac zzo(ByteBuffer byteBuffer) throws zzgzh {
        return zzgys.zzbp(zzc, byteBuffer);
    }

    public static zzbca$zzac zzt(ByteBuffer byteBuffer, zzgyc registry) throws zzgzh {
        return zzgys.zzbv(zzc, byteBuffer, registry);
    }

    public static zzbca$zzac zzl(zzgxk data) throws zzgzh {
        return zzgys.zzbm(zzc, data);
    }

    public static zzbca$zzac zzq(zzgxk data, zzgyc registry) throws zzgzh {
        return zzgys.zzbr(zzc, data, registry);
    }

    public static zzbca$zzac zzp(byte[] bytes) throws zzgzh {
        return zzgys.zzbq(zzc, bytes);
    }

    public static zzbca$zzac zzu(byte[] bytes, zzgyc registry) throws zzgzh {
        return zzgys.zzbx(zzc, bytes, registry);
    }

    public static zzbca$zzac zzg(InputStream inputStream) throws IOException {
        return zzgys.zzbk(zzc, inputStream);
    }

    public static zzbca$zzac zzk(InputStream inputStream, zzgyc registry) throws IOException {
        return zzgys.zzbl(zzc, inputStream, registry);
    }

    public static zzbca$zzac zzn(InputStream inputStream) throws IOException {
        return zzgys.zzbo(zzc, inputStream);
    }

    public static zzbca$zzac zzs(InputStream inputStream, zzgyc registry) throws IOException {
        return zzgys.zzbu(zzc, inputStream, registry);
    }

    public static zzbca$zzac zzm(zzgxq input) throws IOException {
        return zzgys.zzbn(zzc, input);
    }

    public static zzbca$zzac zzr(zzgxq input, zzgyc registry) throws IOException {
        return zzgys.zzbs(zzc, input, registry);
    }

    public static zzhal<zzbca$zzac> zzv() {
        return zzc.zzbN();
    }

    @Override
    public final Object zzdd(zzgyr operation, Object arg0, Object arg1) {
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The array holds one enum's zze() result, against two in zzbca$zzab.
                return zzgys.zzbQ(zzc, "", new Object[]{"", "", zzbca$zzq.zze(), ""});
            case 3:
                return new zzbca$zzac();
            case 4:
                return new zzbca$zzac$zza(native__3());
            case 5:
                return zzc;
            case 6:
                // Double-checked locking as in zzbca$zzab: the volatile read comes first and the
                // re-read happens under the class lock, so only one zzgyn is ever stored.
                zzhal<zzbca$zzac> parser = zzd;
                if (parser == null) {
                    synchronized (zzbca$zzac.class) {
                        parser = zzd;
                        if (parser == null) {
                            parser = new zzgyn(zzc);
                            zzd = parser;
                        }
                    }
                }
                return parser;
            default:
                // Unhandled ordinals, including 1, end in NullPointerException from throw null.
                throw null;
        }
    }
}
