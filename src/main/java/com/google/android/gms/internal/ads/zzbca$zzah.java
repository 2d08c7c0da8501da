/*
 * Holds eleven optional values: two codes read back as zzbca$zzq, eight plain ints and one nested
 * zzbca$zzai, each paired with a bit in zzn that records whether it is set. Static setters and
 * clearers take the message as an argument and update the value and its bit together. Clearers
 * restore the field's starting value, which is 1000 for the two codes, 0 for the ints and null for
 * the nested message. Getters return the stored field, except that the code getters map through
 * zzbca$zzq.zzb and the nested getter falls back to a shared default. One default instance, built
 * when the class loads, backs the static read helpers, the builder factories and the zzdd
 * dispatch.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class zzbca$zzah extends zzgys<zzbca$zzah, zzbca$zzah$zza> implements zzbca$zzak {
    /**
     * Eleven constants numbered 1 to 11, one for each of the eleven value fields below.
     */
    public static final int zza = 1;
    public static final int zzb = 2;
    public static final int zzc = 3;
    public static final int zzd = 4;
    public static final int zze = 5;
    public static final int zzf = 6;
    public static final int zzg = 7;
    public static final int zzh = 8;
    public static final int zzi = 9;
    public static final int zzj = 10;
    public static final int zzk = 11;
    /**
     * Shared default instance, returned by b() and zzn() and passed to every static read helper.
     */
    private static final zzbca$zzah zzl;
    /**
     * Made volatile so the lazy creation in zzdd case 6 publishes the reader object safely to
     * other threads.
     */
    private static volatile zzhal<zzbca$zzah> zzm;
    private zzbca$zzai zzC;
    private int zzB;
    private int zzA;
    /**
     * Starts at 1000, the same value that import__3 restores, so an unset code and a cleared code
     * read the same.
     */
    private int zzp = 1000;
    private int zzo = 1000;
    private int zzy = 0;
    private int zzz = 0;
    private int zzv = 0;
    private int zzu = 0;
    private int zzx = 0;
    private int zzw = 0;
    // One bit per optional field, set while that field holds a value
    private int zzn = 0;

    /**
     * Both this and zzn() return the same shared instance.
     */
    public static zzbca$zzah b() {
        return zzl;
    }

    public static zzbca$zzah zzn() {
        return zzl;
    }

    static {
        zzbca$zzah instance = new zzbca$zzah();
        zzl = instance;
        // Runs at class load, so zzl is assigned before any static helper or zzdd can read it.
        zzbZ(zzbca$zzah.class, instance);
    }

    /**
     * Presence bits map to fields as follows: 1 zzo, 2 zzp, 4 zzu, 8 zzv, 16 zzw, 32 zzx, 64 zzy,
     * 128 zzz, 256 zzA, 512 zzB and 1024 zzC.
     */
    @Override
    public boolean zzK() {
        return (this.zzn & 1) != 0;
    }

    @Override
    public boolean zzJ() {
        return (this.zzn & 2) != 0;
    }

    @Override
    public boolean zzL() {
        return (this.zzn & 64) != 0;
    }

    @Override
    public boolean zzM() {
        return (this.zzn & 128) != 0;
    }

    @Override
    public boolean zzN() {
        return (this.zzn & 8) != 0;
    }

    @Override
    public boolean zzO() {
        return (this.zzn & 512) != 0;
    }

    @Override
    public boolean zzP() {
        return (this.zzn & 256) != 0;
    }

    @Override
    public boolean zzQ() {
        return (this.zzn & 1024) != 0;
    }

    @Override
    public boolean zzR() {
        return (this.zzn & 4) != 0;
    }

    @Override
    public boolean zzS() {
        return (this.zzn & 32) != 0;
    }

    @Override
    public boolean zzT() {
        return (this.zzn & 16) != 0;
    }

    @Override
    public zzbca$zzq zzj() {
        zzbca$zzq kind;
        // When zzbca$zzq.zzb finds no constant for the stored code it returns null, and the getter
        // returns ENUM_UNKNOWN instead.
        kind = zzbca$zzq.zzb(this.zzo);
        return kind == null ? zzbca$zzq.ENUM_UNKNOWN : kind;
    }

    public static void continue__3(zzbca$zzah message, zzbca$zzq kind) {
        // getClass() throws on a null message before any write, and kind.zza() throws on a null
        // kind before the bit is raised, so a failed call changes nothing.
        message.getClass();
        message.zzo = kind.zza();
        message.zzn |= 1;
    }

    public static void native__3(zzbca$zzah message) {
        // -2 has every bit set except bit 1, so only the zzo bit drops; for example, zzn 3 becomes
        // 2.
        message.zzn &= -2;
        message.zzo = 1000;
    }

    @Override
    public zzbca$zzq zzi() {
        zzbca$zzq kind;
        kind = zzbca$zzq.zzb(this.zzp);
        return kind == null ? zzbca$zzq.ENUM_UNKNOWN : kind;
    }

    public static void abstract__3(zzbca$zzah message, zzbca$zzq kind) {
        message.getClass();
        message.zzp = kind.zza();
        message.zzn |= 2;
    }

    public static void import__3(zzbca$zzah message) {
        // -3 clears only bit 2; for example, zzn 7 becomes 5.
        message.zzn &= -3;
        message.zzp = 1000;
    }

    @Override
    public int zza() {
        return this.zzy;
    }

    public static void strictfp__3(zzbca$zzah message, int value) {
        // Any int, including 0, marks the field present, so zzL can tell an explicit 0 apart from
        // an unset field.
        message.zzn |= 64;
        message.zzy = value;
    }

    public static void public__3(zzbca$zzah message) {
        // -65 is every bit except 64. The other clearers follow the same pattern: -129, -9, -5,
        // -33, -17, -513 and -257 each remove one bit.
        message.zzn &= -65;
        message.zzy = 0;
    }

    @Override
    public int zzb() {
        return this.zzz;
    }

    public static void volatile__3(zzbca$zzah message, int value) {
        message.zzn |= 128;
        message.zzz = value;
    }

    public static void return__3(zzbca$zzah message) {
        message.zzn &= -129;
        message.zzz = 0;
    }

    @Override
    public int zzc() {
        return this.zzv;
    }

    public static void interface__3(zzbca$zzah message, int value) {
        message.zzn |= 8;
        message.zzv = value;
    }

    public static void static__3(zzbca$zzah message) {
        message.zzn &= -9;
        message.zzv = 0;
    }

    @Override
    public int zzf() {
        return this.zzu;
    }

    public static void instanceof__3(zzbca$zzah message, int value) {
        message.zzn |= 4;
        message.zzu = value;
    }

    public static void extends__3(zzbca$zzah message) {
        message.zzn &= -5;
        message.zzu = 0;
    }

    @Override
    public int zzg() {
        return this.zzx;
    }

    public static void synchronized__3(zzbca$zzah message, int value) {
        message.zzn |= 32;
        message.zzx = value;
    }

    public static void finally__3(zzbca$zzah message) {
        message.zzn &= -33;
        message.zzx = 0;
    }

    @Override
    public int zzh() {
        return this.zzw;
    }

    public static void a(zzbca$zzah message, int value) {
        message.zzn |= 16;
        message.zzw = value;
    }

    public static void package__3(zzbca$zzah message) {
        message.zzn &= -17;
        message.zzw = 0;
    }

    @Override
    public int zzd() {
        return this.zzB;
    }

    public static void protected__3(zzbca$zzah message, int value) {
        message.zzn |= 512;
        message.zzB = value;
    }

    public static void switch__3(zzbca$zzah message) {
        message.zzn &= -513;
        message.zzB = 0;
    }

    @Override
    public int zze() {
        return this.zzA;
    }

    public static void transient__3(zzbca$zzah message, int value) {
        message.zzn |= 256;
        message.zzA = value;
    }

    public static void throws__3(zzbca$zzah message) {
        message.zzn &= -257;
        message.zzA = 0;
    }

    @Override
    public zzbca$zzai zzI() {
        zzbca$zzai size = this.zzC;
        // Callers never get null here, so they need zzQ to tell an unset field from one holding
        // the default.
        return size == null ? zzbca$zzai.zzi() : size;
    }

    public static void implements__3(zzbca$zzah message, zzbca$zzai size) {
        // Both arguments are checked before zzC or zzn is written.
        message.getClass();
        size.getClass();
        message.zzC = size;
        message.zzn |= 1024;
    }

    // Merges into the current value unless it is unset or the default instance
    public static void private__3(zzbca$zzah message, zzbca$zzai size) {
        message.getClass();
        size.getClass();
        zzbca$zzai size2 = message.zzC;
        // The check compares by reference. If the current value is null or the shared default, the
        // incoming value is stored as it is.
        if (size2 != null && size2 != zzbca$zzai.zzi()) {
            // A builder is seeded from the current value, given the incoming one through zzbj, and
            // its zzbs() result becomes the stored value.
            zzgym builder = zzbca$zzai.zzd(size2);
            builder.zzbj(size);
            size = (zzbca$zzai) builder.zzbs();
        }
        message.zzC = size;
        message.zzn |= 1024;
    }

    public static void default__3(zzbca$zzah message) {
        // After clearing, zzI returns zzbca$zzai.zzi() again.
        message.zzC = null;
        message.zzn &= -1025;
    }

    /**
     * Each read helper passes zzl and the input to an inherited helper. The registry variants also
     * forward a zzgyc.
     */
    public static zzbca$zzah zzt(ByteBuffer byteBuffer) throws zzgzh {
        return zzbp(zzl, byteBuffer);
    }

    public static zzbca$zzah zzy(ByteBuffer byteBuffer, zzgyc registry) throws zzgzh {
        return zzbv(zzl, byteBuffer, registry);
    }

    public static zzbca$zzah zzu(byte[] bytes) throws zzgzh {
        return zzbq(zzl, bytes);
    }

    public static zzbca$zzah zzz(byte[] bytes, zzgyc registry) throws zzgzh {
        return zzbx(zzl, bytes, registry);
    }

    public static zzbca$zzah zzo(InputStream inputStream) throws IOException {
        return zzbk(zzl, inputStream);
    }

    public static zzbca$zzah zzp(InputStream inputStream, zzgyc registry) throws IOException {
        return zzbl(zzl, inputStream, registry);
    }

    public static zzbca$zzah zzr(zzgxq input) throws IOException {
        return zzbn(zzl, input);
    }

    public static zzbca$zzah zzw(zzgxq input, zzgyc registry) throws IOException {
        return zzbs(zzl, input, registry);
    }

    public static zzbca$zzah zzq(zzgxk data) throws zzgzh {
        return zzbm(zzl, data);
    }

    public static zzbca$zzah zzv(zzgxk data, zzgyc registry) throws zzgzh {
        return zzbr(zzl, data, registry);
    }

    public static zzbca$zzah zzs(InputStream inputStream) throws IOException {
        return zzbo(zzl, inputStream);
    }

    public static zzbca$zzah zzx(InputStream inputStream, zzgyc registry) throws IOException {
        return zzbu(zzl, inputStream, registry);
    }

    /**
     * zzk starts a builder from the default instance, and zzl(message) starts one from the given
     * message.
     */
    public static zzbca$zzah$zza zzk() {
        return (zzbca$zzah$zza) zzl.zzaZ();
    }

    public static zzbca$zzah$zza zzl(zzbca$zzah message) {
        return (zzbca$zzah$zza) zzl.zzba(message);
    }

    public static zzhal<zzbca$zzah> zzA() {
        return zzl.zzbN();
    }

    // Dispatches the generated-message operations by their ordinal
    @Override
    public final Object zzdd(zzgyr operation, Object obj, Object obj2) {
        // Ordinal 0 returns byte 1. Ordinal 2 passes zzl and a descriptor array, which lists
        // zzbca$zzq.zze() twice, to zzbQ. Ordinal 3 returns a new empty message, 4 a new builder,
        // 5 the default and 6 the shared reader object.
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return zzbQ(zzl, "", new Object[]{"", "", zzbca$zzq.zze(), "", zzbca$zzq.zze(), "", "", "", "", "", "", "", "", ""});
            case 3:
                return new zzbca$zzah();
            case 4:
                return new zzbca$zzah$zza(b());
            case 5:
                return zzl;
            case 6:
                // This is double-checked locking. The volatile field is read once without the lock
                // and again under it, so racing threads store only one zzgyn.
                zzhal localParser = zzm;
                if (localParser == null) {
                    synchronized (zzbca$zzah.class) {
                        localParser = zzm;
                        if (localParser == null) {
                            localParser = new zzgyn(zzl);
                            zzm = localParser;
                        }
                    }
                }
                return localParser;
            default:
                // Ordinal 1, and any ordinal above 6, ends here, where throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
