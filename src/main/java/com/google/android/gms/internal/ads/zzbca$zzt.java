/*
 * Holds one record: a string, two plain ints, an enum stored as its int code, a list of longs and
 * eight nested records of other zzbca types, with a presence bit in zzp for every field except the
 * list. Getters never return null: an unset nested record comes back as that type's default
 * instance. The static two-argument helpers change a given instance in place, and each one sets or
 * clears the matching zzp bit together with the field. The parse factories and zzdd all pass the
 * shared default instance zzn to zzgys, which does the actual decoding and building.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class zzbca$zzt extends zzgys<zzbca$zzt, zzbca$zzt$zza> implements zzbca$zzu {

    public static final int zza_3 = 9;
    public static final int zzb_3 = 10;
    public static final int zzc = 11;
    public static final int zzd = 12;
    public static final int zze = 13;
    public static final int zzf = 14;
    public static final int zzg = 15;
    public static final int zzh = 16;
    public static final int zzi = 17;
    public static final int zzj = 18;
    public static final int zzk = 19;
    public static final int zzl = 20;
    public static final int zzm_2 = 21;

    /**
     * Shared default instance, built and registered in the static block below; it is the prototype
     * for every parse factory, the source of new builders, and the value behind p() and zzm().
     */
    private static final zzbca$zzt zzn;
    /**
     * Created lazily in zzdd case 6; volatile so that the unlocked first read there sees a fully
     * built parser published by another thread.
     */
    private static volatile zzhal<zzbca$zzt> zzo_2;

    /**
     * zzp bit per field: zzu 0x1, zzv 0x2, zzw 0x4, zzx 0x8, zzy 0x10, zzA 0x20, zzB 0x40, zzC
     * 0x80, zzD 0x100, zzE 0x200, zzF 0x400, zzG 0x800. The clear helpers use the complement of
     * the bit, e.g. -3 is ~0x2 and -257 is ~0x100.
     */
    private String zzv;
    /**
     * Int code of a zzbca$zzq value; both the constructor and extends__3 put it back to 1000, so
     * the set and cleared states agree.
     */
    private int zzx;
    private int zzu;
    private zzbca$zzab zzC;
    private zzbca$zzaf zzE;
    private zzbca$zzar zzy;
    private int zzw;
    // Presence bits of the optional fields.
    private int zzp;
    private zzbca$zzbl zzF;
    private zzbca$zzo zzB;
    private zzbca$zzm zzA;
    private zzbca$zza zzD;
    private zzbca$zzb zzG;
    /**
     * List of longs; it starts as the empty list from zzgys.zzbI() and is replaced by a writable
     * list before any element is written.
     */
    private zzgzd zzz;

    static {
        zzn = new zzbca$zzt();
        // Registers the default instance under this class; static methods here can run only after
        // this initializer has finished.
        zzgys.zzbZ(zzbca$zzt.class, zzn);
    }

    public zzbca$zzt() {
        this.zzv = "";
        this.zzx = 1000;
        this.zzz = zzgys.zzbI();
    }

    public static zzbca$zzt p() {
        return zzn;
    }

    /**
     * New builder started from the default instance; zzk instead seeds the builder with the given
     * message.
     */
    public static zzbca$zzt$zza zzj() {
        return (zzbca$zzt$zza) zzn.zzaZ();
    }

    public static zzbca$zzt$zza zzk(zzbca$zzt original) {
        return (zzbca$zzt$zza) zzn.zzba(original);
    }

    /**
     * Every parse factory below hands zzn to a zzgys method matching its input form (bytes,
     * stream, buffer, array, optionally with a registry), and decoding errors come back as the
     * declared exceptions.
     */
    public static zzbca$zzt zzp(zzgxk data) throws zzgzh {
        return zzgys.zzbm(zzn, data);
    }

    public static zzbca$zzt zzn(InputStream input) throws IOException {
        return zzgys.zzbk(zzn, input);
    }

    public static zzbca$zzt zzo(InputStream input, zzgyc registry) throws IOException {
        return zzgys.zzbl(zzn, input, registry);
    }

    public static zzbca$zzt zzq(zzgxq input) throws IOException {
        return zzgys.zzbn(zzn, input);
    }

    public static zzbca$zzt zzr(InputStream input) throws IOException {
        return zzgys.zzbo(zzn, input);
    }

    public static zzbca$zzt zzs(ByteBuffer buffer) throws zzgzh {
        return zzgys.zzbp(zzn, buffer);
    }

    public static zzbca$zzt zzt(byte[] data) throws zzgzh {
        return zzgys.zzbq(zzn, data);
    }

    public static zzbca$zzt zzu(zzgxk data, zzgyc registry) throws zzgzh {
        return zzgys.zzbr(zzn, data, registry);
    }

    public static zzbca$zzt zzv(zzgxq input, zzgyc registry) throws IOException {
        return zzgys.zzbs(zzn, input, registry);
    }

    public static zzbca$zzt zzw(InputStream input, zzgyc registry) throws IOException {
        return zzgys.zzbu(zzn, input, registry);
    }

    public static zzbca$zzt zzx(ByteBuffer buffer, zzgyc registry) throws zzgzh {
        return zzgys.zzbv(zzn, buffer, registry);
    }

    public static zzbca$zzt zzy(byte[] data, zzgyc registry) throws zzgzh {
        return zzgys.zzbx(zzn, data, registry);
    }

    public static zzhal<zzbca$zzt> zzz() {
        return zzn.zzbN();
    }

    public static zzbca$zzt zzm() {
        return zzn;
    }

    @Override
    public String zzah() {
        return zzv;
    }

    @Override
    public zzgxk zzag() {
        return zzgxk.zzw(zzv);
    }

    /**
     * Returns the backing list object itself rather than a wrapped view.
     */
    @Override
    public List<Long> zzai() {
        return zzz;
    }

    @Override
    public int zza() {
        return zzz.size();
    }

    @Override
    public long zzd(int index) {
        return zzz.zza(index);
    }

    @Override
    public boolean zzaj() {
        return (zzp & 0x100) != 0;
    }

    /**
     * Same pattern for every nested-record getter: a null field yields that type's default
     * instance, and the matching zz..() bit test is the only way to tell "unset" from "set to
     * default".
     */
    @Override
    public zzbca$zza zze() {
        zzbca$zza local = zzD;
        return local == null ? zzbca$zza.zzh() : local;
    }

    @Override
    public boolean zzak() {
        return (zzp & 0x800) != 0;
    }

    @Override
    public zzbca$zzb zzf() {
        zzbca$zzb local = zzG;
        return local == null ? zzbca$zzb.zzh() : local;
    }

    @Override
    public boolean zzal() {
        return (zzp & 0x20) != 0;
    }

    @Override
    public zzbca$zzm zzg() {
        zzbca$zzm local = zzA;
        return local == null ? zzbca$zzm.zzg() : local;
    }

    @Override
    public boolean zzam() {
        return (zzp & 0x40) != 0;
    }

    @Override
    public zzbca$zzo zzh() {
        zzbca$zzo local = zzB;
        return local == null ? zzbca$zzo.zzd() : local;
    }

    @Override
    public boolean zzan() {
        return (zzp & 2) != 0;
    }

    @Override
    public boolean zzao() {
        return (zzp & 8) != 0;
    }

    @Override
    public zzbca$zzq zzi() {
        // zzb maps the stored code back to a constant; a code it does not know, such as one read
        // from newer data, gives ENUM_UNKNOWN instead of null.
        zzbca$zzq result = zzbca$zzq.zzb(zzx);
        return result == null ? zzbca$zzq.ENUM_UNKNOWN : result;
    }

    @Override
    public boolean zzap() {
        return (zzp & 1) != 0;
    }

    @Override
    public int zzb() {
        return zzu;
    }

    @Override
    public boolean zzaq() {
        return (zzp & 0x80) != 0;
    }

    @Override
    public zzbca$zzab zzac() {
        zzbca$zzab local = zzC;
        return local == null ? zzbca$zzab.zzd() : local;
    }

    @Override
    public boolean zzar() {
        return (zzp & 0x200) != 0;
    }

    @Override
    public zzbca$zzaf zzad() {
        zzbca$zzaf local = zzE;
        return local == null ? zzbca$zzaf.zzl() : local;
    }

    @Override
    public boolean zzas() {
        return (zzp & 0x10) != 0;
    }

    @Override
    public zzbca$zzar zzae() {
        zzbca$zzar local = zzy;
        return local == null ? zzbca$zzar.zzh() : local;
    }

    @Override
    public boolean zzat() {
        return (zzp & 4) != 0;
    }

    @Override
    public int zzc() {
        return zzw;
    }

    @Override
    public boolean zzau() {
        return (zzp & 0x400) != 0;
    }

    @Override
    public zzbca$zzbl zzaf() {
        zzbca$zzbl local = zzF;
        return local == null ? zzbca$zzbl.zzi() : local;
    }

    public static void j(zzbca$zzt target, String value) {
        // The getClass() calls throw NullPointerException on a null target or value before
        // anything is changed, so a failed call leaves bit and field untouched.
        target.getClass();
        value.getClass();
        target.zzp |= 2;
        target.zzv = value;
    }

    public static void k(zzbca$zzt target, zzgxk value) {
        target.getClass();
        // Converts the byte form to a String through zzx(); value is not null-checked first, but
        // dereferencing it throws before zzp changes.
        target.zzv = value.zzx();
        target.zzp |= 2;
    }

    public static void throws__3(zzbca$zzt target) {
        target.zzp &= -3;
        // Resets to whatever string the default instance holds, not to a literal.
        target.zzv = zzm().zzah();
    }

    public static void l(zzbca$zzt target, int index, long value) {
        zzgzd local = target.zzz;
        // zzc() reports whether the list may be written; if not, zzbJ gives a replacement, so the
        // list that was there before, such as the shared empty one, is never changed.
        if (!local.zzc()) {
            target.zzz = zzgys.zzbJ(local);
        }
        target.zzz.zzd(index, value);
    }

    public static void native__3(zzbca$zzt target, long value) {
        zzgzd local = target.zzz;
        if (!local.zzc()) {
            target.zzz = zzgys.zzbJ(local);
        }
        target.zzz.zzg(value);
    }

    public static void import__3(zzbca$zzt target, Iterable values) {
        zzgzd local = target.zzz;
        if (!local.zzc()) {
            target.zzz = zzgys.zzbJ(local);
        }
        zzgwt.zzaQ(values, target.zzz);
    }

    public static void default__3(zzbca$zzt target) {
        target.getClass();
        // Clears the list by swapping in a fresh empty list rather than emptying the current one.
        target.zzz = zzgys.zzbI();
    }

    public static void b(zzbca$zzt target, zzbca$zza value) {
        target.getClass();
        value.getClass();
        target.zzD = value;
        target.zzp |= 0x100;
    }

    public static void volatile__3(zzbca$zzt target, zzbca$zza value) {
        target.getClass();
        value.getClass();
        zzbca$zza local = target.zzD;
        // Merge rather than replace: if a non-default record is already present, a builder seeded
        // from it absorbs value through zzbj and zzbs builds the result. If the field is null or
        // the default instance, value is stored as is.
        if (local != null && local != zzbca$zza.zzh()) {
            zzgym local2 = zzbca$zza.zzf(local);
            local2.zzbj(value);
            value = (zzbca$zza) local2.zzbs();
        }
        target.zzD = value;
        target.zzp |= 0x100;
    }

    public static void public__3(zzbca$zzt target) {
        target.zzD = null;
        // -257 is ~0x100, so only the zzD bit is cleared.
        target.zzp &= -257;
    }

    public static void c(zzbca$zzt target, zzbca$zzb value) {
        target.getClass();
        value.getClass();
        target.zzG = value;
        target.zzp |= 0x800;
    }

    public static void interface__3(zzbca$zzt target, zzbca$zzb value) {
        target.getClass();
        value.getClass();
        zzbca$zzb local = target.zzG;
        if (local != null && local != zzbca$zzb.zzh()) {
            zzgym local2 = zzbca$zzb.zzf(local);
            local2.zzbj(value);
            value = (zzbca$zzb) local2.zzbs();
        }
        target.zzG = value;
        target.zzp |= 0x800;
    }

    public static void return__3(zzbca$zzt target) {
        target.zzG = null;
        target.zzp &= -2049;
    }

    public static void d(zzbca$zzt target, zzbca$zzm value) {
        target.getClass();
        value.getClass();
        target.zzA = value;
        target.zzp |= 0x20;
    }

    public static void protected__3(zzbca$zzt target, zzbca$zzm value) {
        target.getClass();
        value.getClass();
        zzbca$zzm local = target.zzA;
        if (local != null && local != zzbca$zzm.zzg()) {
            zzgym local2 = zzbca$zzm.zzd(local);
            local2.zzbj(value);
            value = (zzbca$zzm) local2.zzbs();
        }
        target.zzA = value;
        target.zzp |= 0x20;
    }

    public static void static__3(zzbca$zzt target) {
        target.zzA = null;
        target.zzp &= -33;
    }

    public static void i(zzbca$zzt target, zzbca$zzo value) {
        target.getClass();
        value.getClass();
        target.zzB = value;
        target.zzp |= 0x40;
    }

    public static void transient__3(zzbca$zzt target, zzbca$zzo value) {
        target.getClass();
        value.getClass();
        zzbca$zzo local = target.zzB;
        if (local != null && local != zzbca$zzo.zzd()) {
            zzgym local2 = zzbca$zzo.zzb(local);
            local2.zzbj(value);
            value = (zzbca$zzo) local2.zzbs();
        }
        target.zzB = value;
        target.zzp |= 0x40;
    }

    public static void switch__3(zzbca$zzt target) {
        target.zzB = null;
        target.zzp &= -65;
    }

    public static void m(zzbca$zzt target, zzbca$zzq value) {
        target.getClass();
        // Stores the constant's numeric code from zza(), not the constant; zzi() turns it back.
        target.zzx = value.zza();
        target.zzp |= 8;
    }

    public static void extends__3(zzbca$zzt target) {
        target.zzp &= -9;
        target.zzx = 1000;
    }

    public static void n(zzbca$zzt target, int value) {
        // Primitive int, so there is no null check; n and g are the only setters that change zzp
        // before the field.
        target.zzp |= 1;
        target.zzu = value;
    }

    public static void finally__3(zzbca$zzt target) {
        target.zzp &= -2;
        target.zzu = 0;
    }

    public static void o(zzbca$zzt target, zzbca$zzab value) {
        target.getClass();
        value.getClass();
        target.zzC = value;
        target.zzp |= 0x80;
    }

    public static void implements__3(zzbca$zzt target, zzbca$zzab value) {
        target.getClass();
        value.getClass();
        zzbca$zzab local = target.zzC;
        if (local != null && local != zzbca$zzab.zzd()) {
            zzgym local2 = zzbca$zzab.zzb(local);
            local2.zzbj(value);
            value = (zzbca$zzab) local2.zzbs();
        }
        target.zzC = value;
        target.zzp |= 0x80;
    }

    public static void package__3(zzbca$zzt target) {
        target.zzC = null;
        target.zzp &= -129;
    }

    public static void e(zzbca$zzt target, zzbca$zzaf value) {
        target.getClass();
        value.getClass();
        target.zzE = value;
        target.zzp |= 0x200;
    }

    public static void instanceof__3(zzbca$zzt target, zzbca$zzaf value) {
        target.getClass();
        value.getClass();
        zzbca$zzaf local = target.zzE;
        if (local != null && local != zzbca$zzaf.zzl()) {
            zzgym local2 = zzbca$zzaf.zzj(local);
            local2.zzbj(value);
            value = (zzbca$zzaf) local2.zzbs();
        }
        target.zzE = value;
        target.zzp |= 0x200;
    }

    public static void private__3(zzbca$zzt target) {
        target.zzE = null;
        target.zzp &= -513;
    }

    public static void f(zzbca$zzt target, zzbca$zzar value) {
        target.getClass();
        value.getClass();
        target.zzy = value;
        target.zzp |= 0x10;
    }

    public static void synchronized__3(zzbca$zzt target, zzbca$zzar value) {
        target.getClass();
        value.getClass();
        zzbca$zzar local = target.zzy;
        if (local != null && local != zzbca$zzar.zzh()) {
            zzgym local2 = zzbca$zzar.zzf(local);
            local2.zzbj(value);
            value = (zzbca$zzar) local2.zzbs();
        }
        target.zzy = value;
        target.zzp |= 0x10;
    }

    public static void abstract__3(zzbca$zzt target) {
        target.zzy = null;
        target.zzp &= -17;
    }

    public static void g(zzbca$zzt target, int value) {
        target.zzp |= 4;
        target.zzw = value;
    }

    public static void continue__3(zzbca$zzt target) {
        target.zzp &= -5;
        target.zzw = 0;
    }

    public static void h(zzbca$zzt target, zzbca$zzbl value) {
        target.getClass();
        value.getClass();
        target.zzF = value;
        target.zzp |= 0x400;
    }

    public static void a(zzbca$zzt target, zzbca$zzbl value) {
        target.getClass();
        value.getClass();
        zzbca$zzbl local = target.zzF;
        if (local != null && local != zzbca$zzbl.zzi()) {
            zzgym local2 = zzbca$zzbl.zzc(local);
            local2.zzbj(value);
            value = (zzbca$zzbl) local2.zzbs();
        }
        target.zzF = value;
        target.zzp |= 0x400;
    }

    public static void strictfp__3(zzbca$zzt target) {
        target.zzF = null;
        target.zzp &= -1025;
    }

    @Override
    public final Object zzdd(zzgyr method, Object p1, Object p2) {
        // Dispatch on the zzgyr ordinal: 0 returns byte 1, 2 builds the field info for zzgys, 3 a
        // new empty instance, 4 a builder over the default instance, 5 the default instance, 6 the
        // shared parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // zzbca$zzq.zze() sits at index 5 among the entries handed to zzbQ along with zzn.
                Object[] objects = new Object[] {"", "", "", "", "", zzbca$zzq.zze(), "", "", "", "", "", "", "", "", ""};
                return zzgys.zzbQ(zzn, "", objects);
            case 3:
                return new zzbca$zzt();
            case 4:
                return new zzbca$zzt$zza(p());
            case 5:
                return zzn;
            case 6:
                // Lazily creates the shared parser.
                zzhal<zzbca$zzt> localPARSER = zzo_2;
                // Double-checked locking: the second read inside the lock stops two threads from
                // each creating a parser.
                if (localPARSER == null) {
                    synchronized (zzbca$zzt.class) {
                        localPARSER = zzo_2;
                        if (localPARSER == null) {
                            localPARSER = new zzgyn(zzn);
                            zzo_2 = localPARSER;
                        }
                    }
                }
                return localPARSER;
            default:
                // throw null raises NullPointerException for ordinal 1 and for any ordinal with no
                // case above.
                throw null;
        }
    }
}
