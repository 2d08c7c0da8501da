/*
 * Holds one message made of a string, a list of zzbca$zzd entries and three enum-valued ints, and
 * records in the bitmask zzh which of the four singular fields were set. Static helpers change a
 * given instance and update zzh together with the value, and they pass the list through
 * volatile__3 before changing it in place. A shared default instance zzf, registered in the static
 * block, backs every static factory and parse method. zzdd dispatches runtime requests such as a
 * new instance, a builder, the default instance or the parser.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class zzbca$zzi extends zzgys<zzbca$zzi, zzbca$zzi$zza> implements zzbca$zzj {
    public static final int zza = 1;
    public static final int zzb = 2;
    public static final int zzc = 3;
    public static final int zzd = 4;
    public static final int zze = 5;
    /**
     * Parser cache, created lazily in zzdd; being volatile lets the double-checked lock there
     * publish a fully built parser to other threads.
     */
    private static volatile zzhal<zzbca$zzi> zzg;
    /**
     * The static block below registers this instance, and textual order makes sure it is
     * initialized before that block runs.
     */
    private static final zzbca$zzi zzf = new zzbca$zzi();

    static {
        zzgys.zzbZ(zzbca$zzi.class, zzbca$zzi.zzf);
    }

    private String zzi = "";
    private zzgze<zzbca$zzd> zzj = zzbK();
    /**
     * zzk, zzl and zzm all start at 1000, the same value each clear helper restores.
     */
    private int zzk = 1000;
    private int zzl = 1000;
    private int zzm = 1000;
    /**
     * Presence bits: 1 for zzi, 2 for zzk, 4 for zzl and 8 for zzm; the list has no bit.
     */
    private int zzh;

    @Override
    public zzbca$zzq zzv() {
        // When zzb returns null for the stored number, this returns ENUM_UNKNOWN, so callers never
        // get null; zzw and zzu do the same for zzk and zzm.
        zzbca$zzq kind = zzbca$zzq.zzb(this.zzl);
        return kind == null ? zzbca$zzq.ENUM_UNKNOWN : kind;
    }

    public static void abstract__3(zzbca$zzi message, zzbca$zzq value) {
        // Stores the enum's number, and the next line sets bit 4 so zzC reports the field as
        // present.
        message.zzl = value.zza();
        message.zzh |= 4;
    }

    @Override
    public zzbca$zzq zzw() {
        zzbca$zzq kind = zzbca$zzq.zzb(this.zzk);
        return kind == null ? zzbca$zzq.ENUM_UNKNOWN : kind;
    }

    public static void continue__3(zzbca$zzi message, zzbca$zzq value) {
        message.zzk = value.zza();
        message.zzh |= 2;
    }

    public static void default__3(zzbca$zzi message) {
        // Swaps in a fresh list from zzbK without touching zzh, since the list has no presence
        // bit.
        message.zzj = zzbK();
    }

    public static void extends__3(zzbca$zzi message, int index) {
        // Makes the list mutable first; an out-of-range index then fails inside the list's remove.
        message.volatile__3();
        message.zzj.remove(index);
    }

    @Override
    public zzbca$zzq zzu() {
        zzbca$zzq kind = zzbca$zzq.zzb(this.zzm);
        return kind == null ? zzbca$zzq.ENUM_UNKNOWN : kind;
    }

    public static void finally__3(zzbca$zzi message, zzbca$zzq value) {
        message.zzm = value.zza();
        message.zzh |= 8;
    }

    public static void import__3(zzbca$zzi message, Iterable values) {
        // Makes the list mutable, then appends all values in one call through zzgwt.zzaQ.
        message.volatile__3();
        zzgwt.zzaQ(values, message.zzj);
    }

    @Override
    public int zza() {
        return zzj.size();
    }

    public static zzbca$zzi interface__3() {
        return zzf;
    }

    public static zzbca$zzi zzh() {
        return zzf;
    }

    @Override
    public zzbca$zzd zzb(int index) {
        return zzj.get(index);
    }

    public static void native__3(zzbca$zzi message, zzbca$zzd value) {
        // getClass() throws NullPointerException on a null value before the list is touched.
        value.getClass();
        message.volatile__3();
        message.zzj.add(value);
    }

    @Override
    public String zzy() {
        return zzi;
    }

    @Override
    public zzgxk zzx() {
        return zzgxk.zzw(zzi);
    }

    public static void package__3(zzbca$zzi message, String value) {
        value.getClass();
        message.zzh |= 1;
        message.zzi = value;
    }

    public static void private__3(zzbca$zzi message, zzgxk value) {
        // Converts the value through zzx() and sets bit 1; unlike package__3 there is no explicit
        // null check, so a null value fails at the zzx() call.
        message.zzi = value.zzx();
        message.zzh |= 1;
    }

    public static void public__3(zzbca$zzi message, int index, zzbca$zzd value) {
        value.getClass();
        message.volatile__3();
        message.zzj.add(index, value);
    }

    public static void return__3(zzbca$zzi message) {
        // -9 is ~8, so only bit 8 is cleared: a zzh of 15 becomes 7.
        message.zzh &= -9;
        message.zzm = 1000;
    }

    public static void static__3(zzbca$zzi message) {
        message.zzh &= -2;
        // Resets to the default instance's string rather than to a literal.
        message.zzi = zzh().zzy();
    }

    public static void strictfp__3(zzbca$zzi message, int index, zzbca$zzd value) {
        value.getClass();
        message.volatile__3();
        message.zzj.set(index, value);
    }

    public static void switch__3(zzbca$zzi message) {
        message.zzh &= -5;
        message.zzl = 1000;
    }

    public static void throws__3(zzbca$zzi message) {
        message.zzh &= -3;
        message.zzk = 1000;
    }

    public static zzhal<zzbca$zzi> zzE() {
        return zzf.zzbN();
    }

    public static zzbca$zzi$zza zzd() {
        return (zzbca$zzi$zza) zzf.zzaZ();
    }

    public static zzbca$zzi$zza zzf(zzbca$zzi prototype) {
        return (zzbca$zzi$zza) zzf.zzba(prototype);
    }

    public static zzbca$zzi zzi(InputStream input) throws IOException {
        return zzgys.zzbk(zzf, input);
    }

    public static zzbca$zzi zzj(InputStream input, zzgyc extensionRegistry) throws IOException {
        return zzgys.zzbl(zzf, input, extensionRegistry);
    }

    public static zzbca$zzi zzk(zzgxk data) throws zzgzh {
        return zzgys.zzbm(zzf, data);
    }

    public static zzbca$zzi zzp(zzgxk data, zzgyc extensionRegistry) throws zzgzh {
        return zzgys.zzbr(zzf, data, extensionRegistry);
    }

    public static zzbca$zzi zzl(zzgxq input) throws IOException {
        return zzgys.zzbn(zzf, input);
    }

    public static zzbca$zzi zzq(zzgxq input, zzgyc extensionRegistry) throws IOException {
        return zzgys.zzbs(zzf, input, extensionRegistry);
    }

    // Copies the list before a change if the current one is immutable.
    public final void volatile__3() {
        // Reads the field once so the check and the copy work on the same list; when zzc() is true
        // the list is kept as it is.
        zzgze<zzbca$zzd> tmp = zzj;
        if (!tmp.zzc()) {
            zzj = zzgys.zzbL(tmp);
        }
    }

    public static zzbca$zzi zzm(InputStream input) throws IOException {
        return zzgys.zzbo(zzf, input);
    }

    public static zzbca$zzi zzr(InputStream input, zzgyc extensionRegistry) throws IOException {
        return zzgys.zzbu(zzf, input, extensionRegistry);
    }

    public static zzbca$zzi zzn(ByteBuffer data) throws zzgzh {
        return zzgys.zzbp(zzf, data);
    }

    public static zzbca$zzi zzs(ByteBuffer data, zzgyc extensionRegistry) throws zzgzh {
        return zzgys.zzbv(zzf, data, extensionRegistry);
    }

    public static zzbca$zzi zzo(byte[] data) throws zzgzh {
        return zzgys.zzbq(zzf, data);
    }

    public static zzbca$zzi zzt(byte[] data, zzgyc extensionRegistry) throws zzgzh {
        return zzgys.zzbx(zzf, data, extensionRegistry);
    }

    // Runtime hook of the lite message, dispatched on the operation's ordinal.
    @Override
    public final Object zzdd(zzgyr method, Object arg0, Object arg1) {
        zzhal<zzbca$zzi> parser;
        // Ordinals 0 and 2 through 6 are handled; any other ordinal, 1 included, reaches throw
        // null, which raises NullPointerException.
        switch (method.ordinal()) {
            case 0: {
                // Returns the constant 1, boxed as a Byte.
                return (byte)
                        (1);
            }
            case 2: {
                return zzgys.zzbQ(zzf, "", new Object[]{"", "", "", zzbca$zzd.class, "", zzbca$zzq.zze(), "", zzbca$zzq.zze(), "", zzbca$zzq.zze()});
            }
            case 3: {
                return new zzbca$zzi();
            }
            case 4: {
                // A new builder wrapping the default instance.
                return new zzbca$zzi$zza(interface__3());
            }
            case 5: {
                return zzf;
            }
            case 6: {
                // The unsynchronized read skips the lock once the parser exists, and the second
                // read inside the lock keeps two threads from each creating one.
                parser = zzg;
                if (parser == null) {
                    synchronized (zzbca$zzi.class) {
                        parser = zzg;
                        if (parser == null) {
                            parser = new zzgyn(zzf);
                            zzg = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw null;
    }

    @Override
    public boolean zzB() {
        return (this.zzh & 1) != 0;
    }

    @Override
    public boolean zzA() {
        return (this.zzh & 8) != 0;
    }

    @Override
    public boolean zzC() {
        return (this.zzh & 4) != 0;
    }

    @Override
    public boolean zzD() {
        return (this.zzh & 2) != 0;
    }

    @Override
    public List<zzbca$zzd> zzz() {
        return zzj;
    }

    public List<? extends zzbca$zze> zzF() {
        // Returns the same live list as zzz, typed as zzbca$zze, not a copy.
        return zzj;
    }

    public zzbca$zze zzc(int index) {
        return zzj.get(index);
    }
}
