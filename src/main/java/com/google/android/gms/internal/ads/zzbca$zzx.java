/*
 * Defines a message with an optional enum, kept as its int number, and a repeated int list; bit 1
 * of zze records whether the enum is present. Static helpers change a given instance for the
 * builder zzbca$zzx$zza. A default instance made when the class loads is the prototype for parsing
 * and for creating builders. zzdd answers the inherited per-operation requests, including lazy
 * creation of the parser.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class zzbca$zzx extends zzgys<zzbca$zzx, zzbca$zzx$zza> implements zzbca$zzy {
    /**
     * Default instance, registered with zzgys.zzbZ in the static block and used as the prototype
     * by every parse helper and builder factory here.
     */
    private static final zzbca$zzx zzc;
    public static final int zza = 1;
    private static volatile zzhal<zzbca$zzx> zzd = null;
    public static final int zzb = 2;
    /**
     * Enum number; zzc() maps it back to a constant.
     */
    private int zzf;
    /**
     * Presence bits; only bit 1, for zzf, is used.
     */
    private int zze;
    private zzgza zzg = zzgys.zzbG();

    static {
        zzbca$zzx instance = new zzbca$zzx();
        zzc = instance;
        zzgys.zzbZ(zzbca$zzx.class, instance);
    }

    public static void import__3(zzbca$zzx message) {
        // -2 is ~1, so only the presence bit is cleared, and the number resets to 0.
        message.zze &= -2;
        message.zzf = 0;
    }

    public static void native__3(zzbca$zzx message, int index, int value) {
        zzgza values = message.zzg;
        // When zzc() returns false, the list is first replaced by zzbH(values); native__3,
        // static__3 and switch__3 all do this before writing. Here zze(index, value) then
        // overwrites the element at index.
        if (!values.zzc()) {
            message.zzg = zzgys.zzbH(values);
        }
        message.zzg.zze(index, value);
    }

    public static void public__3(zzbca$zzx message, zzbca$zzq value) {
        message.getClass();
        message.zzf = value.zza();
        message.zze |= 1;
    }

    /**
     * return__3 and zzh return the same default instance.
     */
    public static zzbca$zzx return__3() {
        return zzc;
    }

    public static zzbca$zzx zzh() {
        return zzc;
    }

    public static void static__3(zzbca$zzx message, Iterable iterable) {
        zzgza values = message.zzg;
        if (!values.zzc()) {
            message.zzg = zzgys.zzbH(values);
        }
        zzgwt.zzaQ(iterable, message.zzg);
    }

    public static void switch__3(zzbca$zzx message, int value) {
        zzgza values = message.zzg;
        if (!values.zzc()) {
            message.zzg = zzgys.zzbH(values);
        }
        message.zzg.zzi(value);
    }

    public static void throws__3(zzbca$zzx message) {
        message.getClass();
        // Replaces the field with zzbG()'s list instead of clearing the current one in place.
        message.zzg = zzgys.zzbG();
    }

    public static zzbca$zzx$zza zzd() {
        return (zzbca$zzx$zza) zzc.zzaZ();
    }

    public static zzbca$zzx$zza zzf(zzbca$zzx message) {
        return (zzbca$zzx$zza) zzc.zzba(message);
    }

    /**
     * Each parse helper passes zzc as the prototype to a zzgys static; they vary only by input
     * source and by an optional zzgyc registry.
     */
    public static zzbca$zzx zzi(InputStream inputStream) throws IOException {
        return (zzbca$zzx) zzgys.zzbk(zzc, inputStream);
    }

    public static zzbca$zzx zzl(InputStream inputStream, zzgyc registry) throws IOException {
        return (zzbca$zzx) zzgys.zzbl(zzc, inputStream, registry);
    }

    public static zzbca$zzx zzm(zzgxk bytes) throws zzgzh {
        return (zzbca$zzx) zzgys.zzbm(zzc, bytes);
    }

    public static zzbca$zzx zzn(zzgxq input) throws IOException {
        return (zzbca$zzx) zzgys.zzbn(zzc, input);
    }

    public static zzbca$zzx zzo(InputStream inputStream) throws IOException {
        return (zzbca$zzx) zzgys.zzbo(zzc, inputStream);
    }

    public static zzbca$zzx zzp(ByteBuffer byteBuffer) throws zzgzh {
        return (zzbca$zzx) zzgys.zzbp(zzc, byteBuffer);
    }

    public static zzbca$zzx zzq(byte[] data) throws zzgzh {
        return (zzbca$zzx) zzgys.zzbq(zzc, data);
    }

    public static zzbca$zzx zzr(zzgxk bytes, zzgyc registry) throws zzgzh {
        return (zzbca$zzx) zzgys.zzbr(zzc, bytes, registry);
    }

    public static zzbca$zzx zzs(zzgxq input, zzgyc registry) throws IOException {
        return (zzbca$zzx) zzgys.zzbs(zzc, input, registry);
    }

    public static zzbca$zzx zzt(InputStream inputStream, zzgyc registry) throws IOException {
        return (zzbca$zzx) zzgys.zzbu(zzc, inputStream, registry);
    }

    public static zzbca$zzx zzu(ByteBuffer byteBuffer, zzgyc registry) throws zzgzh {
        return (zzbca$zzx) zzgys.zzbv(zzc, byteBuffer, registry);
    }

    public static zzbca$zzx zzv(byte[] data, zzgyc registry) throws zzgzh {
        return (zzbca$zzx) zzgys.zzbx(zzc, data, registry);
    }

    public static zzhal<zzbca$zzx> zzw() {
        return zzc.zzbN();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzy
    public boolean zzk() {
        return (this.zze & 1) != 0;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzy
    public zzbca$zzq zzc() {
        zzbca$zzq result = zzbca$zzq.zzb(this.zzf);
        // Example: if zzb finds no constant for the stored number, this returns ENUM_FALSE, while
        // zzk() still reports the bit as set, because it checks only zze.
        return result == null ? zzbca$zzq.ENUM_FALSE : result;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzy
    public List<Integer> zzj() {
        // Returns the list itself, unlike the builder's zzj, which wraps it read-only.
        return this.zzg;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzy
    public int zzb() {
        return this.zzg.size();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzy
    public int zza(int i) {
        return this.zzg.zzd(i);
    }

    @Override // com.google.android.gms.internal.ads.zzgys
    public final Object zzdd(zzgyr operation, Object arg1, Object arg2) {
        // Ordinal 0 answers byte 1; 2 the zzbQ description whose object array carries zzq.zze(); 3
        // a new empty message; 4 a builder over the default instance; 5 that instance; 6 the
        // lazily created parser.
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return zzgys.zzbQ(zzc, "", new Object[]{"", "", zzbca$zzq.zze(), ""});
            case 3:
                return new zzbca$zzx();
            case 4:
                return new zzbca$zzx$zza(return__3());
            case 5:
                return zzc;
            case 6:
                // Double-checked creation on the volatile zzd under the class lock, so only one
                // zzgyn is ever installed.
                zzhal parser = zzd;
                if (parser == null) {
                    synchronized (zzbca$zzx.class) {
                        zzhal current = zzd;
                        parser = current;
                        if (current == null) {
                            zzgyn created = new zzgyn(zzc);
                            zzd = created;
                            parser = created;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
