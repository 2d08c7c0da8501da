/*
 * Holds a message with two optional enum fields, a network type in zzf and a cellular network type
 * in zzg, whose presence is tracked by bits in zze. Static setters and clearers write the raw enum
 * number and flip the matching bit. Instance getters map the stored number back to a constant,
 * falling back to an unspecified constant. A single default instance, built at class load, is the
 * prototype that the builder factories, the parse helpers and the zzdd dispatcher all start from.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class zzbca$zzab extends zzgys<zzbca$zzab, zzbca$zzab$zza> implements zzbca$zzae {
    public static final int zzb_3 = 2;
    private static final zzbca$zzab zzc_3;
    public static final int zza = 1;
    /**
     * Created lazily in zzdd case 6 and published through this volatile field, so every thread
     * that reads it sees the fully constructed parser.
     */
    private static volatile zzhal<zzbca$zzab> zzd;
    /**
     * Presence bits: 1 means zzf has been set and 2 means zzg has been set, and each clear method
     * removes only its own bit.
     */
    private int zze;
    private int zzg;
    private int zzf;

    static {
        // Built once when the class loads and passed to zzgys.zzbZ with the class object.
        zzbca$zzab defaultInstance = new zzbca$zzab();
        zzc_3 = defaultInstance;
        zzgys.zzbZ(zzbca$zzab.class, defaultInstance);
    }

    public static void static__3(zzbca$zzab message, zzbca$zzab$zzc networkType) {
        // getClass() acts as a null check, so a null message throws NullPointerException before
        // any field changes.
        message.getClass();
        message.zzf = networkType.zza();
        message.zze |= 1;
    }

    public static void public__3(zzbca$zzab message) {
        // -2 has every bit set except bit 1, so only the network-type flag is cleared, and zzf
        // goes back to 0.
        message.zze &= -2;
        message.zzf = 0;
    }

    @Override
    public boolean zzh() {
        return (this.zze & 1) != 0;
    }

    @Override
    public zzbca$zzab$zzc zzf() {
        // When zzb finds no constant for the stored number and returns null, the getter reports
        // NETWORKTYPE_UNSPECIFIED, so callers never receive null.
        zzbca$zzab$zzc forNumber = zzbca$zzab$zzc.zzb(this.zzf);
        return forNumber == null ? zzbca$zzab$zzc.NETWORKTYPE_UNSPECIFIED : forNumber;
    }

    public static void return__3(zzbca$zzab message, zzbca$zzab$zzb cellularNetworkType) {
        message.getClass();
        message.zzg = cellularNetworkType.zza();
        message.zze |= 2;
    }

    public static void native__3(zzbca$zzab message) {
        // -3 keeps every bit except bit 2; for zze = 3 (both set) the result is 1, so the
        // network-type flag survives.
        message.zze &= -3;
        message.zzg = 0;
    }

    @Override
    public boolean zzg() {
        return (this.zze & 2) != 0;
    }

    @Override
    public zzbca$zzab$zzb zze() {
        zzbca$zzab$zzb forNumber = zzbca$zzab$zzb.zzb(this.zzg);
        return forNumber == null ? zzbca$zzab$zzb.CELLULAR_NETWORK_TYPE_UNSPECIFIED : forNumber;
    }

    /**
     * import__3 and zzd return the same shared default instance.
     */
    public static zzbca$zzab import__3() {
        return zzc_3;
    }

    public static zzbca$zzab zzd() {
        return zzc_3;
    }

    /**
     * zza starts a builder from the default instance through zzaZ, while zzb seeds it with the
     * given message through zzba.
     */
    public static zzbca$zzab$zza zza() {
        return (zzbca$zzab$zza) zzc_3.zzaZ();
    }

    public static zzbca$zzab$zza zzb(zzbca$zzab message) {
        return (zzbca$zzab$zza) zzc_3.zzba(message);
    }

    /**
     * Every parse helper passes the default instance as the prototype to a zzgys method. The
     * ByteBuffer, zzgxk and byte-array forms declare zzgzh, the stream and zzgxq forms declare
     * IOException, and each form taking a zzgyc forwards that registry.
     */
    public static zzbca$zzab zzn(ByteBuffer byteBuffer) throws zzgzh {
        return zzgys.zzbp(zzc_3, byteBuffer);
    }

    public static zzbca$zzab zzs(ByteBuffer byteBuffer, zzgyc registry) throws zzgzh {
        return zzgys.zzbv(zzc_3, byteBuffer, registry);
    }

    public static zzbca$zzab zzk(zzgxk data) throws zzgzh {
        return zzgys.zzbm(zzc_3, data);
    }

    public static zzbca$zzab zzp(zzgxk data, zzgyc registry) throws zzgzh {
        return zzgys.zzbr(zzc_3, data, registry);
    }

    public static zzbca$zzab zzo(byte[] bytes) throws zzgzh {
        return zzgys.zzbq(zzc_3, bytes);
    }

    public static zzbca$zzab zzt(byte[] bytes, zzgyc registry) throws zzgzh {
        return zzgys.zzbx(zzc_3, bytes, registry);
    }

    /**
     * zzi and zzm both take an InputStream but route to different base helpers, zzbk and zzbo.
     */
    public static zzbca$zzab zzi(InputStream inputStream) throws IOException {
        return zzgys.zzbk(zzc_3, inputStream);
    }

    public static zzbca$zzab zzj(InputStream inputStream, zzgyc registry) throws IOException {
        return zzgys.zzbl(zzc_3, inputStream, registry);
    }

    public static zzbca$zzab zzm(InputStream inputStream) throws IOException {
        return zzgys.zzbo(zzc_3, inputStream);
    }

    public static zzbca$zzab zzr(InputStream inputStream, zzgyc registry) throws IOException {
        return zzgys.zzbu(zzc_3, inputStream, registry);
    }

    public static zzbca$zzab zzl(zzgxq input) throws IOException {
        return zzgys.zzbn(zzc_3, input);
    }

    public static zzbca$zzab zzq(zzgxq input, zzgyc registry) throws IOException {
        return zzgys.zzbs(zzc_3, input, registry);
    }

    public static zzhal<zzbca$zzab> zzu() {
        return zzc_3.zzbN();
    }

    /**
     * Dispatches on operation's ordinal and ignores arg0 and arg1: 0 gives byte 1, 2 gives what
     * zzbQ builds from the default instance and an array with both enums' zze() results, 3 a new
     * empty message, 4 a builder over the default instance, 5 the default instance and 6 the
     * shared parser.
     */
    @Override
    public final Object zzdd(zzgyr operation, Object arg0, Object arg1) {
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return zzgys.zzbQ(zzc_3, "", new Object[]{"", "", zzbca$zzab$zzc.zze(), "", zzbca$zzab$zzb.zze()});
            case 3:
                return new zzbca$zzab();
            case 4:
                return new zzbca$zzab$zza(import__3());
            case 5:
                return zzc_3;
            case 6:
                // Double-checked locking: the volatile field is read once without a lock, then
                // re-read under the class lock, so at most one zzgyn is created when threads race.
                zzhal<zzbca$zzab> parser = zzd;
                if (parser == null) {
                    synchronized (zzbca$zzab.class) {
                        parser = zzd;
                        if (parser == null) {
                            parser = new zzgyn(zzc_3);
                            zzd = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other ordinal, including 1, throws NullPointerException, because throw null
                // has no exception object.
                throw null;
        }
    }
}
