/*
 * A message holding one repeated field, the list zzd of zzbca$zzb$zza elements. Every mutating
 * helper except import__3 first calls return__3, so a list that reports false from zzc() is
 * swapped for the copy from zzbL before add, set or remove touches it. import__3 instead installs
 * the value from zzbK(), the same value the field starts with. Readers return the field itself, so
 * a list taken from zzl() or zzw() is still the old object after return__3 or import__3 reassigns
 * zzd.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class zzbca$zzb extends zzgys<zzbca$zzb, zzbca$zzb$zzc> implements zzbca$zzc {
    private static final zzbca$zzb zzb;
    public static final int zza = 1;
    private static volatile zzhal<zzbca$zzb> zzc = null;
    /**
     * Starts as the value of zzgys.zzbK(); return__3 and import__3 are the only places that
     * reassign it.
     */
    private zzgze<zzbca$zzb$zza> zzd = zzgys.zzbK();

    static {
        zzbca$zzb instance = new zzbca$zzb();
        zzb = instance;
        zzgys.zzbZ(zzbca$zzb.class, instance);
    }

    public static zzbca$zzb static__3() {
        return zzb;
    }

    public static void default__3(zzbca$zzb message, int i, zzbca$zzb$zza element) {
        // getClass() on a null message or element throws NullPointerException before the list is
        // touched, so this helper never puts a null into it.
        message.getClass();
        element.getClass();
        message.return__3();
        // i may be 0 through size() inclusive, as List.add(int, E) specifies; a list of size 2
        // accepts i of 0, 1 or 2.
        message.zzd.add(i, element);
    }

    public static void switch__3(zzbca$zzb message, Iterable iterable) {
        message.return__3();
        // Hands the iterable and the now-writable list to zzgwt.zzaQ; neither argument is checked
        // with getClass() here.
        zzgwt.zzaQ(iterable, message.zzd);
    }

    public static void throws__3(zzbca$zzb message, zzbca$zzb$zza element) {
        message.getClass();
        element.getClass();
        message.return__3();
        message.zzd.add(element);
    }

    public static void import__3(zzbca$zzb message) {
        message.getClass();
        // Skips return__3, because the old list is discarded rather than changed.
        message.zzd = zzgys.zzbK();
    }

    public static void native__3(zzbca$zzb message, int i) {
        message.return__3();
        // Removes by position, because an int argument selects List.remove(int) rather than
        // remove(Object).
        message.zzd.remove(i);
    }

    public static void public__3(zzbca$zzb message, int i, zzbca$zzb$zza element) {
        message.getClass();
        element.getClass();
        message.return__3();
        message.zzd.set(i, element);
    }

    public static zzbca$zzb$zzc zzd() {
        return (zzbca$zzb$zzc) zzb.zzaZ();
    }

    public static zzbca$zzb$zzc zzf(zzbca$zzb message) {
        return (zzbca$zzb$zzc) zzb.zzba(message);
    }

    public static zzbca$zzb zzh() {
        return zzb;
    }

    public static zzbca$zzb zzi(InputStream inputStream) throws IOException {
        return zzgys.zzbk(zzb, inputStream);
    }

    public static zzbca$zzb zzj(InputStream inputStream, zzgyc registry) throws IOException {
        return zzgys.zzbl(zzb, inputStream, registry);
    }

    public static zzbca$zzb zzk(zzgxk data) throws zzgzh {
        return zzgys.zzbm(zzb, data);
    }

    public static zzbca$zzb zzm(zzgxq input) throws IOException {
        return zzgys.zzbn(zzb, input);
    }

    public static zzbca$zzb zzn(InputStream inputStream) throws IOException {
        return zzgys.zzbo(zzb, inputStream);
    }

    public static zzbca$zzb zzo(ByteBuffer byteBuffer) throws zzgzh {
        return zzgys.zzbp(zzb, byteBuffer);
    }

    public static zzbca$zzb zzp(byte[] bytes) throws zzgzh {
        return zzgys.zzbq(zzb, bytes);
    }

    public static zzbca$zzb zzq(zzgxk data, zzgyc registry) throws zzgzh {
        return zzgys.zzbr(zzb, data, registry);
    }

    public static zzbca$zzb zzr(zzgxq input, zzgyc registry) throws IOException {
        return zzgys.zzbs(zzb, input, registry);
    }

    public static zzbca$zzb zzs(InputStream inputStream, zzgyc registry) throws IOException {
        return zzgys.zzbu(zzb, inputStream, registry);
    }

    public static zzbca$zzb zzt(ByteBuffer byteBuffer, zzgyc registry) throws zzgzh {
        return zzgys.zzbv(zzb, byteBuffer, registry);
    }

    public static zzbca$zzb zzu(byte[] bytes, zzgyc registry) throws zzgzh {
        return zzgys.zzbx(zzb, bytes, registry);
    }

    public static zzhal<zzbca$zzb> zzv() {
        return zzb.zzbN();
    }

    // Replaces the list with a mutable copy before it is changed.
    public final void return__3() {
        zzgze<zzbca$zzb$zza> current = this.zzd;
        if (!current.zzc()) {
            this.zzd = zzgys.zzbL(current);
        }
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzc
    public final int zza() {
        return this.zzd.size();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzc
    public final zzbca$zzb$zza zzb(int i) {
        return this.zzd.get(i);
    }

    public final zzbca$zzb$zzb zzc(int i) {
        // Returns the same element as zzb(int), typed as zzbca$zzb$zzb; this compiles only because
        // zzbca$zzb$zza is assignable to that type.
        return this.zzd.get(i);
    }

    // Dispatches the generated-message operation selected by its ordinal.
    @Override // com.google.android.gms.internal.ads.zzgys
    public final Object zzdd(zzgyr operation, Object arg0, Object arg1) {
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // Ordinal 1 and any unlisted ordinal fall through to throw null, a
                // NullPointerException.
                throw null;
            case 2:
                return zzgys.zzbQ(zzb, "", new Object[]{"", zzbca$zzb$zza.class});
            case 3:
                return new zzbca$zzb();
            case 4:
                return new zzbca$zzb$zzc(static__3());
            case 5:
                return zzb;
            case 6:
                // The parser is created lazily under the class lock and checked twice, so only one
                // zzgyn over zzb is ever stored in the volatile zzc.
                zzhal<zzbca$zzb> parser = zzc;
                if (parser == null) {
                    synchronized (zzbca$zzb.class) {
                        parser = zzc;
                        if (parser == null) {
                            parser = new zzgyn(zzb);
                            zzc = parser;
                        }
                    }
                }
                return parser;
        }
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzc
    public final List<zzbca$zzb$zza> zzl() {
        return this.zzd;
    }

    public final List<? extends zzbca$zzb$zzb> zzw() {
        // Returns the same list object as zzl(), seen through a wildcard over zzbca$zzb$zzb, so
        // callers can read elements of that type but cannot add them.
        return this.zzd;
    }
}
