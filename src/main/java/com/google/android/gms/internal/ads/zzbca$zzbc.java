/*
 * Holds an enum (field 1) and two nested messages, zzbca$zzaw (field 2) and zzbca$zzap (field 3),
 * with presence kept in bits 0x1, 0x2 and 0x4 of zzf. Each static mutator sets or clears one field
 * together with its bit, and the builder zzbca$zzbc$zza calls them. The getters fall back to
 * defaults when a field is unset. zzdd answers the base class zzgys with instances, builders,
 * schema info, the default instance zzd and a lazily created parser. The static parse overloads
 * hand zzd to zzgys helpers.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class zzbca$zzbc extends zzgys<
        zzbca$zzbc, zzbca$zzbc$zza> implements zzbca$zzbd {
    public static final int zza = 1;
    /**
     * Raw enum number, 1000 when the instance is new or the field has been cleared.
     */
    private int zzg = 1000;
    @Override
    public boolean zzp() {
        return (zzf & 0x00000001) != 0;
    }
    @Override
    public zzbca$zzq zza() {
        // Numbers without a zzbca$zzq constant make zzb return null, so the getter substitutes
        // ENUM_UNKNOWN.
        zzbca$zzq result = zzbca$zzq.zzb(zzg);
        return result == null ? zzbca$zzq.ENUM_UNKNOWN : result;
    }
    public static void switch__3(zzbca$zzbc constraint, zzbca$zzq value) {
        // getClass() throws NullPointerException on a null constraint; a null value fails at
        // value.zza() instead.
        constraint.getClass();
        constraint.zzf |= 0x00000001;
        constraint.zzg = value.zza();
    }
    public static void import__3(zzbca$zzbc constraint) {
        constraint.zzf = (constraint.zzf & ~0x00000001);
        constraint.zzg = 1000;
    }

    public static final int zzb = 2;
    private zzbca$zzaw zzh;
    @Override
    public boolean zzn() {
        return (zzf & 0x00000002) != 0;
    }
    @Override
    public zzbca$zzaw zzc() {
        zzbca$zzaw result = zzh;
        // Reading an unset field yields zzbca$zzaw.zzg(), never null, so zzn() is the way to test
        // presence.
        return result == null ? zzbca$zzaw.zzg() : result;
    }
    public static void return__3(zzbca$zzbc constraint, zzbca$zzaw value) {
        // Both arguments are null-checked before anything is written, so a failed call leaves the
        // message unchanged.
        constraint.getClass();
        value.getClass();
        constraint.zzh = value;
        constraint.zzf |= 0x00000002;
    }
    /**
     * Merges the given value into the current one (if any).
     */
    public static void native__3(zzbca$zzbc constraint, zzbca$zzaw value) {
        constraint.getClass();
        value.getClass();
        zzbca$zzaw prev = constraint.zzh;
        // If nothing is stored, or only the zzg() default, the argument replaces the field.
        // Otherwise a builder from zzbca$zzaw.zzb(prev) merges value in through zzbj, and zzbs()
        // yields the result. For example, with zzh null, native__3 behaves exactly like return__3.
        if (prev != null &&
                prev != zzbca$zzaw.zzg()) {
            zzgym builder = zzbca$zzaw.zzb(prev);
            builder.zzbj(value);
            value = (zzbca$zzaw) builder.zzbs();
        }
        constraint.zzh = value;
        constraint.zzf |= 0x00000002;
    }
    public static void default__3(zzbca$zzbc constraint) {
        // Nulling the field and clearing 0x2 together return zzc() to the default instance and
        // zzn() to false.
        constraint.zzh = null;
        constraint.zzf = (constraint.zzf & ~0x00000002);
    }

    public static final int zzc = 3;
    private zzbca$zzap zzi;
    @Override
    public boolean zzo() {
        return (zzf & 0x00000004) != 0;
    }
    @Override
    public zzbca$zzap zzb() {
        zzbca$zzap result = zzi;
        // An unset field reads as zzbca$zzap.zzi() rather than null.
        return result == null ? zzbca$zzap.zzi() : result;
    }
    public static void static__3(zzbca$zzbc constraint, zzbca$zzap value) {
        constraint.getClass();
        value.getClass();
        constraint.zzi = value;
        // For example, after switch__3 and static__3, zzf is 0x1 | 0x4 = 0x5, so zzp() and zzo()
        // are true and zzn() is false.
        constraint.zzf |= 0x00000004;
    }
    /**
     * Merges the given value into the current one (if any).
     */
    public static void public__3(zzbca$zzbc constraint, zzbca$zzap value) {
        constraint.getClass();
        value.getClass();
        zzbca$zzap prev = constraint.zzi;
        // Follows the same merge rule as native__3, using zzbca$zzap.zzi() as the default and
        // zzbca$zzap.zzd(prev) as the builder seed.
        if (prev != null &&
                prev != zzbca$zzap.zzi()) {
            zzgym builder = zzbca$zzap.zzd(prev);
            builder.zzbj(value);
            value = (zzbca$zzap) builder.zzbs();
        }
        constraint.zzi = value;
        constraint.zzf |= 0x00000004;
    }
    public static void extends__3(zzbca$zzbc constraint) {
        constraint.zzi = null;
        constraint.zzf = (constraint.zzf & ~0x00000004);
    }

    /**
     * Dispatches on the ordinal of the requested operation.
     */
    @Override
    public final Object zzdd(zzgyr method, Object arg1, Object arg2) {
        // Ordinal 0 returns byte 1, 2 the schema info from zzbQ, 3 a fresh instance, 4 a builder
        // over the default instance, 5 the default instance and 6 the parser.
        switch (method.ordinal()) {
            case 3: {
                return new zzbca$zzbc();
            }
            case 4: {
                return new zzbca$zzbc$zza(throws__3());
            }
            case 2: {
                // The array, including zzbca$zzq.zze(), goes to zzgys.zzbQ together with the
                // default instance.
                Object[] objects = new Object[] {
                        "",
                        "",
                        zzbca$zzq.zze(),
                        "",
                        "",
                };
                return zzgys.zzbQ(zzd, "", objects);
            }
            case 5: {
                return zzd;
            }
            case 6: {
                // Double-checked locking on the volatile zze: the value is rechecked under the
                // class lock, so at most one zzgyn is created and published across threads.
                zzhal parser = zze;
                if (parser == null) {
                    synchronized (zzbca$zzbc.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzgyn(zzd);
                            zze = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return (byte) 1;
            }
        }
        // Ordinals not handled above throw NullPointerException through throw null.
        throw null;
    }

    public static zzbca$zzbc zzh() {
        return zzd;
    }

    /**
     * Returns the same default instance as zzh(); zzdd ordinal 4 uses it to seed builders.
     */
    public static zzbca$zzbc throws__3() {
        return zzd;
    }

    public static zzbca$zzbc$zza zzd() {
        // Creates a fresh builder from the default instance via zzaZ().
        return (zzbca$zzbc$zza) zzd.zzaZ();
    }

    /**
     * @param original the existing instance to initialize from.
     */
    public static zzbca$zzbc$zza zzf(zzbca$zzbc original) {
        // Creates a builder starting from original, via zzba on the default instance.
        return (zzbca$zzbc$zza) zzd.zzba(original);
    }
    private static volatile zzhal<zzbca$zzbc> zze;
    private int zzf;
    private static final zzbca$zzbc zzd;

    static {
        // The default instance is created and registered with zzgys.zzbZ during class
        // initialization, before any accessor returns it.
        zzbca$zzbc defaultInstance = new zzbca$zzbc();
        zzd = defaultInstance;
        zzgys.zzbZ(
                zzbca$zzbc.class, defaultInstance);
    }

    /**
     * Returns the parser obtained through zzbN on the default instance.
     */
    public static zzhal<zzbca$zzbc> zzx() {
        return zzd.zzbN();
    }

    /**
     * Each parse overload hands zzd to a zzgys helper chosen by input type, with or without an
     * extension registry. The zzgxk, ByteBuffer and byte[] forms declare zzgzh, and the rest
     * declare IOException.
     */
    public static zzbca$zzbc zzl(
            zzgxq data)
            throws IOException {
        return zzgys.zzbn(zzd, data);
    }
    public static zzbca$zzbc zzt(
            zzgxq data,
            zzgyc extensionRegistry)
            throws IOException {
        return zzgys.zzbs(zzd, data, extensionRegistry);
    }
    public static zzbca$zzbc zzk(
            zzgxk data)
            throws zzgzh {
        return zzgys.zzbm(zzd, data);
    }
    public static zzbca$zzbc zzs(
            zzgxk data,
            zzgyc extensionRegistry)
            throws zzgzh {
        return zzgys.zzbr(zzd, data, extensionRegistry);
    }
    public static zzbca$zzbc zzi(InputStream input)
            throws IOException {
        return zzgys.zzbk(zzd, input);
    }
    public static zzbca$zzbc zzj(
            InputStream input,
            zzgyc extensionRegistry)
            throws IOException {
        return zzgys.zzbl(zzd, input, extensionRegistry);
    }
    public static zzbca$zzbc zzq(ByteBuffer data)
            throws zzgzh {
        return zzgys.zzbp(zzd, data);
    }
    public static zzbca$zzbc zzv(
            ByteBuffer data,
            zzgyc extensionRegistry)
            throws zzgzh {
        return zzgys.zzbv(zzd, data, extensionRegistry);
    }
    /**
     * This second InputStream pair uses zzbo and zzbu instead of zzbk and zzbl.
     */
    public static zzbca$zzbc zzm(InputStream input)
            throws IOException {
        return zzgys.zzbo(zzd, input);
    }
    public static zzbca$zzbc zzu(
            InputStream input,
            zzgyc extensionRegistry)
            throws IOException {
        return zzgys.zzbu(zzd, input, extensionRegistry);
    }
    public static zzbca$zzbc zzr(byte[] data)
            throws zzgzh {
        return zzgys.zzbq(zzd, data);
    }
    public static zzbca$zzbc zzw(
            byte[] data,
            zzgyc extensionRegistry)
            throws zzgzh {
        return zzgys.zzbx(zzd, data, extensionRegistry);
    }
}
