/*
 * Defines a message with an enum-backed int, a nested zzbca$zzaw message, three ints and a long,
 * each paired with one bit in zzi that records whether it was set. Static mutators, reached
 * through the builder zzbca$zzbe$zza, either write a field and set its bit, or reset the field to
 * its initial value and clear the bit. A single default instance, built and registered with zzgys
 * in the static block, backs the builder factories, the parse helpers and zzdd. zzdd answers the
 * base class's operation requests, including lazy creation of the shared parser.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class zzbca$zzbe extends zzgys<zzbca$zzbe, zzbca$zzbe$zza> implements zzbca$zzbf {
    public static final int zze = 5;
    public static final int zzd = 4;
    public static final int zzf = 6;
    public static final int zzb = 2;
    public static final int zza = 1;
    public static final int zzc = 3;
    /**
     * The shared default instance; every parse helper and builder factory in this class starts
     * from it.
     */
    private static final zzbca$zzbe zzg;
    /**
     * Created on first request in zzdd; it is volatile so the double-checked locking there hands
     * other threads a fully built parser.
     */
    private static volatile zzhal<zzbca$zzbe> zzh;
    private int zzl;
    private int zzm;
    private zzbca$zzaw zzk;
    private int zzn;
    private long zzo;
    // Bit set recording which fields have been set.
    private int zzi;
    /**
     * Raw int behind the enum getter zze; it starts at 1000 and is reset to 1000, and zze maps it
     * through zzbca$zzq.zzb.
     */
    private int zzj = 1000;

    static {
        zzbca$zzbe defaultInstance = new zzbca$zzbe();
        zzg = defaultInstance;
        zzgys.zzbZ(zzbca$zzbe.class, defaultInstance);
    }

    public static void abstract__3(zzbca$zzbe message, int i) {
        message.zzi |= 8;
        message.zzm = i;
    }

    public static zzbca$zzbe continue__3() {
        return zzg;
    }

    public static zzbca$zzbe$zza zzg() {
        return (zzbca$zzbe$zza) zzg.zzaZ();
    }

    public static zzbca$zzbe$zza zzh(zzbca$zzbe message) {
        return (zzbca$zzbe$zza) zzg.zzba(message);
    }

    public static void default__3(zzbca$zzbe message, long j) {
        message.zzi |= 32;
        message.zzo = j;
    }

    public static void extends__3(zzbca$zzbe message, zzbca$zzaw value) {
        // getClass() on each argument throws NullPointerException when it is null, before any
        // field changes.
        message.getClass();
        value.getClass();
        message.zzk = value;
        message.zzi |= 2;
    }

    public static void finally__3(zzbca$zzbe message, zzbca$zzq enumValue) {
        message.getClass();
        // Only the int from enumValue.zza() is kept, so the enum is rebuilt on each read by zze.
        message.zzj = enumValue.zza();
        message.zzi |= 1;
    }

    public static void import__3(zzbca$zzbe message) {
        // -33 is ~32, so only bit 32 clears; the other clear methods use -3, -2, -17, -5 and -9
        // the same way for bits 2, 1, 16, 4 and 8.
        message.zzi &= -33;
        message.zzo = 0L;
    }

    public static void native__3(zzbca$zzbe message) {
        message.zzk = null;
        message.zzi &= -3;
    }

    public static void package__3(zzbca$zzbe message, int i) {
        message.zzi |= 16;
        message.zzn = i;
    }

    public static void private__3(zzbca$zzbe message, int i) {
        message.zzi |= 4;
        message.zzl = i;
    }

    public static void public__3(zzbca$zzbe message) {
        message.zzi &= -2;
        message.zzj = 1000;
    }

    public static void return__3(zzbca$zzbe message) {
        message.zzi &= -17;
        message.zzn = 0;
    }

    public static void static__3(zzbca$zzbe message) {
        message.zzi &= -5;
        message.zzl = 0;
    }

    public static void switch__3(zzbca$zzbe message) {
        message.zzi &= -9;
        message.zzm = 0;
    }

    // Merges into an existing non-default value, otherwise replaces it.
    public static void throws__3(zzbca$zzbe message, zzbca$zzaw value) {
        message.getClass();
        value.getClass();
        zzbca$zzaw current = message.zzk;
        // The identity check against zzbca$zzaw.zzg() treats a stored default instance like an
        // absent one, so value replaces it outright.
        if (current != null && current != zzbca$zzaw.zzg()) {
            zzgym builder = zzbca$zzaw.zzb(message.zzk);
            builder.zzbj(value);
            value = (zzbca$zzaw) builder.zzbs();
        }
        message.zzk = value;
        message.zzi |= 2;
    }

    @Override // com.google.android.gms.internal.ads.zzgys
    public final Object zzdd(zzgyr operation, Object obj, Object obj2) {
        // Ordinal 0 returns 1, 2 the description built by zzbQ, 3 a new empty message, 4 a new
        // builder, 5 the default instance and 6 the parser. Any other ordinal, 1 included, reaches
        // throw null, which raises NullPointerException.
        int ordinal = operation.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 6) {
                                zzhal<zzbca$zzbe> parser = zzh;
                                if (parser == null) {
                                    synchronized (zzbca$zzbe.class) {
                                        // Read again inside the lock so that two threads racing
                                        // past the first null check create only one parser.
                                        parser = zzh;
                                        if (parser == null) {
                                            parser = new zzgyn<>(zzg);
                                            zzh = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            throw null;
                        }
                        return zzg;
                    }
                    return new zzbca$zzbe$zza(continue__3());
                }
                return new zzbca$zzbe();
            }
            return zzgys.zzbQ(zzg, "", new Object[]{"", "", zzbca$zzq.zze(), "", "", "", "", ""});
        }
        return (byte) 1;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbf
    public final zzbca$zzq zze() {
        // Ints for which zzb returns null come back as ENUM_UNKNOWN instead of null.
        zzbca$zzq value = zzbca$zzq.zzb(this.zzj);
        return value == null ? zzbca$zzq.ENUM_UNKNOWN : value;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbf
    public final zzbca$zzaw zzf() {
        zzbca$zzaw value = this.zzk;
        // An unset field reads as the zzbca$zzaw default instance, never null; use zzv to tell
        // unset from set.
        return value == null ? zzbca$zzaw.zzg() : value;
    }

    public static zzbca$zzbe zzj() {
        return zzg;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbf
    public final int zza() {
        return this.zzn;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbf
    public final int zzb() {
        return this.zzl;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbf
    public final int zzc() {
        return this.zzm;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbf
    public final long zzd() {
        return this.zzo;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbf
    public final boolean zzu() {
        // zzu through zzz test bits 32, 2, 1, 16, 4 and 8, the presence flags for zzd, zzf, zze,
        // zza, zzb and zzc.
        return (this.zzi & 32) != 0;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbf
    public final boolean zzv() {
        return (this.zzi & 2) != 0;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbf
    public final boolean zzw() {
        return (this.zzi & 1) != 0;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbf
    public final boolean zzx() {
        return (this.zzi & 16) != 0;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbf
    public final boolean zzy() {
        return (this.zzi & 4) != 0;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbf
    public final boolean zzz() {
        return (this.zzi & 8) != 0;
    }

    /**
     * Every parse helper passes the default instance to a zzgys static routine; the overloads that
     * take a zzgyc registry pass it along as well.
     */
    public static zzbca$zzbe zzk(InputStream inputStream) throws IOException {
        return zzgys.zzbk(zzg, inputStream);
    }

    public static zzbca$zzbe zzl(InputStream inputStream, zzgyc registry) throws IOException {
        return zzgys.zzbl(zzg, inputStream, registry);
    }

    public static zzbca$zzbe zzm(zzgxk data) throws zzgzh {
        return zzgys.zzbm(zzg, data);
    }

    public static zzbca$zzbe zzn(zzgxq input) throws IOException {
        return zzgys.zzbn(zzg, input);
    }

    public static zzbca$zzbe zzo(InputStream inputStream) throws IOException {
        return zzgys.zzbo(zzg, inputStream);
    }

    public static zzbca$zzbe zzp(ByteBuffer byteBuffer) throws zzgzh {
        return zzgys.zzbp(zzg, byteBuffer);
    }

    public static zzbca$zzbe zzq(byte[] bytes) throws zzgzh {
        return zzgys.zzbq(zzg, bytes);
    }

    public static zzbca$zzbe zzr(zzgxk data, zzgyc registry) throws zzgzh {
        return zzgys.zzbr(zzg, data, registry);
    }

    public static zzbca$zzbe zzs(zzgxq input, zzgyc registry) throws IOException {
        return zzgys.zzbs(zzg, input, registry);
    }

    public static zzbca$zzbe zzt(InputStream inputStream, zzgyc registry) throws IOException {
        return zzgys.zzbu(zzg, inputStream, registry);
    }

    public static zzbca$zzbe zzA(ByteBuffer byteBuffer, zzgyc registry) throws zzgzh {
        return zzgys.zzbv(zzg, byteBuffer, registry);
    }

    public static zzbca$zzbe zzB(byte[] bytes, zzgyc registry) throws zzgzh {
        return zzgys.zzbx(zzg, bytes, registry);
    }

    /**
     * Returns what zzbN gives for the default instance, typed as this message's parser.
     */
    public static zzhal<zzbca$zzbe> zzC() {
        return zzg.zzbN();
    }
}
