/*
 * Message with three optional fields: a String, an int read back through zzbca$zzq, and a nested
 * zzbca$zzap. The presence of each field is tracked by a bit in zzf. Inside this class, only the
 * static helpers at the end write these fields, and the builder zzbca$zzan$zza calls them. Each
 * setter ORs in its field's bit, and each clearer masks the bit out and restores the field's
 * default. The parse methods, builder creation and zzdd all start from the single default instance
 * zzd, and zzdd lazily creates the parser shared through zze.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class zzbca$zzan extends zzgys<zzbca$zzan, zzbca$zzan$zza>
        implements zzbca$zzao
{
    /**
     * Static initialisers run in textual order, so this instance already exists when the static
     * block at the end uses it.
     */
    private static final zzbca$zzan zzd = new zzbca$zzan();
    // presence bits: 1 = zzg, 2 = zzh, 4 = zzi
    private int zzf;
    /**
     * Holds the raw number taken from zzq.zza(). zza() maps it back to a zzq.
     */
    private int zzh;
    /**
     * Stays null until set or after import__3. zzk() substitutes zzap's default instance, so
     * callers never see null.
     */
    private zzbca$zzap zzi;
    /**
     * extends__3 resets this field from the default instance's own value, not from a literal.
     */
    private String zzg = "";
    /**
     * Volatile, so a parser created inside the synchronized block in zzdd is fully visible to
     * threads that read it without the lock.
     */
    private static volatile zzhal<zzbca$zzan> zze;

    public static zzbca$zzan default__3() {
        return zzd;
    }

    public static final int zza = 1;
    public static final int zzb = 2;
    public static final int zzc = 3;

    @Override
    public final boolean zzn()
    {
        // Tests bit 1, which return__3 and static__3 set and extends__3 clears.
        return (this.zzf & 1) != 0;
    }

    @Override
    public final zzgxk zzl() {
        return zzgxk.zzw((String) zzg);
    }

    @Override
    public final String zzm() {
        return zzg;
    }

    @Override
    public final boolean zzo()
    {
        return (this.zzf & 4) != 0;
    }

    @Override
    public final zzbca$zzap zzk() {
        zzbca$zzap condition = zzi;
        if (condition == null) {
            condition = zzbca$zzap.zzi();
        }
        return condition;
    }

    @Override
    public final zzbca$zzq zza() {
        // zzq.zzb returns null for a number it does not map. Such a number comes back as
        // ENUM_FALSE rather than null.
        zzbca$zzq kind = zzbca$zzq.zzb(zzh);
        return kind == null ? zzbca$zzq.ENUM_FALSE : kind;
    }

    @Override
    public final boolean zzp() {
        return (zzf & 2) != 0;
    }

    // dispatches on the ordinal of the requested operation
    @Override
    public final Object zzdd(zzgyr method, Object arg1, Object arg2)
    {
        zzhal parser;
        // Ordinal 0 returns 1 as a byte. Ordinal 3 returns a fresh message, 4 a builder over the
        // default instance, 5 the default instance, and 6 the parser. Any other ordinal, 1
        // included, reaches throw null, which raises a NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // Only ordinal 2 passes the default instance and this array to zzgys.zzbQ. The
                // array is the only place here that refers to zzq.zze().
                Object[] objs = {"", "", "", zzbca$zzq.zze(), ""};
                return zzgys.zzbQ(zzd, "", objs);
            case 3:
                return new zzbca$zzan();
            case 4:
                return new zzbca$zzan$zza(default__3());
            case 5:
                return zzd;
            case 6:
                // The parser is checked once without the lock and again inside it. Concurrent
                // first calls therefore create only one zzgyn, and later calls skip the lock.
                parser = zze;
                if (parser == null) {
                    synchronized (zzbca$zzan.class) {
                        parser = zze;
                        if (parser == null) {
                            zze = (parser = new zzgyn(zzd));
                        }
                    }
                }
                return parser;
        }
        throw null;
    }

    public static zzbca$zzan$zza zzb() {
        return ((zzbca$zzan$zza) (((zzgys) (zzd)).zzaZ()));
    }

    public static zzbca$zzan zzi(zzgxk data) throws zzgzh {
        return ((zzbca$zzan) (zzgys.zzbm(zzd, data)));
    }

    public static zzbca$zzan zzt(zzgxk data, zzgyc extensionRegistry) throws zzgzh {
        return ((zzbca$zzan) (zzgys.zzbr(zzd, data, extensionRegistry)));
    }

    public static zzbca$zzan zzs(byte[] data) throws zzgzh {
        return ((zzbca$zzan) (zzgys.zzbq(zzd, data)));
    }

    public static zzbca$zzan zzx(byte[] data, zzgyc extensionRegistry) throws zzgzh {
        return ((zzbca$zzan) (zzgys.zzbx(zzd, data, extensionRegistry)));
    }

    public static zzbca$zzan zzj(zzgxq data) throws IOException {
        return zzgys.zzbn(zzd, data);
    }

    public static zzbca$zzan zzu(zzgxq data, zzgyc extensionRegistry) throws IOException {
        return zzgys.zzbs(zzd, data, extensionRegistry);
    }

    public static zzbca$zzan zzg(InputStream inputStream) throws IOException {
        return zzgys.zzbk(zzd, inputStream);
    }

    public static zzbca$zzan zzq(InputStream inputStream) throws IOException {
        return zzgys.zzbo(zzd, inputStream);
    }

    public static zzbca$zzan zzh(InputStream inputStream, zzgyc extensionRegistry) throws IOException {
        return zzgys.zzbl(zzd, inputStream, extensionRegistry);
    }

    public static zzbca$zzan zzv(InputStream inputStream, zzgyc extensionRegistry) throws IOException {
        return zzgys.zzbu(zzd, inputStream, extensionRegistry);
    }

    public static zzbca$zzan zzr(ByteBuffer byteBuffer) throws zzgzh {
        return zzgys.zzbp(zzd, byteBuffer);
    }

    public static zzbca$zzan zzw(ByteBuffer byteBuffer, zzgyc extensionRegistry) throws zzgzh {
        return zzgys.zzbv(zzd, byteBuffer, extensionRegistry);
    }

    public static zzhal<zzbca$zzan> zzy()
    {
        return ((zzgys) zzd).zzbN();
    }

    public static zzbca$zzan zzf()
    {
        return zzd;
    }

    public static void extends__3(zzbca$zzan message) {
        // -2 clears only the lowest bit. For example, flags 7 become 6, and the other two presence
        // bits stay as they were.
        message.zzf &= -2;
        message.zzg = zzf().zzm();
    }
    public static void import__3(zzbca$zzan message) {
        message.zzi = null;
        // -5 clears only the 4 bit, so flags 7 become 3.
        message.zzf &= -5;
    }
    public static void native__3(zzbca$zzan message) {
        // -3 clears only the 2 bit, so flags 7 become 5. zzh goes back to 0.
        message.zzf &= -3;
        message.zzh = 0;
    }
    public static void public__3(zzbca$zzan message, zzbca$zzap value) {
        // Calling getClass() on each argument throws a NullPointerException on null before
        // anything is written.
        message.getClass();
        value.getClass();
        zzbca$zzap current = message.zzi;
        // When a non-default zzap is already stored, a builder made from it through zzap.zzd
        // receives value via zzbj. Its zzbs() result is stored in place of value. When the field
        // is null or holds the default instance, value is stored as it is.
        if (current != null && current != zzbca$zzap.zzi()) {
            zzgym builder = zzbca$zzap.zzd(current);
            builder.zzbj(value);
            value = (zzbca$zzap) builder.zzbs();
        }

        message.zzi = value;
        message.zzf |= 4;
    }
    public static void return__3(zzbca$zzan message, String value) {
        message.getClass();
        value.getClass();
        message.zzf |= 1;
        message.zzg = value;
    }
    public static void static__3(zzbca$zzan message, zzgxk value) {
        message.getClass();
        // zzx() produces the String to store. A null value throws here, before bit 1 is set.
        message.zzg = value.zzx();
        message.zzf |= 1;
    }
    public static void switch__3(zzbca$zzan message, zzbca$zzap value) {
        message.getClass();
        value.getClass();
        // Unlike public__3, this replaces any stored zzap outright.
        message.zzi = value;
        message.zzf |= 4;
    }
    public static void throws__3(zzbca$zzan message, zzbca$zzq value) {
        message.getClass();
        // Only the number from value.zza() is kept, and zza() later maps it back through zzq.zzb.
        message.zzh = value.zza();
        message.zzf |= 2;
    }

    public static zzbca$zzan$zza zzc(zzbca$zzan prototype) {
        return ((zzbca$zzan$zza) (zzd.zzba(prototype)));
    }

    static {
        // Runs once at class initialisation and passes zzgys.zzbZ the class together with its
        // default instance.
        zzgys.zzbZ(zzbca$zzan.class, zzd);
    }
}
