/*
 * Holds one string (zzg), one kind number (zzi) and a list of zzbca$zzd entries (zzh), with bits 1
 * and 2 of zzf recording whether the string and the kind were set. The static helpers write the
 * fields and are driven by the builder zzbca$zzg$zza. Each helper that changes list entries first
 * calls private__3, so edits land on a list this message may modify. Parsers and builders start
 * from the default instance zzd, and zzdd answers zzgys by ordinal in the same way as zzbca$zzd.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class zzbca$zzg extends zzgys<zzbca$zzg, zzbca$zzg$zza> implements zzbca$zzh {
    private static final zzbca$zzg zzd;
    public static final int zzb = 2;
    public static final int zza = 1;
    private static volatile zzhal<zzbca$zzg> zze = null;
    public static final int zzc = 3;
    /**
     * Presence bits: 1 for zzg and 2 for zzi; the list has no bit of its own.
     */
    private int zzf;
    /**
     * Raw kind number; zzq maps it to a zzbca$zzq.
     */
    private int zzi;
    private String zzg = "";
    /**
     * Starts as the list from zzbK(), which private__3 swaps out before the first edit.
     */
    private zzgze<zzbca$zzd> zzh = zzgys.zzbK();

    static {
        zzbca$zzg slotList = new zzbca$zzg();
        zzd = slotList;
        zzgys.zzbZ(zzbca$zzg.class, slotList);
    }

    public static zzbca$zzg abstract__3() {
        return zzd;
    }

    public static void default__3(zzbca$zzg slotList, String str) {
        slotList.getClass();
        // The null check on str comes before the bit is set, so a null argument leaves the message
        // unchanged.
        str.getClass();
        slotList.zzf |= 1;
        slotList.zzg = str;
    }

    public static void extends__3(zzbca$zzg slotList, zzgxk bytes) {
        slotList.getClass();
        // bytes.zzx() turns the bytes into the stored String; a null bytes throws here, before bit
        // 1 is set.
        slotList.zzg = bytes.zzx();
        slotList.zzf |= 1;
    }

    public static void finally__3(zzbca$zzg slotList, zzbca$zzq kind) {
        slotList.getClass();
        slotList.zzi = kind.zza();
        slotList.zzf |= 2;
    }

    public static void import__3(zzbca$zzg slotList, Iterable iterable) {
        slotList.private__3();
        zzgwt.zzaQ(iterable, slotList.zzh);
    }

    public static void native__3(zzbca$zzg slotList, zzbca$zzd formatConfig) {
        slotList.getClass();
        formatConfig.getClass();
        slotList.private__3();
        slotList.zzh.add(formatConfig);
    }

    public static void package__3(zzbca$zzg slotList, int i, zzbca$zzd formatConfig) {
        slotList.getClass();
        formatConfig.getClass();
        slotList.private__3();
        // set replaces the entry at i, while public__3 below inserts at i with add and shifts the
        // rest.
        slotList.zzh.set(i, formatConfig);
    }

    public static void public__3(zzbca$zzg slotList, int i, zzbca$zzd formatConfig) {
        slotList.getClass();
        formatConfig.getClass();
        slotList.private__3();
        slotList.zzh.add(i, formatConfig);
    }

    public static void return__3(zzbca$zzg slotList) {
        // &= -2 clears only bit 1 (zzf 3 becomes 2), and the string takes the default instance's
        // value from zzh().zzs().
        slotList.zzf &= -2;
        slotList.zzg = zzh().zzs();
    }

    public static void static__3(zzbca$zzg slotList) {
        // &= -3 clears only bit 2 (zzf 3 becomes 1), and the kind number goes back to 0.
        slotList.zzf &= -3;
        slotList.zzi = 0;
    }

    public static void switch__3(zzbca$zzg slotList) {
        slotList.getClass();
        // Replaces the list rather than editing it, so it needs no private__3 call and leaves zzf
        // unchanged.
        slotList.zzh = zzgys.zzbK();
    }

    public static void throws__3(zzbca$zzg slotList, int i) {
        slotList.private__3();
        // remove(i) drops the entry at index i and shifts later entries down.
        slotList.zzh.remove(i);
    }

    public static zzhal<zzbca$zzg> zzA() {
        return zzd.zzbN();
    }

    public static zzbca$zzg$zza zzd() {
        return (zzbca$zzg$zza) zzd.zzaZ();
    }

    public static zzbca$zzg$zza zzf(zzbca$zzg slotList) {
        return (zzbca$zzg$zza) zzd.zzba(slotList);
    }

    public static zzbca$zzg zzi(InputStream inputStream) throws IOException {
        return zzgys.zzbk(zzd, inputStream);
    }

    public static zzbca$zzg zzj(InputStream inputStream, zzgyc registry) throws IOException {
        return zzgys.zzbl(zzd, inputStream, registry);
    }

    public static zzbca$zzg zzk(zzgxk bytes) throws zzgzh {
        return zzgys.zzbm(zzd, bytes);
    }

    public static zzbca$zzg zzl(zzgxq input) throws IOException {
        return zzgys.zzbn(zzd, input);
    }

    public static zzbca$zzg zzm(InputStream inputStream) throws IOException {
        return zzgys.zzbo(zzd, inputStream);
    }

    public static zzbca$zzg zzn(ByteBuffer byteBuffer) throws zzgzh {
        return zzgys.zzbp(zzd, byteBuffer);
    }

    public static zzbca$zzg zzo(byte[] data) throws zzgzh {
        return zzgys.zzbq(zzd, data);
    }

    public static zzbca$zzg zzp(zzgxk bytes, zzgyc registry) throws zzgzh {
        return zzgys.zzbr(zzd, bytes, registry);
    }

    public static zzbca$zzg zzw(zzgxq input, zzgyc registry) throws IOException {
        return zzgys.zzbs(zzd, input, registry);
    }

    public static zzbca$zzg zzx(InputStream inputStream, zzgyc registry) throws IOException {
        return zzgys.zzbu(zzd, inputStream, registry);
    }

    public static zzbca$zzg zzy(ByteBuffer byteBuffer, zzgyc registry) throws zzgzh {
        return zzgys.zzbv(zzd, byteBuffer, registry);
    }

    public static zzbca$zzg zzz(byte[] data, zzgyc registry) throws zzgzh {
        return zzgys.zzbx(zzd, data, registry);
    }

    // Replaces a shared immutable list with a mutable copy before changes.
    public final void private__3() {
        zzgze<zzbca$zzd> slots = this.zzh;
        // Only a list whose zzc() is false is replaced, by zzbL(slots); otherwise edits go to the
        // current list.
        if (!slots.zzc()) {
            this.zzh = zzgys.zzbL(slots);
        }
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzh
    public final int zza() {
        return this.zzh.size();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzh
    public final zzbca$zzd zzb(int i) {
        return this.zzh.get(i);
    }

    /**
     * Returns the same element as zzb, typed as the zzbca$zze interface.
     */
    public final zzbca$zze zzc(int i) {
        return this.zzh.get(i);
    }

    @Override // com.google.android.gms.internal.ads.zzgys
    public final Object zzdd(zzgyr method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // Unlike zzbca$zzd, the array passed to zzbQ also includes zzbca$zzd.class and
                // zzbca$zzq.zze().
                return zzgys.zzbQ(zzd, "", new Object[]{"", "", "", zzbca$zzd.class, "", zzbca$zzq.zze()});
            case 3:
                return new zzbca$zzg();
            case 4:
                return new zzbca$zzg$zza(abstract__3());
            case 5:
                return zzd;
            case 6:
                // Lazily creates the shared parser.
                zzhal parser = zze;
                if (parser == null) {
                    // Re-checking under the class lock keeps racing threads from publishing two
                    // parsers.
                    synchronized (zzbca$zzg.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzgyn(zzd);
                            zze = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzh
    public final zzbca$zzq zzq() {
        zzbca$zzq forNumber = zzbca$zzq.zzb(this.zzi);
        // Numbers without a zzbca$zzq constant read as ENUM_FALSE, while zzi keeps the raw number.
        return forNumber == null ? zzbca$zzq.ENUM_FALSE : forNumber;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzh
    public final zzgxk zzr() {
        // Builds a new zzgxk from the String on every call.
        return zzgxk.zzw(this.zzg);
    }

    public static zzbca$zzg zzh() {
        return zzd;
    }

    public final List<? extends zzbca$zze> zzB() {
        return this.zzh;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzh
    public final String zzs() {
        return this.zzg;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzh
    public final List<zzbca$zzd> zzt() {
        // Returns the live list, unlike the builder's read-only view; zzB returns the same list
        // typed by interface.
        return this.zzh;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzh
    public final boolean zzu() {
        return (this.zzf & 1) != 0;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzh
    public final boolean zzv() {
        return (this.zzf & 2) != 0;
    }
}
