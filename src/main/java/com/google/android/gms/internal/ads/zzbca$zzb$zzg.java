/*
 * A message holding two booleans and one int, with presence tracked in the bit field zzf: bit
 * value 1 for zzg, 2 for zzh and 4 for zzi. Each static set helper ORs in the field's bit and
 * stores the value. Each clear helper masks that bit out and restores false or 0, so a value and
 * its bit always change together. Parsing and builder creation all start from the shared default
 * instance zzd, and zzdd serves the per-operation requests of zzgys.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class zzbca$zzb$zzg extends zzgys<zzbca$zzb$zzg, zzbca$zzb$zzg$zza> implements zzbca$zzb$zzh {
    private static final zzbca$zzb$zzg zzd;
    public static final int zzb = 2;
    public static final int zza = 1;
    public static final int zzc = 3;
    private static volatile zzhal<zzbca$zzb$zzg> zze;
    /**
     * Only the values 1, 2 and 4 are ever ORed in, so zzf stays within 0 to 7.
     */
    private int zzf;
    private boolean zzg;
    private int zzi;
    private boolean zzh;

    static {
        // Built and registered with zzgys during class initialization, so zzd is never null when a
        // static method reads it.
        zzbca$zzb$zzg instance = new zzbca$zzb$zzg();
        zzd = instance;
        zzgys.zzbZ(zzbca$zzb$zzg.class, instance);
    }

    public static zzbca$zzb$zzg static__3() {
        return zzd;
    }

    public static void switch__3(zzbca$zzb$zzg message) {
        message.zzf &= -2;
        message.zzg = false;
    }

    public static void import__3(zzbca$zzb$zzg message) {
        // -5 is all ones except the bit of value 4: zzf 7 becomes 3, which drops only the int's
        // presence.
        message.zzf &= -5;
        message.zzi = 0;
    }

    public static void throws__3(zzbca$zzb$zzg message) {
        // -3 drops bit value 2 only; for example, zzf 6 becomes 4.
        message.zzf &= -3;
        message.zzh = false;
    }

    public static void native__3(zzbca$zzb$zzg message, boolean z) {
        message.zzf |= 1;
        message.zzg = z;
    }

    public static void return__3(zzbca$zzb$zzg message, int i) {
        // Setting the int to 0 still marks it present, so zzl() tells an explicit 0 apart from a
        // cleared field.
        message.zzf |= 4;
        message.zzi = i;
    }

    public static void public__3(zzbca$zzb$zzg message, boolean z) {
        message.zzf |= 2;
        message.zzh = z;
    }

    public static zzbca$zzb$zzg$zza zzb() {
        return (zzbca$zzb$zzg$zza) zzd.zzaZ();
    }

    public static zzbca$zzb$zzg$zza zzc(zzbca$zzb$zzg message) {
        return (zzbca$zzb$zzg$zza) zzd.zzba(message);
    }

    public static zzbca$zzb$zzg zzf() {
        return zzd;
    }

    public static zzbca$zzb$zzg zzg(InputStream inputStream) throws IOException {
        return zzgys.zzbk(zzd, inputStream);
    }

    public static zzbca$zzb$zzg zzm(InputStream inputStream, zzgyc registry) throws IOException {
        return zzgys.zzbl(zzd, inputStream, registry);
    }

    public static zzbca$zzb$zzg zzn(zzgxk data) throws zzgzh {
        return zzgys.zzbm(zzd, data);
    }

    public static zzbca$zzb$zzg zzo(zzgxq input) throws IOException {
        return zzgys.zzbn(zzd, input);
    }

    public static zzbca$zzb$zzg zzp(InputStream inputStream) throws IOException {
        return zzgys.zzbo(zzd, inputStream);
    }

    public static zzbca$zzb$zzg zzq(ByteBuffer byteBuffer) throws zzgzh {
        return zzgys.zzbp(zzd, byteBuffer);
    }

    public static zzbca$zzb$zzg zzr(byte[] bytes) throws zzgzh {
        return zzgys.zzbq(zzd, bytes);
    }

    public static zzbca$zzb$zzg zzs(zzgxk data, zzgyc registry) throws zzgzh {
        return zzgys.zzbr(zzd, data, registry);
    }

    public static zzbca$zzb$zzg zzt(zzgxq input, zzgyc registry) throws IOException {
        return zzgys.zzbs(zzd, input, registry);
    }

    public static zzbca$zzb$zzg zzu(InputStream inputStream, zzgyc registry) throws IOException {
        return zzgys.zzbu(zzd, inputStream, registry);
    }

    public static zzbca$zzb$zzg zzv(ByteBuffer byteBuffer, zzgyc registry) throws zzgzh {
        return zzgys.zzbv(zzd, byteBuffer, registry);
    }

    public static zzbca$zzb$zzg zzw(byte[] bytes, zzgyc registry) throws zzgzh {
        return zzgys.zzbx(zzd, bytes, registry);
    }

    public static zzhal<zzbca$zzb$zzg> zzx() {
        return zzd.zzbN();
    }

    // Dispatches the generated-message operation selected by its ordinal.
    @Override // com.google.android.gms.internal.ads.zzgys
    public final Object zzdd(zzgyr operation, Object arg0, Object arg1) {
        int ordinal = operation.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        // The nested tests route 2 to the zzbQ call, 3 to a fresh message, 4 to a builder over the
        // default instance, 5 to the default instance and 6 to the parser. Ordinal 1 and any value
        // above 6 end in throw null.
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal == 5) {
                        return zzd;
                    }
                    if (ordinal != 6) {
                        throw null;
                    }
                    // Double-checked locking: the volatile zze is read once without the lock and
                    // again inside it, so only a single zzgyn over zzd is ever stored.
                    zzhal<zzbca$zzb$zzg> parser = zze;
                    if (parser == null) {
                        synchronized (zzbca$zzb$zzg.class) {
                            parser = zze;
                            if (parser == null) {
                                parser = new zzgyn(zzd);
                                zze = parser;
                            }
                        }
                    }
                    return parser;
                }
                return new zzbca$zzb$zzg$zza(static__3());
            }
            return new zzbca$zzb$zzg();
        }
        return zzgys.zzbQ(zzd, "", new Object[]{"", "", "", ""});
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzb$zzh
    public final int zza() {
        return this.zzi;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzb$zzh
    public final boolean zzh() {
        return this.zzg;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzb$zzh
    public final boolean zzi() {
        return this.zzh;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzb$zzh
    public final boolean zzj() {
        // Presence tests: zzj covers zzg, zzk covers zzh and zzl covers zzi.
        return (this.zzf & 1) != 0;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzb$zzh
    public final boolean zzk() {
        return (this.zzf & 2) != 0;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzb$zzh
    public final boolean zzl() {
        return (this.zzf & 4) != 0;
    }
}
