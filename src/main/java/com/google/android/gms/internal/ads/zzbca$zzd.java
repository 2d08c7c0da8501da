/*
 * Holds two optional fields, an ad-format number in zzf and a nested zzbca$zzal in zzg, and
 * records whether each was set as bits 1 and 2 of zze. The static helpers write the fields, while
 * zzj, zzi, zza and zzh read them back or fall back to defaults. Parsing and builders start from
 * the shared default instance zzc, and zzdd answers the base class zzgys by ordinal, including
 * creating the parser once.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class zzbca$zzd extends zzgys<zzbca$zzd, zzbca$zzd$zzb> implements zzbca$zze {
    /**
     * Shared default instance, registered with zzgys in the static block; the parse methods,
     * builders and zzdd cases 4 to 6 start from it.
     */
    private static final zzbca$zzd zzc;
    public static final int zza_3 = 1;
    /**
     * Null until zzdd case 6 first runs; volatile so the double-checked creation there publishes a
     * complete zzgyn.
     */
    private static volatile zzhal<zzbca$zzd> zzd_3 = null;
    public static final int zzb = 2;
    /**
     * Presence bits: 1 marks zzf as set and 2 marks zzg as set; each helper changes only its own
     * bit.
     */
    private int zze;
    private int zzf;
    /**
     * May be null; zzh then returns zzbca$zzal.zzi().
     */
    private zzbca$zzal zzg;

    static {
        zzbca$zzd formatConfig = new zzbca$zzd();
        zzc = formatConfig;
        zzgys.zzbZ(zzbca$zzd.class, formatConfig);
    }

    public static void import__3(zzbca$zzd formatConfig, zzbca$zzd$zza adFormatType) {
        // getClass() throws NullPointerException on a null message before any field is written.
        formatConfig.getClass();
        formatConfig.zzf = adFormatType.zza();
        formatConfig.zze |= 1;
    }

    public static zzbca$zzd native__3() {
        return zzc;
    }

    public static void public__3(zzbca$zzd formatConfig) {
        formatConfig.zzg = null;
        // &= -3 clears only bit 2; for example zze 3 becomes 1, so zzi turns false while zzj is
        // unchanged.
        formatConfig.zze &= -3;
    }

    public static void return__3(zzbca$zzd formatConfig) {
        // &= -2 clears only bit 1; for example zze 3 becomes 2.
        formatConfig.zze &= -2;
        formatConfig.zzf = 0;
    }

    // Merges the given value into an already set, non-default one.
    public static void static__3(zzbca$zzd formatConfig, zzbca$zzal offset) {
        formatConfig.getClass();
        offset.getClass();
        zzbca$zzal current = formatConfig.zzg;
        // With no prior value, or only the default one, offset is stored as given; otherwise a
        // builder from zzd(current) takes offset through zzbj, and the result of zzbs is stored
        // instead.
        if (current != null && current != zzbca$zzal.zzi()) {
            zzgym builder = zzbca$zzal.zzd(current);
            builder.zzbj(offset);
            offset = (zzbca$zzal) builder.zzbs();
        }
        formatConfig.zzg = offset;
        formatConfig.zze |= 2;
    }

    /**
     * Unlike static__3, this replaces zzg outright with no merge.
     */
    public static void switch__3(zzbca$zzd formatConfig, zzbca$zzal offset) {
        formatConfig.getClass();
        offset.getClass();
        formatConfig.zzg = offset;
        formatConfig.zze |= 2;
    }

    public static zzbca$zzd$zzb zzb() {
        return (zzbca$zzd$zzb) zzc.zzaZ();
    }

    /**
     * Returns a builder seeded with the given message through zzc.zzba; zzb does the same with no
     * message.
     */
    public static zzbca$zzd$zzb zzc(zzbca$zzd formatConfig) {
        return (zzbca$zzd$zzb) zzc.zzba(formatConfig);
    }

    /**
     * Every parse overload passes zzc as the prototype to a zzgys helper, and the overloads that
     * take zzgyc forward it as well.
     */
    public static zzbca$zzd zzg(InputStream inputStream) throws IOException {
        return zzgys.zzbk(zzc, inputStream);
    }

    public static zzbca$zzd zzk(InputStream inputStream, zzgyc registry) throws IOException {
        return zzgys.zzbl(zzc, inputStream, registry);
    }

    public static zzbca$zzd zzl(zzgxk bytes) throws zzgzh {
        return zzgys.zzbm(zzc, bytes);
    }

    public static zzbca$zzd zzm(zzgxq input) throws IOException {
        return zzgys.zzbn(zzc, input);
    }

    public static zzbca$zzd zzn(InputStream inputStream) throws IOException {
        return zzgys.zzbo(zzc, inputStream);
    }

    public static zzbca$zzd zzo(ByteBuffer byteBuffer) throws zzgzh {
        return zzgys.zzbp(zzc, byteBuffer);
    }

    public static zzbca$zzd zzp(byte[] data) throws zzgzh {
        return zzgys.zzbq(zzc, data);
    }

    public static zzbca$zzd zzq(zzgxk bytes, zzgyc registry) throws zzgzh {
        return zzgys.zzbr(zzc, bytes, registry);
    }

    public static zzbca$zzd zzr(zzgxq input, zzgyc registry) throws IOException {
        return zzgys.zzbs(zzc, input, registry);
    }

    public static zzbca$zzd zzs(InputStream inputStream, zzgyc registry) throws IOException {
        return zzgys.zzbu(zzc, inputStream, registry);
    }

    public static zzbca$zzd zzt(ByteBuffer byteBuffer, zzgyc registry) throws zzgzh {
        return zzgys.zzbv(zzc, byteBuffer, registry);
    }

    public static zzbca$zzd zzu(byte[] data, zzgyc registry) throws zzgzh {
        return zzgys.zzbx(zzc, data, registry);
    }

    public static zzhal<zzbca$zzd> zzv() {
        return zzc.zzbN();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zze
    public final zzbca$zzd$zza zza() {
        // zzb returns null when zzf holds a number with no matching constant; that case reads as
        // AD_FORMAT_TYPE_UNSPECIFIED while zzf keeps the raw number.
        zzbca$zzd$zza forNumber = zzbca$zzd$zza.zzb(this.zzf);
        return forNumber == null ? zzbca$zzd$zza.AD_FORMAT_TYPE_UNSPECIFIED : forNumber;
    }

    @Override // com.google.android.gms.internal.ads.zzgys
    public final Object zzdd(zzgyr method, Object obj, Object obj2) {
        // Ordinal 0 answers byte 1, 2 returns zzbQ's result over zzc, 3 a new empty message, 4 a
        // builder on the default, 5 the default and 6 the parser; any other ordinal reaches the
        // default branch.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return zzgys.zzbQ(zzc, "", new Object[]{"", "", zzbca$zzd$zza.zze(), ""});
            case 3:
                return new zzbca$zzd();
            case 4:
                return new zzbca$zzd$zzb(native__3());
            case 5:
                return zzc;
            case 6:
                // Lazily creates the shared parser.
                zzhal parser = zzd_3;
                if (parser == null) {
                    // Re-reading under the class lock keeps two racing threads from each
                    // publishing their own zzgyn.
                    synchronized (zzbca$zzd.class) {
                        parser = zzd_3;
                        if (parser == null) {
                            parser = new zzgyn(zzc);
                            zzd_3 = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zze
    public final zzbca$zzal zzh() {
        zzbca$zzal offset = this.zzg;
        // Falls back to zzbca$zzal.zzi() when nothing is stored, so reading does not depend on bit
        // 2.
        return offset == null ? zzbca$zzal.zzi() : offset;
    }

    public static zzbca$zzd zzf() {
        return zzc;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zze
    public final boolean zzi() {
        // Bit 2 is set by static__3 and switch__3 and cleared by public__3.
        return (this.zze & 2) != 0;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zze
    public final boolean zzj() {
        // Bit 1 is set by import__3 and cleared by return__3.
        return (this.zze & 1) != 0;
    }
}
