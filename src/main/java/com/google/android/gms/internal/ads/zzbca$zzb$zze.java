/*
 * A message with one boolean and one int field, each paired with a presence bit in zze: bit value
 * 1 marks the boolean zzf and bit value 2 marks the int zzg. Static helpers set or clear a value
 * and its bit together, and the builder calls them. The remaining static methods hand the shared
 * default instance zzc to zzgys parse routines or builder factories. zzdd answers the
 * per-operation requests of zzgys, one of which lazily builds the parser.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class zzbca$zzb$zze extends zzgys<zzbca$zzb$zze, zzbca$zzb$zze$zza> implements zzbca$zzb$zzf {
    private static final zzbca$zzb$zze zzc;
    public static final int zza = 1;
    private static volatile zzhal<zzbca$zzb$zze> zzd = null;
    public static final int zzb = 2;
    /**
     * Presence bits: 1 for zzf and 2 for zzg; no other bit is ever set here.
     */
    private int zze;
    private boolean zzf;
    private int zzg;

    static {
        // The default instance is created once and registered with zzgys during class
        // initialization, so zzc is never null when a static method reads it.
        zzbca$zzb$zze instance = new zzbca$zzb$zze();
        zzc = instance;
        zzgys.zzbZ(zzbca$zzb$zze.class, instance);
    }

    public static zzbca$zzb$zze import__3() {
        return zzc;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzb$zzf
    public final int zza() {
        return this.zzg;
    }

    public static void native__3(zzbca$zzb$zze message) {
        // -2 is all ones except bit 0, so only the boolean's bit is cleared: zze 3 becomes 2, and
        // the int stays marked present.
        message.zze &= -2;
        message.zzf = false;
    }

    public static void public__3(zzbca$zzb$zze message) {
        // -3 clears only bit 1, so zze 3 becomes 1 and the boolean stays marked present.
        message.zze &= -3;
        message.zzg = 0;
    }

    public static void return__3(zzbca$zzb$zze message, boolean z) {
        message.zze |= 1;
        message.zzf = z;
    }

    public static void static__3(zzbca$zzb$zze message, int i) {
        message.zze |= 2;
        message.zzg = i;
    }

    public static zzbca$zzb$zze$zza zzb() {
        return (zzbca$zzb$zze$zza) zzc.zzaZ();
    }

    public static zzbca$zzb$zze$zza zzc(zzbca$zzb$zze message) {
        return (zzbca$zzb$zze$zza) zzc.zzba(message);
    }

    public static zzbca$zzb$zze zzi() {
        return zzc;
    }

    public static zzbca$zzb$zze zzj(InputStream inputStream) throws IOException {
        return zzgys.zzbk(zzc, inputStream);
    }

    public static zzbca$zzb$zze zzk(InputStream inputStream, zzgyc registry) throws IOException {
        return zzgys.zzbl(zzc, inputStream, registry);
    }

    public static zzbca$zzb$zze zzl(zzgxk data) throws zzgzh {
        return zzgys.zzbm(zzc, data);
    }

    public static zzbca$zzb$zze zzm(zzgxq input) throws IOException {
        return zzgys.zzbn(zzc, input);
    }

    public static zzbca$zzb$zze zzn(InputStream inputStream) throws IOException {
        return zzgys.zzbo(zzc, inputStream);
    }

    public static zzbca$zzb$zze zzo(ByteBuffer byteBuffer) throws zzgzh {
        return zzgys.zzbp(zzc, byteBuffer);
    }

    public static zzbca$zzb$zze zzp(byte[] bytes) throws zzgzh {
        return zzgys.zzbq(zzc, bytes);
    }

    public static zzbca$zzb$zze zzq(zzgxk data, zzgyc registry) throws zzgzh {
        return zzgys.zzbr(zzc, data, registry);
    }

    public static zzbca$zzb$zze zzr(zzgxq input, zzgyc registry) throws IOException {
        return zzgys.zzbs(zzc, input, registry);
    }

    public static zzbca$zzb$zze zzs(InputStream inputStream, zzgyc registry) throws IOException {
        return zzgys.zzbu(zzc, inputStream, registry);
    }

    public static zzbca$zzb$zze zzt(ByteBuffer byteBuffer, zzgyc registry) throws zzgzh {
        return zzgys.zzbv(zzc, byteBuffer, registry);
    }

    public static zzbca$zzb$zze zzu(byte[] bytes, zzgyc registry) throws zzgzh {
        return zzgys.zzbx(zzc, bytes, registry);
    }

    public static zzhal<zzbca$zzb$zze> zzv() {
        return zzc.zzbN();
    }

    // Dispatches the generated-message operation selected by its ordinal.
    @Override // com.google.android.gms.internal.ads.zzgys
    public final Object zzdd(zzgyr operation, Object arg0, Object arg1) {
        int ordinal = operation.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return zzgys.zzbQ(zzc, "", new Object[]{"", "", ""});
        }
        if (ordinal == 3) {
            return new zzbca$zzb$zze();
        }
        if (ordinal == 4) {
            return new zzbca$zzb$zze$zza(import__3());
        }
        // Ordinal 1 and any ordinal above 6 reach throw null, which raises a NullPointerException.
        if (ordinal != 5) {
            if (ordinal != 6) {
                throw null;
            }
            // Double-checked locking. The volatile read skips the lock once the parser exists, and
            // the second read inside the lock keeps two threads from each storing their own
            // parser.
            zzhal<zzbca$zzb$zze> parser = zzd;
            if (parser == null) {
                synchronized (zzbca$zzb$zze.class) {
                    parser = zzd;
                    if (parser == null) {
                        parser = new zzgyn(zzc);
                        zzd = parser;
                    }
                }
            }
            return parser;
        }
        return zzc;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzb$zzf
    public final boolean zzf() {
        return this.zzf;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzb$zzf
    public final boolean zzg() {
        // Reports whether the boolean was set, independent of its value; after native__3 both this
        // and zzf() are false.
        return (this.zze & 1) != 0;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzb$zzf
    public final boolean zzh() {
        return (this.zze & 2) != 0;
    }
}
