/*
 * Defines a message with an optional string, an optional enum stored as its int number, an
 * optional nested zzbca$zzap and a repeated int list. Whether each of the three optional values is
 * present is tracked as a bit of zzg, and the static setters and clearers keep each bit in step
 * with its field. One default instance is built when the class loads. The parse helpers, the
 * builder factories and zzdd, which answers the inherited per-operation requests, all use it as
 * their prototype.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class zzbca$zzv extends zzgys<zzbca$zzv, zzbca$zzv$zza> implements zzbca$zzw {
    /**
     * Default instance, registered with zzgys.zzbZ in the static block below and used as the
     * prototype by every parse helper, builder factory and zzdd case that needs one.
     */
    private static final zzbca$zzv zze;
    public static final int zza = 1;
    public static final int zzb = 2;
    /**
     * Created lazily in zzdd case 6; it is volatile so that the unlocked first read there sees a
     * fully published parser.
     */
    private static volatile zzhal<zzbca$zzv> zzf = null;
    public static final int zzc = 3;
    public static final int zzd = 4;
    /**
     * Presence bits: 1 marks zzh, 2 marks zzi and 4 marks zzk; every setter and clearer of those
     * three fields below updates the matching bit.
     */
    private int zzg;
    private int zzi;
    private zzbca$zzap zzk;
    private String zzh = "";
    private zzgza zzj = zzgys.zzbG();

    static {
        zzbca$zzv instance = new zzbca$zzv();
        zze = instance;
        zzgys.zzbZ(zzbca$zzv.class, instance);
    }

    public static zzbca$zzv abstract__3() {
        return zze;
    }

    public static zzbca$zzv zzh() {
        return zze;
    }

    public static void default__3(zzbca$zzv message, String value) {
        message.getClass();
        value.getClass();
        message.zzg |= 1;
        message.zzh = value;
    }

    public static void extends__3(zzbca$zzv message, zzgxk bytes) {
        message.getClass();
        message.zzh = bytes.zzx();
        message.zzg |= 1;
    }

    public static void finally__3(zzbca$zzv message, zzbca$zzap value) {
        message.getClass();
        value.getClass();
        message.zzk = value;
        message.zzg |= 4;
    }

    public static void import__3(zzbca$zzv message, Iterable iterable) {
        zzgza values = message.zzj;
        // If zzc() returns false, the list is first replaced by zzbH(values), so the append lands
        // in the list zzbH returns; native__3 and private__3 do the same before they write.
        if (!values.zzc()) {
            message.zzj = zzgys.zzbH(values);
        }
        zzgwt.zzaQ(iterable, message.zzj);
    }

    public static void native__3(zzbca$zzv message, int value) {
        zzgza values = message.zzj;
        if (!values.zzc()) {
            message.zzj = zzgys.zzbH(values);
        }
        message.zzj.zzi(value);
    }

    public static void package__3(zzbca$zzv message, zzbca$zzq value) {
        message.getClass();
        message.zzi = value.zza();
        message.zzg |= 2;
    }

    public static void private__3(zzbca$zzv message, int index, int value) {
        zzgza values = message.zzj;
        if (!values.zzc()) {
            message.zzj = zzgys.zzbH(values);
        }
        message.zzj.zze(index, value);
    }

    public static void public__3(zzbca$zzv message) {
        // -2 is ~1, so only presence bit 1 is cleared, and the string is reset to the default
        // instance's value rather than to null.
        message.zzg &= -2;
        message.zzh = zzh().zzs();
    }

    public static void return__3(zzbca$zzv message) {
        message.zzk = null;
        // -5 here and -3 in static__3 are ~4 and ~2, so each clearer drops only its own bit.
        message.zzg &= -5;
    }

    public static void static__3(zzbca$zzv message) {
        message.zzg &= -3;
        message.zzi = 0;
    }

    public static void switch__3(zzbca$zzv message) {
        message.getClass();
        message.zzj = zzgys.zzbG();
    }

    public static void throws__3(zzbca$zzv message, zzbca$zzap value) {
        message.getClass();
        value.getClass();
        zzbca$zzap current = message.zzk;
        // When nothing is set, or the field holds zzap's default instance, the argument is stored
        // as is. Otherwise a builder seeded with the current value takes zzbj(value), and its
        // zzbs() result replaces the field instead of the argument.
        if (current == null || current == zzbca$zzap.zzi()) {
            message.zzk = value;
        } else {
            zzgym builder = zzbca$zzap.zzd(current);
            builder.zzbj(value);
            message.zzk = (zzbca$zzap) builder.zzbs();
        }
        message.zzg |= 4;
    }

    /**
     * Each static reader here passes zze as the prototype to a zzgys helper; they differ only in
     * the input source and in whether a zzgyc registry is given.
     */
    public static zzbca$zzv zzA(byte[] data, zzgyc registry) throws zzgzh {
        return (zzbca$zzv) zzgys.zzbx(zze, data, registry);
    }

    public static zzhal<zzbca$zzv> zzB() {
        return zze.zzbN();
    }

    public static zzbca$zzv$zza zzd() {
        return (zzbca$zzv$zza) zze.zzaZ();
    }

    public static zzbca$zzv$zza zzf(zzbca$zzv message) {
        return (zzbca$zzv$zza) zze.zzba(message);
    }

    public static zzbca$zzv zzi(InputStream inputStream) throws IOException {
        return (zzbca$zzv) zzgys.zzbk(zze, inputStream);
    }

    public static zzbca$zzv zzj(InputStream inputStream, zzgyc registry) throws IOException {
        return (zzbca$zzv) zzgys.zzbl(zze, inputStream, registry);
    }

    public static zzbca$zzv zzk(zzgxk bytes) throws zzgzh {
        return (zzbca$zzv) zzgys.zzbm(zze, bytes);
    }

    public static zzbca$zzv zzl(zzgxq input) throws IOException {
        return (zzbca$zzv) zzgys.zzbn(zze, input);
    }

    public static zzbca$zzv zzm(InputStream inputStream) throws IOException {
        return (zzbca$zzv) zzgys.zzbo(zze, inputStream);
    }

    public static zzbca$zzv zzn(ByteBuffer byteBuffer) throws zzgzh {
        return (zzbca$zzv) zzgys.zzbp(zze, byteBuffer);
    }

    public static zzbca$zzv zzo(byte[] data) throws zzgzh {
        return (zzbca$zzv) zzgys.zzbq(zze, data);
    }

    public static zzbca$zzv zzp(zzgxk bytes, zzgyc registry) throws zzgzh {
        return (zzbca$zzv) zzgys.zzbr(zze, bytes, registry);
    }

    public static zzbca$zzv zzx(zzgxq input, zzgyc registry) throws IOException {
        return (zzbca$zzv) zzgys.zzbs(zze, input, registry);
    }

    public static zzbca$zzv zzy(InputStream inputStream, zzgyc registry) throws IOException {
        return (zzbca$zzv) zzgys.zzbu(zze, inputStream, registry);
    }

    public static zzbca$zzv zzz(ByteBuffer byteBuffer, zzgyc registry) throws zzgzh {
        return (zzbca$zzv) zzgys.zzbv(zze, byteBuffer, registry);
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzw
    public boolean zzu() {
        return (this.zzg & 1) != 0;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzw
    public String zzs() {
        return this.zzh;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzw
    public zzgxk zzr() {
        return zzgxk.zzw(this.zzh);
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzw
    public boolean zzv() {
        return (this.zzg & 4) != 0;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzw
    public zzbca$zzap zzq() {
        zzbca$zzap value = this.zzk;
        // Never returns null: an unset value reads as zzap's default instance, so use zzv() to
        // tell unset from default.
        return value == null ? zzbca$zzap.zzi() : value;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzw
    public boolean zzw() {
        return (this.zzg & 2) != 0;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzw
    public zzbca$zzq zzc() {
        zzbca$zzq result = zzbca$zzq.zzb(this.zzi);
        // Example: after static__3 sets zzi to 0, this returns zzq.zzb(0), or ENUM_FALSE if zzb
        // yields null for 0.
        return result == null ? zzbca$zzq.ENUM_FALSE : result;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzw
    public List<Integer> zzt() {
        // Returns the list in zzj itself, not a read-only view.
        return this.zzj;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzw
    public int zzb() {
        return this.zzj.size();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzw
    public int zza(int i) {
        return this.zzj.zzd(i);
    }

    @Override // com.google.android.gms.internal.ads.zzgys
    public final Object zzdd(zzgyr operation, Object arg1, Object arg2) {
        // Ordinal 0 answers byte 1; 2 answers the zzbQ description built from zze with zzq.zze()
        // in its array; 3 a new empty message; 4 a builder over the default instance; 5 that
        // instance; 6 the shared parser. Any other ordinal reaches the default branch.
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return zzgys.zzbQ(zze, "", new Object[]{"", "", "", zzbca$zzq.zze(), "", ""});
            case 3:
                return new zzbca$zzv();
            case 4:
                return new zzbca$zzv$zza(abstract__3());
            case 5:
                return zze;
            case 6:
                // Double-checked creation: the volatile read skips the lock once the parser is
                // set, and the second read under the class lock stops two threads from each
                // installing a zzgyn.
                zzhal parser = zzf;
                if (parser == null) {
                    synchronized (zzbca$zzv.class) {
                        zzhal current = zzf;
                        parser = current;
                        if (current == null) {
                            zzgyn created = new zzgyn(zze);
                            zzf = created;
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
