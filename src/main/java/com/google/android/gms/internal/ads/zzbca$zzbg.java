/*
 * Defines a message with an enum-backed int, a nested zzbca$zzaw and a nested zzbca$zzap, tracked
 * by bits 1, 2 and 4 of zzf. Static setters, clear methods and merge methods each edit one field
 * and its bit, and are reached through the builder zzbca$zzbg$zza. One default instance,
 * registered with zzgys when the class loads, seeds builders, parse helpers and the operation
 * dispatch in zzdd, which also creates the shared parser lazily.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class zzbca$zzbg extends zzgys<zzbca$zzbg, zzbca$zzbg$zza> implements zzbca$zzbh {
    public static final int zza = 1;
    public static final int zzb = 2;
    public static final int zzc = 3;
    private static final zzbca$zzbg zzd;
    /**
     * Filled lazily by zzdd under a class lock; it is volatile so readers outside the lock see a
     * fully built parser.
     */
    private static volatile zzhal<zzbca$zzbg> zze;
    // Bit set recording which fields have been set.
    private int zzf;
    /**
     * Raw enum int; it is 1000 both at first and after import__3, and bit 1 shows whether it was
     * set.
     */
    private int zzg = 1000;
    private zzbca$zzap zzi;
    /**
     * Null until set; bit 2 tracks this field and bit 4 tracks zzi above, and the getters zzc and
     * zzb return default instances in place of null.
     */
    private zzbca$zzaw zzh;

    static {
        zzbca$zzbg defaultInstance = new zzbca$zzbg();
        zzd = defaultInstance;
        zzgys.zzbZ(zzbca$zzbg.class, defaultInstance);
    }

    public static void default__3(zzbca$zzbg message) {
        message.zzh = null;
        // -3 is ~2, so only bit 2 clears; -5 and -2 below clear only bits 4 and 1.
        message.zzf &= -3;
    }

    public static void extends__3(zzbca$zzbg message) {
        message.zzi = null;
        message.zzf &= -5;
    }

    public static void import__3(zzbca$zzbg message) {
        message.zzf &= -2;
        message.zzg = 1000;
    }

    // Merges into an existing non-default value, otherwise replaces it.
    public static void native__3(zzbca$zzbg message, zzbca$zzaw value) {
        message.getClass();
        value.getClass();
        zzbca$zzaw current = message.zzh;
        // A field holding the shared zzbca$zzaw default instance counts as empty, so the incoming
        // value is stored as is rather than merged.
        if (current != null && current != zzbca$zzaw.zzg()) {
            zzgym builder = zzbca$zzaw.zzb(message.zzh);
            builder.zzbj(value);
            value = (zzbca$zzaw) builder.zzbs();
        }
        message.zzh = value;
        message.zzf |= 2;
    }

    // Merges into an existing non-default value, otherwise replaces it.
    public static void public__3(zzbca$zzbg message, zzbca$zzap value) {
        message.getClass();
        value.getClass();
        zzbca$zzap current = message.zzi;
        // Same rule for zzbca$zzap, whose default instance comes from zzi() and whose merge
        // builder comes from zzd(current).
        if (current != null && current != zzbca$zzap.zzi()) {
            zzgym builder = zzbca$zzap.zzd(message.zzi);
            builder.zzbj(value);
            value = (zzbca$zzap) builder.zzbs();
        }
        message.zzi = value;
        message.zzf |= 4;
    }

    public static void return__3(zzbca$zzbg message, zzbca$zzaw value) {
        // A null message or value throws NullPointerException from getClass() before anything
        // changes; the old value is overwritten, not merged.
        message.getClass();
        value.getClass();
        message.zzh = value;
        message.zzf |= 2;
    }

    public static void static__3(zzbca$zzbg message, zzbca$zzap value) {
        message.getClass();
        value.getClass();
        message.zzi = value;
        message.zzf |= 4;
    }

    public static void switch__3(zzbca$zzbg message, zzbca$zzq enumValue) {
        message.getClass();
        // For a null enum, enumValue.zza() throws NullPointerException before the assignment, so
        // the field and bit 1 stay unchanged.
        message.zzg = enumValue.zza();
        message.zzf |= 1;
    }

    /**
     * Same object as zzh(); zzdd seeds new builders with it.
     */
    public static zzbca$zzbg throws__3() {
        return zzd;
    }

    public static zzbca$zzbg$zza zzd() {
        return (zzbca$zzbg$zza) zzd.zzaZ();
    }

    public static zzbca$zzbg$zza zzf(zzbca$zzbg message) {
        return (zzbca$zzbg$zza) zzd.zzba(message);
    }

    public static zzbca$zzbg zzh() {
        return zzd;
    }

    /**
     * Each parse helper passes the default instance to a zzgys routine, so the result has this
     * class's type; the overloads with a zzgyc registry pass it along too.
     */
    public static zzbca$zzbg zzi(InputStream inputStream) throws IOException {
        return zzgys.zzbk(zzd, inputStream);
    }

    public static zzbca$zzbg zzj(InputStream inputStream, zzgyc registry) throws IOException {
        return zzgys.zzbl(zzd, inputStream, registry);
    }

    public static zzbca$zzbg zzk(zzgxk data) throws zzgzh {
        return zzgys.zzbm(zzd, data);
    }

    public static zzbca$zzbg zzl(zzgxq input) throws IOException {
        return zzgys.zzbn(zzd, input);
    }

    public static zzbca$zzbg zzm(InputStream inputStream) throws IOException {
        return zzgys.zzbo(zzd, inputStream);
    }

    public static zzbca$zzbg zzq(ByteBuffer byteBuffer) throws zzgzh {
        return zzgys.zzbp(zzd, byteBuffer);
    }

    public static zzbca$zzbg zzr(byte[] bytes) throws zzgzh {
        return zzgys.zzbq(zzd, bytes);
    }

    public static zzbca$zzbg zzs(zzgxk data, zzgyc registry) throws zzgzh {
        return zzgys.zzbr(zzd, data, registry);
    }

    public static zzbca$zzbg zzt(zzgxq input, zzgyc registry) throws IOException {
        return zzgys.zzbs(zzd, input, registry);
    }

    public static zzbca$zzbg zzu(InputStream inputStream, zzgyc registry) throws IOException {
        return zzgys.zzbu(zzd, inputStream, registry);
    }

    public static zzbca$zzbg zzv(ByteBuffer byteBuffer, zzgyc registry) throws zzgzh {
        return zzgys.zzbv(zzd, byteBuffer, registry);
    }

    public static zzbca$zzbg zzw(byte[] bytes, zzgyc registry) throws zzgzh {
        return zzgys.zzbx(zzd, bytes, registry);
    }

    public static zzhal<zzbca$zzbg> zzx() {
        return zzd.zzbN();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbh
    public final zzbca$zzq zza() {
        zzbca$zzq value = zzbca$zzq.zzb(this.zzg);
        // An int with no zzbca$zzq constant comes back as ENUM_UNKNOWN, so callers never see null.
        return value == null ? zzbca$zzq.ENUM_UNKNOWN : value;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbh
    public final zzbca$zzap zzb() {
        zzbca$zzap value = this.zzi;
        return value == null ? zzbca$zzap.zzi() : value;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbh
    public final zzbca$zzaw zzc() {
        zzbca$zzaw value = this.zzh;
        return value == null ? zzbca$zzaw.zzg() : value;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbh
    public final boolean zzn() {
        // Presence checks: zzn covers the zzbca$zzaw field, zzo the zzbca$zzap field and zzp the
        // enum.
        return (this.zzf & 2) != 0;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbh
    public final boolean zzo() {
        return (this.zzf & 4) != 0;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbh
    public final boolean zzp() {
        return (this.zzf & 1) != 0;
    }

    @Override // com.google.android.gms.internal.ads.zzgys
    public final Object zzdd(zzgyr operation, Object obj, Object obj2) {
        // Same dispatch as in zzbca$zzbe: 0 gives 1, 2 the zzbQ description, 3 a new message, 4 a
        // builder, 5 the default instance and 6 the parser. Other ordinals raise
        // NullPointerException through throw null.
        int ordinal = operation.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 6) {
                                zzhal<zzbca$zzbg> parser = zze;
                                if (parser == null) {
                                    synchronized (zzbca$zzbg.class) {
                                        // The second check under the lock stops two racing threads
                                        // from each creating and publishing a parser.
                                        parser = zze;
                                        if (parser == null) {
                                            parser = new zzgyn<>(zzd);
                                            zze = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            throw null;
                        }
                        return zzd;
                    }
                    return new zzbca$zzbg$zza(throws__3());
                }
                return new zzbca$zzbg();
            }
            return zzgys.zzbQ(zzd, "", new Object[]{"", "", zzbca$zzq.zze(), "", ""});
        }
        return (byte) 1;
    }
}
