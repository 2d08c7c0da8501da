/*
 * Holds a message of sixteen optional fields: eight nested messages, seven ints and one long. The
 * bitmask zzw records which fields have been set. Static helpers on the class write, clear or
 * merge one field at a time and keep the matching bit in step. Instance accessors read the fields
 * back, and the boolean checks test the bits. One default instance, built when the class loads, is
 * returned by several accessors and is the prototype for builders, for the parser created on
 * demand in zzdd, and for every static parse method.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class zzbca$zzat extends zzgys<zzbca$zzat, zzbca$zzat$zza> implements zzbca$zzbi {
    /**
     * Shared default instance, set once in the static block and returned by zzm, s and zzdd case
     * 5; every static parse method below passes it to its helper.
     */
    private static final zzbca$zzat zzu;
    public static final int zza = 5;
    public static final int zzb = 6;
    public static final int zzc = 7;
    public static final int zzd = 8;
    public static final int zze = 9;
    public static final int zzf = 10;
    public static final int zzg = 11;
    public static final int zzh = 12;
    public static final int zzi = 13;
    public static final int zzj = 14;
    public static final int zzk = 15;
    public static final int zzl = 16;
    public static final int zzm = 17;
    public static final int zzn = 18;
    public static final int zzo = 19;
    public static final int zzp = 20;

    private zzbca$zzap zzG;

    private int zzH;

    private int zzI;

    private zzbca$zzbc zzC;

    private int zzK;

    private zzbca$zzbg zzz;
    /**
     * Parser built lazily in zzdd case 6; being volatile, a thread that reads it as non-null
     * outside the lock also sees the finished object.
     */
    private static volatile zzhal<zzbca$zzat> zzv;

    private zzbca$zzau zzB;

    private zzbca$zzay zzD;
    /**
     * One bit per field, from 0x1 for zzx up to 0x8000 for zzM; setters OR their bit in, clearing
     * helpers AND with its complement, and the boolean checks near the end test it, so a field and
     * its bit must always be changed together.
     */
    private int zzw;

    private int zzL;

    private int zzE;

    private int zzJ;

    private long zzM;

    private int zzF;

    private zzbca$zzbe zzy;

    private zzbca$zzba zzx;

    private zzbca$zzbj zzA;

    static {
        // The instance is stored in zzu before it is passed with the class to zzgys.zzbZ, so zzu
        // is already non-null while that call runs.
        zzbca$zzat message = new zzbca$zzat();
        zzu = message;
        zzgys.zzbZ(zzbca$zzat.class, message);
    }

    /**
     * Each clearing helper resets one field to zero or null and removes its bit; -16385 is
     * ~0x4000, the bit that e sets for zzL, so afterwards zzat returns false and zzb returns 0.
     */
    public static void default__3(zzbca$zzat message) {
        message.zzw &= -16385;
        message.zzL = 0;
    }

    /**
     * For a message field the reference is dropped, so the getter (zzag here) falls back to the
     * nested type's default instance instead of returning null; -65 is ~0x40.
     */
    public static void native__3(zzbca$zzat message) {
        message.zzD = null;
        message.zzw &= -65;
    }

    public static void static__3(zzbca$zzat message) {
        message.zzy = null;
        message.zzw &= -3;
    }

    public static void continue__3(zzbca$zzat message) {
        message.zzG = null;
        message.zzw &= -513;
    }

    public static void private__3(zzbca$zzat message) {
        message.zzw &= -2049;
        message.zzI = 0;
    }

    public static void throws__3(zzbca$zzat message) {
        message.zzw &= -8193;
        message.zzK = 0;
    }

    public static void import__3(zzbca$zzat message) {
        message.zzB = null;
        message.zzw &= -17;
    }

    public static void abstract__3(zzbca$zzat message) {
        message.zzw &= -4097;
        message.zzJ = 0;
    }

    public static void package__3(zzbca$zzat message) {
        message.zzw &= -257;
        message.zzF = 0;
    }

    public static void return__3(zzbca$zzat message) {
        message.zzC = null;
        message.zzw &= -33;
    }

    /**
     * -32769 is ~0x8000, the bit for the long zzM; the literal 0 widens to a long zero.
     */
    public static void strictfp__3(zzbca$zzat message) {
        message.zzw &= -32769;
        message.zzM = 0;
    }

    public static void switch__3(zzbca$zzat message) {
        message.zzz = null;
        message.zzw &= -5;
    }

    public static void volatile__3(zzbca$zzat message) {
        message.zzA = null;
        message.zzw &= -9;
    }

    public static void extends__3(zzbca$zzat message) {
        message.zzw &= -1025;
        message.zzH = 0;
    }

    public static void public__3(zzbca$zzat message) {
        message.zzx = null;
        message.zzw &= -2;
    }

    public static void finally__3(zzbca$zzat message) {
        message.zzw &= -129;
        message.zzE = 0;
    }

    /**
     * Numeric setters accept any value, 0 included, and still set the bit, so a field set to 0
     * reads as present while a cleared one does not, though both getters return 0.
     */
    public static void e(int n, zzbca$zzat message) {
        message.zzw |= 0x4000;
        message.zzL = n;
    }

    /**
     * The getClass() calls throw NullPointerException when message or value is null, before
     * anything is written, so a failed call leaves the message unchanged; unlike the merge
     * helpers, this replaces the field outright.
     */
    public static void p(zzbca$zzat message, zzbca$zzbe value) {
        message.getClass();
        value.getClass();
        message.zzy = value;
        message.zzw |= 2;
    }

    public static void k(zzbca$zzat message, zzbca$zzap value) {
        message.getClass();
        value.getClass();
        message.zzG = value;
        message.zzw |= 0x200;
    }

    public static void i(int n, zzbca$zzat message) {
        message.zzw |= 0x800;
        message.zzI = n;
    }

    public static void r(int n, zzbca$zzat message) {
        message.zzw |= 0x2000;
        message.zzK = n;
    }

    /**
     * Sets bit 0x8000; strictfp__3 clears that bit and zzaA tests it.
     */
    public static void l(zzbca$zzat message, long l) {
        message.zzw |= 0x8000;
        message.zzM = l;
    }

    public static void j(int n, zzbca$zzat message) {
        message.zzw |= 0x1000;
        message.zzJ = n;
    }

    public static void h(int n, zzbca$zzat message) {
        message.zzw |= 0x100;
        message.zzF = n;
    }

    public static void o(zzbca$zzat message, zzbca$zzbc value) {
        message.getClass();
        value.getClass();
        message.zzC = value;
        message.zzw |= 0x20;
    }

    public static void n(zzbca$zzat message, zzbca$zzba value) {
        message.getClass();
        value.getClass();
        message.zzx = value;
        message.zzw |= 1;
    }

    public static void c(zzbca$zzat message, zzbca$zzau value) {
        message.getClass();
        value.getClass();
        message.zzB = value;
        message.zzw |= 0x10;
    }

    public static void m(zzbca$zzat message, zzbca$zzbj value) {
        message.getClass();
        value.getClass();
        message.zzA = value;
        message.zzw |= 8;
    }

    public static void f(int n, zzbca$zzat message) {
        message.zzw |= 0x400;
        message.zzH = n;
    }

    public static void g(int n, zzbca$zzat message) {
        message.zzw |= 0x80;
        message.zzE = n;
    }

    public static void d(zzbca$zzat message, zzbca$zzay value) {
        message.getClass();
        value.getClass();
        message.zzD = value;
        message.zzw |= 0x40;
    }

    public static void q(zzbca$zzat message, zzbca$zzbg value) {
        message.getClass();
        value.getClass();
        message.zzz = value;
        message.zzw |= 4;
    }

    // The merge methods below combine the new value with an existing non-default one.
    public static void a(zzbca$zzat message, zzbca$zzap value) {
        message.getClass();
        value.getClass();
        zzbca$zzap existing = message.zzG;
        // Merging happens only when the field holds a real value: if it is null or is the very
        // object returned by the nested type's default accessor, value is stored by reference as
        // given. Otherwise a builder seeded from the existing value receives value through zzbj,
        // and the result of zzbs replaces the field.
        if (existing != null && existing != zzbca$zzap.zzi()) {
            zzgym builder = zzbca$zzap.zzd(existing);
            builder.zzbj(value);
            value = (zzbca$zzap) builder.zzbs();
        }
        message.zzG = value;
        // The bit is set on both paths, so after merging into an unset field zzaz reports true.
        message.zzw |= 0x200;
    }

    public static void b(zzbca$zzat message, zzbca$zzbj value) {
        message.getClass();
        value.getClass();
        zzbca$zzbj existing = message.zzA;
        if (existing != null && existing != zzbca$zzbj.zzg()) {
            zzgym builder = zzbca$zzbj.zzd(existing);
            builder.zzbj(value);
            value = (zzbca$zzbj) builder.zzbs();
        }
        message.zzA = value;
        message.zzw |= 8;
    }

    public static void implements__3(zzbca$zzat message, zzbca$zzbc value) {
        message.getClass();
        value.getClass();
        zzbca$zzbc existing = message.zzC;
        // Same pattern as above, but this nested type's default comes from zzh() and its builder
        // from zzf(existing); each merge helper must use its own type's pair of accessors.
        if (existing != null && existing != zzbca$zzbc.zzh()) {
            zzgym builder = zzbca$zzbc.zzf(existing);
            builder.zzbj(value);
            value = (zzbca$zzbc) builder.zzbs();
        }
        message.zzC = value;
        message.zzw |= 0x20;
    }

    public static void instanceof__3(zzbca$zzat message, zzbca$zzbe value) {
        message.getClass();
        value.getClass();
        zzbca$zzbe existing = message.zzy;
        if (existing != null && existing != zzbca$zzbe.zzj()) {
            zzgym builder = zzbca$zzbe.zzh(existing);
            builder.zzbj(value);
            value = (zzbca$zzbe) builder.zzbs();
        }
        message.zzy = value;
        message.zzw |= 2;
    }

    public static void interface__3(zzbca$zzat message, zzbca$zzau value) {
        message.getClass();
        value.getClass();
        zzbca$zzau existing = message.zzB;
        if (existing != null && existing != zzbca$zzau.zzg()) {
            zzgym builder = zzbca$zzau.zzd(existing);
            builder.zzbj(value);
            value = (zzbca$zzau) builder.zzbs();
        }
        message.zzB = value;
        message.zzw |= 0x10;
    }

    public static void protected__3(zzbca$zzat message, zzbca$zzay value) {
        message.getClass();
        value.getClass();
        zzbca$zzay existing = message.zzD;
        if (existing != null && existing != zzbca$zzay.zzi()) {
            zzgym builder = zzbca$zzay.zzg(existing);
            builder.zzbj(value);
            value = (zzbca$zzay) builder.zzbs();
        }
        message.zzD = value;
        message.zzw |= 0x40;
    }

    public static void synchronized__3(zzbca$zzat message, zzbca$zzbg value) {
        message.getClass();
        value.getClass();
        zzbca$zzbg existing = message.zzz;
        if (existing != null && existing != zzbca$zzbg.zzh()) {
            zzgym builder = zzbca$zzbg.zzf(existing);
            builder.zzbj(value);
            value = (zzbca$zzbg) builder.zzbs();
        }
        message.zzz = value;
        message.zzw |= 4;
    }

    public static void transient__3(zzbca$zzat message, zzbca$zzba value) {
        message.getClass();
        value.getClass();
        zzbca$zzba existing = message.zzx;
        if (existing != null && existing != zzbca$zzba.zzi()) {
            zzgym builder = zzbca$zzba.zzg(existing);
            builder.zzbj(value);
            value = (zzbca$zzba) builder.zzbs();
        }
        message.zzx = value;
        message.zzw |= 1;
    }

    /**
     * New builder obtained from the default instance through zzaZ and cast to this class's builder
     * type.
     */
    public static zzbca$zzat$zza zzj() {
        return (zzbca$zzat$zza) zzu.zzaZ();
    }

    // Dispatches the generated message operations by their ordinal.
    @Override
    public final Object zzdd(zzgyr method, Object arg0, Object arg1) {
        // Ordinal 0 returns byte 1; 2 returns what zzbQ makes from the default instance, a string
        // and a 17-element array; 3 makes a new instance; 4 makes a builder; 5 returns the
        // default; 6 returns the shared parser.
        switch (method.ordinal()) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objectArray = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return zzgys.zzbQ(zzu, "", objectArray);
            case 3:
                return new zzbca$zzat();
            case 4:
                // s() returns the same default instance as zzu, so the builder starts from the
                // default.
                return new zzbca$zzat$zza(s());
            case 5:
                return zzu;
            case 6:
                // Double-checked locking: the first read skips the lock once zzv is set, and the
                // second read inside the lock stops two racing threads from both creating a
                // parser, so every caller gets one instance.
                zzhal<zzbca$zzat> parser = zzv;
                if (parser == null) {
                    synchronized (zzbca$zzat.class) {
                        parser = zzv;
                        if (parser == null) {
                            zzv = parser = new zzgyn(zzu);
                        }
                    }
                }
                return parser;
        }
        // Ordinal 1 and any ordinal above 6 end here; throw null raises a NullPointerException.
        throw null;
    }

    public static zzbca$zzat zzm() {
        return zzu;
    }

    /**
     * Gets the parser through the default instance's zzbN rather than reading zzv directly.
     */
    public static zzhal<zzbca$zzat> zzz() {
        return zzu.zzbN();
    }

    public static zzbca$zzat s() {
        return zzu;
    }

    /**
     * Each static parse method passes zzu to a matching zzgys helper, one per input kind: stream,
     * zzgxk, zzgxq, ByteBuffer or byte array. zzn and zzr both take an InputStream but call
     * different helpers, zzbk and zzbo.
     */
    public static zzbca$zzat zzn(InputStream stream) throws IOException {
        return zzgys.zzbk(zzu, stream);
    }

    /**
     * Variants with a zzgyc argument pass it unchanged to their helper.
     */
    public static zzbca$zzat zzo(InputStream stream, zzgyc registry) throws IOException {
        return zzgys.zzbl(zzu, stream, registry);
    }

    public static zzbca$zzat zzp(zzgxk data) throws zzgzh {
        return zzgys.zzbm(zzu, data);
    }

    public static zzbca$zzat zzq(zzgxq input) throws IOException {
        return zzgys.zzbn(zzu, input);
    }

    public static zzbca$zzat zzr(InputStream stream) throws IOException {
        return zzgys.zzbo(zzu, stream);
    }

    public static zzbca$zzat zzs(ByteBuffer buffer) throws zzgzh {
        return zzgys.zzbp(zzu, buffer);
    }

    public static zzbca$zzat zzt(byte[] bytes) throws zzgzh {
        return zzgys.zzbq(zzu, bytes);
    }

    public static zzbca$zzat zzu(zzgxk data, zzgyc registry) throws zzgzh {
        return zzgys.zzbr(zzu, data, registry);
    }

    public static zzbca$zzat zzv(zzgxq input, zzgyc registry) throws IOException {
        return zzgys.zzbs(zzu, input, registry);
    }

    public static zzbca$zzat zzw(InputStream stream, zzgyc registry) throws IOException {
        return zzgys.zzbu(zzu, stream, registry);
    }

    public static zzbca$zzat zzx(ByteBuffer buffer, zzgyc registry) throws zzgzh {
        return zzgys.zzbv(zzu, buffer, registry);
    }

    public static zzbca$zzat zzy(byte[] bytes, zzgyc registry) throws zzgzh {
        return zzgys.zzbx(zzu, bytes, registry);
    }

    @Override
    public final zzbca$zzay zzag() {
        // Message getters never return null: an unset or cleared field yields the nested type's
        // default instance, so code that must tell unset from default uses a presence check such
        // as zzan.
        zzbca$zzay value = this.zzD;
        return value == null ? zzbca$zzay.zzi() : value;
    }

    @Override
    public final zzbca$zzbj zzal() {
        zzbca$zzbj value = this.zzA;
        return value == null ? zzbca$zzbj.zzg() : value;
    }

    @Override
    public final zzbca$zzbc zzai() {
        zzbca$zzbc value = this.zzC;
        return value == null ? zzbca$zzbc.zzh() : value;
    }

    @Override
    public final zzbca$zzbe zzaj() {
        zzbca$zzbe value = this.zzy;
        return value == null ? zzbca$zzbe.zzj() : value;
    }

    @Override
    public final zzbca$zzau zzaf() {
        zzbca$zzau value = this.zzB;
        return value == null ? zzbca$zzau.zzg() : value;
    }

    @Override
    public final zzbca$zzbg zzak() {
        zzbca$zzbg value = this.zzz;
        return value == null ? zzbca$zzbg.zzh() : value;
    }

    @Override
    public final zzbca$zzba zzah() {
        zzbca$zzba value = this.zzx;
        return value == null ? zzbca$zzba.zzi() : value;
    }

    @Override
    public final zzbca$zzap zzi() {
        zzbca$zzap value = this.zzG;
        return value == null ? zzbca$zzap.zzi() : value;
    }

    @Override
    public final int zzg() {
        return this.zzJ;
    }

    @Override
    public final int zze() {
        return this.zzF;
    }

    @Override
    public final int zzb() {
        return this.zzL;
    }

    @Override
    public final int zza() {
        return this.zzK;
    }

    @Override
    public final int zzc() {
        return this.zzH;
    }

    @Override
    public final int zzf() {
        return this.zzI;
    }

    @Override
    public final int zzd() {
        return this.zzE;
    }

    @Override
    public final long zzh() {
        return this.zzM;
    }

    /**
     * Builder seeded from message, created through the default instance's zzba.
     */
    public static zzbca$zzat$zza zzk(zzbca$zzat message) {
        return (zzbca$zzat$zza)zzu.zzba(message);
    }

    @Override
    public final boolean zzan() {
        // Each check tests one bit of zzw; 0x40 belongs to zzD, which d and protected__3 set and
        // native__3 clears.
        return (this.zzw & 0x40) != 0;
    }

    @Override
    public final boolean zzay() {
        return (this.zzw & 0x1000) != 0;
    }

    @Override
    public final boolean zzaB() {
        return (this.zzw & 8) != 0;
    }

    @Override
    public final boolean zzaw() {
        return (this.zzw & 0x100) != 0;
    }

    @Override
    public final boolean zzap() {
        return (this.zzw & 0x20) != 0;
    }

    @Override
    public final boolean zzat() {
        return (this.zzw & 0x4000) != 0;
    }

    @Override
    public final boolean zzaq() {
        return (this.zzw & 2) != 0;
    }

    @Override
    public final boolean zzam() {
        return (this.zzw & 0x10) != 0;
    }

    @Override
    public final boolean zzas() {
        return (this.zzw & 0x2000) != 0;
    }

    @Override
    public final boolean zzar() {
        return (this.zzw & 4) != 0;
    }

    @Override
    public final boolean zzao() {
        return (this.zzw & 1) != 0;
    }

    @Override
    public final boolean zzau() {
        return (this.zzw & 0x400) != 0;
    }

    @Override
    public final boolean zzax() {
        return (this.zzw & 0x800) != 0;
    }

    @Override
    public final boolean zzaz() {
        return (this.zzw & 0x200) != 0;
    }

    @Override
    public final boolean zzaA() {
        // 0x8000 is the highest bit in use and belongs to the long zzM.
        return (this.zzw & 0x8000) != 0;
    }

    @Override
    public final boolean zzav() {
        // 0x80 is zzE's bit, set by g and cleared by finally__3.
        return (this.zzw & 0x80) != 0;
    }
}
