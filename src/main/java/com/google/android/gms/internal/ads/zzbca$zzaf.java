/*
 * Holds one message record with seven optional scalar and string fields, each paired with a
 * presence bit in zzk, plus one repeated list of zzbca$zzaf$zza elements. Static setter and clear
 * helpers take the message as an argument and change both the value and its presence bit together.
 * Every list mutation except extends__3 calls a() first, so the list is made modifiable before it
 * is changed. A single default instance, built in the static block, backs the accessors b() and
 * zzl(), the parse helpers and zzdd. The parser in zzj is created lazily the first time zzdd is
 * asked for it.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class zzbca$zzaf extends zzgys<zzbca$zzaf, zzbca$zzaf$zzc> implements zzbca$zzag {
    public static final int zza = 1;
    public static final int zzb = 2;
    public static final int zzc = 3;
    public static final int zzd = 4;
    public static final int zze = 5;
    public static final int zzf = 6;
    public static final int zzg = 7;
    public static final int zzh = 8;

    /**
     * Default instance created once in the static block; it is the prototype for every parse
     * helper and the source of default string values in return__3 and switch__3.
     */
    private static final zzbca$zzaf zzi;
    /**
     * Built lazily in zzdd case 6; volatile so that a thread reading it outside the lock sees a
     * fully constructed parser.
     */
    private static volatile zzhal<zzbca$zzaf> zzj;

    /**
     * Presence bits: 1 zzm, 2 zzn, 4 zzo, 8 zzp, 0x10 zzu, 0x20 zzv, 0x40 zzw; each setter ORs in
     * its bit and each clear helper ANDs with its complement.
     */
    private int zzk;
    private int zzw;
    private int zzn;
    private int zzm;
    private long zzv;
    private long zzo;
    /**
     * Starts as the value returned by zzgys.zzbK(); changed in place only after a() has run, and
     * replaced outright by extends__3.
     */
    private zzgze<zzbca$zzaf$zza> zzl = zzgys.zzbK();
    private String zzp = "";
    private String zzu = "";

    static {
        // The registration with zzgys.zzbZ must follow construction, because the instance passed
        // in must already exist.
        zzi = new zzbca$zzaf();
        zzgys.zzbZ(zzbca$zzaf.class, zzi);
    }

    @Override
    public zzgxk zzG() {
        return zzgxk.zzw(this.zzp);
    }

    @Override
    public zzgxk zzH() {
        return zzgxk.zzw(this.zzu);
    }

    @Override
    public int zzc() {
        return this.zzl.size();
    }

    @Override
    public zzbca$zzaf$zza zzg(int i) {
        return this.zzl.get(i);
    }

    /**
     * Returns the same element as zzg, typed as zzbca$zzaf$zzb, which the compiler accepts only
     * because zzbca$zzaf$zza is a subtype of it.
     */
    public zzbca$zzaf$zzb zzh(int i) {
        return this.zzl.get(i);
    }

    public static zzbca$zzaf b() {
        return zzi;
    }

    @Override
    public String zzI() {
        return this.zzp;
    }

    @Override
    public String zzJ() {
        return this.zzu;
    }

    @Override
    public List<zzbca$zzaf$zza> zzK() {
        return this.zzl;
    }

    /**
     * The has-checks each test one bit of zzk from the table on that field, for example bit 8 here
     * for zzp, which abstract__3 and continue__3 set and return__3 clears.
     */
    @Override
    public boolean zzL() {
        return (this.zzk & 8) != 0;
    }

    @Override
    public boolean zzM() {
        return (this.zzk & 0x40) != 0;
    }

    @Override
    public boolean zzN() {
        return (this.zzk & 0x10) != 0;
    }

    @Override
    public boolean zzO() {
        return (this.zzk & 1) != 0;
    }

    @Override
    public boolean zzP() {
        return (this.zzk & 0x20) != 0;
    }

    @Override
    public boolean zzQ() {
        return (this.zzk & 2) != 0;
    }

    @Override
    public boolean zzR() {
        return (this.zzk & 4) != 0;
    }

    @Override
    public int zza() {
        return this.zzw;
    }

    @Override
    public int zzb() {
        return this.zzm;
    }

    @Override
    public int zzd() {
        return this.zzn;
    }

    @Override
    public long zze() {
        return this.zzv;
    }

    @Override
    public long zzf() {
        return this.zzo;
    }

    public List<? extends zzbca$zzaf$zzb> zzz() {
        return this.zzl;
    }

    public static zzbca$zzaf zzl() {
        return zzi;
    }

    /**
     * getClass() throws NullPointerException on a null str before zzk or zzp change, so a null
     * argument leaves the message as it was.
     */
    public static void abstract__3(zzbca$zzaf message, String str) {
        str.getClass();
        message.zzk |= 8;
        message.zzp = str;
    }

    /**
     * The presence bit is set only after the conversion returns, so a failing conversion leaves
     * bit 8 unchanged.
     */
    public static void continue__3(zzbca$zzaf message, zzgxk bytes) {
        message.zzp = bytes.zzx();
        message.zzk |= 8;
    }

    public static void volatile__3(zzbca$zzaf message, String str) {
        str.getClass();
        message.zzk |= 0x10;
        message.zzu = str;
    }

    public static void interface__3(zzbca$zzaf message, zzgxk bytes) {
        message.zzu = bytes.zzx();
        message.zzk |= 0x10;
    }

    /**
     * Numeric setters accept any value, including 0, and still mark the field present.
     */
    public static void strictfp__3(zzbca$zzaf message, int i) {
        message.zzk |= 0x40;
        message.zzw = i;
    }

    public static void protected__3(zzbca$zzaf message, int i) {
        message.zzk |= 1;
        message.zzm = i;
    }

    public static void instanceof__3(zzbca$zzaf message, int i) {
        message.zzk |= 2;
        message.zzn = i;
    }

    public static void transient__3(zzbca$zzaf message, long j) {
        message.zzk |= 0x20;
        message.zzv = j;
    }

    /**
     * -33 is ~0x20, so only bit 0x20 is dropped; for example zzk 0x24 becomes 0x04, and zzv goes
     * back to 0.
     */
    public static void default__3(zzbca$zzaf message) {
        message.zzk &= -33;
        message.zzv = 0L;
    }

    public static void synchronized__3(zzbca$zzaf message, long j) {
        message.zzk |= 4;
        message.zzo = j;
    }

    public static void package__3(zzbca$zzaf message) {
        message.zzk &= -5;
        message.zzo = 0L;
    }

    /**
     * Restores zzp from the default instance's value instead of a literal, and drops bit 8 (-9 is
     * ~8).
     */
    public static void return__3(zzbca$zzaf message) {
        message.zzk &= -9;
        message.zzp = zzl().zzI();
    }

    public static void switch__3(zzbca$zzaf message) {
        message.zzk &= -17;
        message.zzu = zzl().zzJ();
    }

    public static void static__3(zzbca$zzaf message) {
        message.zzk &= -65;
        message.zzw = 0;
    }

    /**
     * Same effect as the other clear helpers: bit 2 is removed (-3 is ~2) and zzn is reset to 0,
     * only with the new mask computed first.
     */
    public static void finally__3(zzbca$zzaf message) {
        int i = message.zzk & -3;
        message.zzn = 0;
        message.zzk = i;
    }

    public static void throws__3(zzbca$zzaf message) {
        int i = message.zzk & -2;
        message.zzm = 0;
        message.zzk = i;
    }

    /**
     * The element is null-checked before a() runs, so a null element fails without making the list
     * modifiable.
     */
    public static void implements__3(zzbca$zzaf message, int i, zzbca$zzaf$zza element) {
        element.getClass();
        message.a();
        message.zzl.set(i, element);
    }

    public static void native__3(zzbca$zzaf message, zzbca$zzaf$zza element) {
        element.getClass();
        message.a();
        message.zzl.add(element);
    }

    public static void public__3(zzbca$zzaf message, int i, zzbca$zzaf$zza element) {
        element.getClass();
        message.a();
        message.zzl.add(i, element);
    }

    /**
     * a() runs first so zzgwt.zzaQ receives a list it can add to.
     */
    public static void import__3(zzbca$zzaf message, Iterable iterable) {
        message.a();
        zzgwt.zzaQ(iterable, message.zzl);
    }

    /**
     * Swaps in a fresh value from zzgys.zzbK() without calling a(), so the old list object itself
     * is never modified.
     */
    public static void extends__3(zzbca$zzaf message) {
        message.zzl = zzgys.zzbK();
    }

    public static void private__3(zzbca$zzaf message, int i) {
        message.a();
        message.zzl.remove(i);
    }

    // Replaces the list with a mutable copy when it cannot be modified.
    public final void a() {
        zzgze<zzbca$zzaf$zza> list = this.zzl;
        if (!list.zzc()) {
            this.zzl = zzgys.zzbL(list);
        }
    }

    public static zzbca$zzaf$zzc zzi() {
        return (zzbca$zzaf$zzc) zzi.zzaZ();
    }

    public static zzbca$zzaf$zzc zzj(zzbca$zzaf message) {
        return (zzbca$zzaf$zzc) zzi.zzba(message);
    }

    /**
     * Every parse helper passes the default instance zzi to a zzgys method; the overloads with a
     * zzgyc argument forward it unchanged.
     */
    public static zzbca$zzaf zzm(InputStream inputStream) throws IOException {
        return zzgys.zzbk(zzi, inputStream);
    }

    public static zzbca$zzaf zzn(InputStream inputStream, zzgyc registry) throws IOException {
        return zzgys.zzbl(zzi, inputStream, registry);
    }

    public static zzbca$zzaf zzo(zzgxk bytes) throws zzgzh {
        return zzgys.zzbm(zzi, bytes);
    }

    public static zzbca$zzaf zzp(zzgxq input) throws IOException {
        return zzgys.zzbn(zzi, input);
    }

    public static zzbca$zzaf zzq(InputStream inputStream) throws IOException {
        return zzgys.zzbo(zzi, inputStream);
    }

    public static zzbca$zzaf zzr(ByteBuffer byteBuffer) throws zzgzh {
        return zzgys.zzbp(zzi, byteBuffer);
    }

    public static zzbca$zzaf zzs(byte[] data) throws zzgzh {
        return zzgys.zzbq(zzi, data);
    }

    public static zzbca$zzaf zzt(zzgxk bytes, zzgyc registry) throws zzgzh {
        return zzgys.zzbr(zzi, bytes, registry);
    }

    public static zzbca$zzaf zzu(zzgxq input, zzgyc registry) throws IOException {
        return zzgys.zzbs(zzi, input, registry);
    }

    public static zzbca$zzaf zzv(InputStream inputStream, zzgyc registry) throws IOException {
        return zzgys.zzbu(zzi, inputStream, registry);
    }

    public static zzbca$zzaf zzw(ByteBuffer byteBuffer, zzgyc registry) throws zzgzh {
        return zzgys.zzbv(zzi, byteBuffer, registry);
    }

    public static zzbca$zzaf zzx(byte[] data, zzgyc registry) throws zzgzh {
        return zzgys.zzbx(zzi, data, registry);
    }

    public static zzhal<zzbca$zzaf> zzy() {
        return zzi.zzbN();
    }

    // Dispatches the runtime's per-message operations by ordinal.
    @Override
    public final Object zzdd(zzgyr operation, Object obj, Object obj2) {
        // Case 0 returns the byte 1, case 3 a new empty message, case 4 a builder seeded with the
        // default instance, case 5 the default instance and case 6 the shared parser.
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return zzgys.zzbQ(zzi, "", new Object[]{"", "", zzbca$zzaf$zza.class, "", "", "", "", "", "", ""});
            case 3:
                return new zzbca$zzaf();
            case 4:
                return new zzbca$zzaf$zzc(b());
            case 5:
                return zzi;
            case 6:
                // Double-checked locking: the field is read again inside the lock so that two
                // racing threads create only one parser.
                zzhal parser = zzbca$zzaf.zzj;
                if (parser == null) {
                    synchronized (zzbca$zzaf.class) {
                        parser = zzbca$zzaf.zzj;
                        if (parser == null) {
                            parser = new zzgyn(zzi);
                            zzbca$zzaf.zzj = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
