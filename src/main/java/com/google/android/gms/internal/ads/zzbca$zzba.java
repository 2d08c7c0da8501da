/*
 * Holds one enum, one nested zzbca$zzaw message and three ints, with field numbers 1 to 5 exposed
 * as the constants zza through zze and presence tracked as bits in zzh. Each static mutator sets
 * or clears one field together with its bit, and the builder zzbca$zzba$zza calls them. The
 * getters fall back to defaults when a field is unset. zzdd answers the base class zzgys with new
 * instances, builders, schema info, the shared default instance zzf and a lazily created parser.
 * The static parse overloads all hand zzf to zzgys helpers.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class zzbca$zzba extends zzgys<zzbca$zzba, zzbca$zzba$zza> implements zzbca$zzbb {
    public static final int zza = 1;
    /**
     * Enum field kept as its raw number; 1000 is both the initial and the cleared value.
     */
    private int zzi = 1000;
    @Override
    public boolean zzs() {
        return (zzh & 0x00000001) != 0;
    }
    @Override
    public zzbca$zzq zzd() {
        // zzbca$zzq.zzb returns null for numbers without a matching constant, so such values read
        // back as ENUM_UNKNOWN rather than null.
        zzbca$zzq result = zzbca$zzq.zzb(zzi);
        return result == null ? zzbca$zzq.ENUM_UNKNOWN : result;
    }
    public static void default__3(zzbca$zzba rule, zzbca$zzq value) {
        // getClass() throws NullPointerException on a null rule before any field changes; a null
        // value fails at value.zza() instead.
        rule.getClass();
        rule.zzh |= 0x00000001;
        rule.zzi = value.zza();
    }
    public static void native__3(zzbca$zzba rule) {
        rule.zzh = (rule.zzh & ~0x00000001);
        rule.zzi = 1000;
    }

    public static final int zzb = 2;
    private zzbca$zzaw zzj;
    @Override
    public boolean zzr() {
        return (zzh & 0x00000002) != 0;
    }
    @Override
    public zzbca$zzaw zze() {
        zzbca$zzaw result = zzj;
        // An unset field reads as zzbca$zzaw.zzg() rather than null, so callers need zzr() to tell
        // unset from set.
        return result == null ? zzbca$zzaw.zzg() : result;
    }
    public static void throws__3(zzbca$zzba rule, zzbca$zzaw value) {
        // Both arguments are null-checked before anything is written, so a failed call leaves the
        // message unchanged.
        rule.getClass();
        value.getClass();
        rule.zzj = value;
        rule.zzh |= 0x00000002;
    }
    /**
     * Merges the given value into the current one (if any).
     */
    public static void switch__3(zzbca$zzba rule, zzbca$zzaw value) {
        rule.getClass();
        value.getClass();
        zzbca$zzaw prev = rule.zzj;
        // A merge happens only over a real earlier value. If nothing is stored, or the stored
        // value is the zzg() instance, the argument simply replaces it. Otherwise a builder seeded
        // from prev absorbs value through zzbj, and zzbs() produces the combined message.
        if (prev != null &&
                prev != zzbca$zzaw.zzg()) {
            zzgym builder = zzbca$zzaw.zzb(prev);
            builder.zzbj(value);
            value = (zzbca$zzaw) builder.zzbs();
        }
        rule.zzj = value;
        rule.zzh |= 0x00000002;
    }
    public static void import__3(zzbca$zzba rule) {
        // Nulling the field and clearing bit 0x2 together make zze() return the default and zzr()
        // return false again.
        rule.zzj = null;
        rule.zzh = (rule.zzh & ~0x00000002);
    }

    public static final int zzc = 3;
    /**
     * Field 3 uses presence bit 0x10, not the next bit in sequence; fields 4 and 5 use 0x4 and
     * 0x8.
     */
    private int zzm;
    @Override
    public boolean zzt() {
        return (zzh & 0x00000010) != 0;
    }
    @Override
    public int zza() {
        return zzm;
    }
    /**
     * For example, after extends__3(r, 7) and finally__3(r, 2), zzh holds 0x10 | 0x4 = 0x14, so
     * zzt() and zzu() are true while zzv() stays false.
     */
    public static void extends__3(zzbca$zzba rule, int value) {
        rule.zzh |= 0x00000010;
        rule.zzm = value;
    }
    public static void public__3(zzbca$zzba rule) {
        rule.zzh = (rule.zzh & ~0x00000010);
        // Resetting to 0 makes zza() read the same as on a fresh instance.
        rule.zzm = 0;
    }

    public static final int zzd = 4;
    private int zzk;
    @Override
    public boolean zzu() {
        return (zzh & 0x00000004) != 0;
    }
    @Override
    public int zzb() {
        return zzk;
    }
    public static void finally__3(zzbca$zzba rule, int value) {
        rule.zzh |= 0x00000004;
        rule.zzk = value;
    }
    public static void return__3(zzbca$zzba rule) {
        rule.zzh = (rule.zzh & ~0x00000004);
        rule.zzk = 0;
    }

    public static final int zze = 5;
    private int zzl;
    @Override
    public boolean zzv() {
        return (zzh & 0x00000008) != 0;
    }
    @Override
    public int zzc() {
        return zzl;
    }
    public static void package__3(zzbca$zzba rule, int value) {
        rule.zzh |= 0x00000008;
        rule.zzl = value;
    }
    public static void static__3(zzbca$zzba rule) {
        rule.zzh = (rule.zzh & ~0x00000008);
        rule.zzl = 0;
    }

    /**
     * Dispatches on the ordinal of the requested operation.
     */
    @Override
    public final Object zzdd(zzgyr method, Object arg1, Object arg2) {
        // Ordinal 0 returns byte 1, 2 the schema info from zzbQ, 3 a fresh instance, 4 a builder
        // over the default instance, 5 the default instance and 6 the parser. Any other ordinal
        // reaches throw null, which throws NullPointerException.
        switch (method.ordinal()) {
            case 3: {
                return new zzbca$zzba();
            }
            case 4: {
                return new zzbca$zzba$zza(private__3());
            }
            case 2: {
                // The array entries, including zzbca$zzq.zze(), go to zzgys.zzbQ together with the
                // default instance.
                Object[] objects = new Object[] {
                        "",
                        "",
                        zzbca$zzq.zze(),
                        "",
                        "",
                        "",
                        "",
                };
                return zzgys.zzbQ(zzf, "", objects);
            }
            case 5: {
                return zzf;
            }
            case 6: {
                // Double-checked locking: the volatile zzg is read once without the lock and then
                // rechecked under the class lock, so at most one zzgyn is created and published
                // even when threads ask at the same time.
                zzhal parser = zzg;
                if (parser == null) {
                    synchronized (zzbca$zzba.class) {
                        parser = zzg;
                        if (parser == null) {
                            parser = new zzgyn(zzf);
                            zzg = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return (byte) 1;
            }
        }
        throw null;
    }

    public static zzbca$zzba zzi() {
        return zzf;
    }

    /**
     * Returns the same default instance as zzi(); zzdd ordinal 4 uses it to seed new builders.
     */
    public static zzbca$zzba private__3() {
        return zzf;
    }
    private static volatile zzhal<zzbca$zzba> zzg;
    private int zzh;
    private static final zzbca$zzba zzf;
    static {
        // The default instance is created and registered through zzgys.zzbZ during class
        // initialization, before any static accessor can hand it out.
        zzbca$zzba defaultInstance = new zzbca$zzba();
        zzf = defaultInstance;
        zzgys.zzbZ(zzbca$zzba.class, defaultInstance);
    }

    public static zzbca$zzba$zza zzf() {
        // Creates a fresh builder from the default instance via zzaZ().
        return (zzbca$zzba$zza) zzf.zzaZ();
    }

    /**
     * @param original the existing instance to initialize from.
     */
    public static zzbca$zzba$zza zzg(zzbca$zzba original) {
        // Creates a builder starting from original, via zzba on the default instance.
        return (zzbca$zzba$zza) zzf.zzba(original);
    }

    /**
     * Returns the parser obtained through zzbN on the default instance.
     */
    public static zzhal<zzbca$zzba> zzA() {
        return zzf.zzbN();
    }

    /**
     * Each parse overload passes zzf to a zzgys helper chosen by input type (zzgxq, zzgxk,
     * InputStream, ByteBuffer or byte[]), with or without an extension registry. The zzgxk,
     * ByteBuffer and byte[] forms declare zzgzh, and the others declare IOException.
     */
    public static zzbca$zzba zzm(
            zzgxq data)
            throws IOException {
        return zzgys.zzbn(zzf, data);
    }
    public static zzbca$zzba zzw(
            zzgxq data,
            zzgyc extensionRegistry)
            throws IOException {
        return zzgys.zzbs(zzf, data, extensionRegistry);
    }
    public static zzbca$zzba zzl(
            zzgxk data)
            throws zzgzh {
        return zzgys.zzbm(zzf, data);
    }
    public static zzbca$zzba zzq(
            zzgxk data,
            zzgyc extensionRegistry)
            throws zzgzh {
        return zzgys.zzbr(zzf, data, extensionRegistry);
    }
    public static zzbca$zzba zzj(InputStream input)
            throws IOException {
        return zzgys.zzbk(zzf, input);
    }
    public static zzbca$zzba zzk(
            InputStream input,
            zzgyc extensionRegistry)
            throws IOException {
        return zzgys.zzbl(zzf, input, extensionRegistry);
    }
    public static zzbca$zzba zzo(ByteBuffer data)
            throws zzgzh {
        return zzgys.zzbp(zzf, data);
    }
    public static zzbca$zzba zzy(
            ByteBuffer data,
            zzgyc extensionRegistry)
            throws zzgzh {
        return zzgys.zzbv(zzf, data, extensionRegistry);
    }
    /**
     * This second InputStream pair uses zzbo and zzbu instead of zzbk and zzbl.
     */
    public static zzbca$zzba zzn(InputStream input)
            throws IOException {
        return zzgys.zzbo(zzf, input);
    }
    public static zzbca$zzba zzx(
            InputStream input,
            zzgyc extensionRegistry)
            throws IOException {
        return zzgys.zzbu(zzf, input, extensionRegistry);
    }
    public static zzbca$zzba zzp(byte[] data)
            throws zzgzh {
        return zzgys.zzbq(zzf, data);
    }
    public static zzbca$zzba zzz(
            byte[] data,
            zzgyc extensionRegistry)
            throws zzgzh {
        return zzgys.zzbx(zzf, data, extensionRegistry);
    }
}
