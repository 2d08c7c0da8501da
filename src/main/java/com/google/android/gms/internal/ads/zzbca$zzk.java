/*
 * Holds a message with two int values, three single zzbca$zzap values and a repeated list of
 * zzbca$zzap, and records which single fields are set in the bit mask zzi. Every write goes
 * through a static method that takes the message as its first argument. Setters store a value and
 * set a bit, and clearers null or zero the field and drop its bit. Three combining setters fold a
 * new value into a present one through a zzbca$zzap builder. List writes first pass through
 * interface__3. Parsing and builder creation all start from the single default instance zzg, and
 * zzdd answers the runtime's requests about it.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class zzbca$zzk extends zzgys<zzbca$zzk, zzbca$zzk$zza> implements zzbca$zzl {
    public static final int zza = 1;
    public static final int zzd = 4;
    private static final zzbca$zzk zzg;
    public static final int zze = 5;
    /**
     * Parser created on the first ordinal-6 request in zzdd; volatile so the double-checked read
     * in zzdd sees a fully built instance.
     */
    private static volatile zzhal<zzbca$zzk> zzh;
    public static final int zzf = 6;
    public static final int zzc = 3;
    public static final int zzb = 2;
    /**
     * Starts as the list from zzbK(); each method here that changes it calls interface__3 first,
     * so the write never lands on a list that interface__3 would have replaced.
     */
    private zzgze<zzbca$zzap> zzn = zzgys.zzbK();
    private int zzo;
    private zzbca$zzap zzl;
    private zzbca$zzap zzm;
    private zzbca$zzap zzk;
    private int zzj;
    /**
     * Presence bits: 1 for zzj, 2 for zzk, 4 for zzl, 8 for zzm, 16 for zzo; zzH, zzJ, zzI, zzK
     * and zzL test them in that order.
     */
    private int zzi;

    public static void abstract__3(zzbca$zzk message, zzbca$zzap value) {
        // getClass() on a null reference throws NullPointerException, so a null message or value
        // is rejected before any field changes.
        message.getClass();
        value.getClass();
        message.zzk = value;
        message.zzi |= 2;
    }

    public static void continue__3(zzbca$zzk message, int index, zzbca$zzap value) {
        message.getClass();
        value.getClass();
        message.interface__3();
        message.zzn.set(index, value);
    }

    static {
        zzbca$zzk defaultInstance = new zzbca$zzk();
        zzg = defaultInstance;
        // Registers the default instance with the base class for this type; the parse methods,
        // zzd, zzf and zzdd all work from this same zzg.
        zzgys.zzbZ(zzbca$zzk.class, defaultInstance);
    }

    public static void default__3(zzbca$zzk message, zzbca$zzap value) {
        message.getClass();
        value.getClass();
        zzbca$zzap current = message.zzk;
        // Only a present, non-default value is combined; when zzk is null or is the shared
        // default, value is stored as given. Example: on a fresh message zzk is null, so value
        // lands directly and bit 2 is set.
        if (current != null && current != zzbca$zzap.zzi()) {
            zzgym builder = zzbca$zzap.zzd(message.zzk);
            builder.zzbj(value);
            value = (zzbca$zzap) builder.zzbs();
        }
        message.zzk = value;
        message.zzi |= 2;
    }

    public static void extends__3(zzbca$zzk message, zzbca$zzap value) {
        message.getClass();
        value.getClass();
        zzbca$zzap current = message.zzm;
        // Same rule as default__3, applied to zzm with presence bit 8.
        if (current != null && current != zzbca$zzap.zzi()) {
            zzgym builder = zzbca$zzap.zzd(message.zzm);
            builder.zzbj(value);
            value = (zzbca$zzap) builder.zzbs();
        }
        message.zzm = value;
        message.zzi |= 8;
    }

    public static void finally__3(zzbca$zzk message, int index) {
        message.interface__3();
        message.zzn.remove(index);
    }

    public static void implements__3(zzbca$zzk message, int index, zzbca$zzap value) {
        message.getClass();
        value.getClass();
        message.interface__3();
        message.zzn.add(index, value);
    }

    public static void import__3(zzbca$zzk message) {
        // -2 is ~1 in two's complement, so only bit 1 is cleared: a zzi of 7 becomes 6. Zeroing
        // zzj as well makes zza() read 0 afterwards.
        message.zzi &= -2;
        message.zzj = 0;
    }

    public static void instanceof__3(zzbca$zzk message, Iterable iterable) {
        message.interface__3();
        // Passes iterable and the list to zzgwt.zzaQ only after the copy step, so the list it
        // receives is the one interface__3 left in place.
        zzgwt.zzaQ(iterable, message.zzn);
    }

    public static void native__3(zzbca$zzk message) {
        message.zzl = null;
        // -5 is ~4, so only the zzl bit drops: a zzi of 22 (16+4+2) becomes 18.
        message.zzi &= -5;
    }

    public static void package__3(zzbca$zzk message, int value) {
        message.zzi |= 1;
        message.zzj = value;
    }

    public static void private__3(zzbca$zzk message, zzbca$zzap value) {
        message.getClass();
        value.getClass();
        message.zzl = value;
        message.zzi |= 4;
    }

    public static zzbca$zzk protected__3() {
        return zzg;
    }

    public static void public__3(zzbca$zzk message) {
        message.zzk = null;
        message.zzi &= -3;
    }

    public static void return__3(zzbca$zzk message) {
        message.getClass();
        // Assigns a fresh list instead of clearing in place, so a list object still referenced
        // elsewhere is left as it was.
        message.zzn = zzgys.zzbK();
    }

    public static void static__3(zzbca$zzk message) {
        message.zzm = null;
        message.zzi &= -9;
    }

    public static void strictfp__3(zzbca$zzk message, zzbca$zzap value) {
        message.getClass();
        value.getClass();
        message.zzm = value;
        message.zzi |= 8;
    }

    public static void switch__3(zzbca$zzk message) {
        message.zzi &= -17;
        message.zzo = 0;
    }

    public static void throws__3(zzbca$zzk message, zzbca$zzap value) {
        message.getClass();
        value.getClass();
        zzbca$zzap current = message.zzl;
        // Same rule as default__3, applied to zzl with presence bit 4.
        if (current != null && current != zzbca$zzap.zzi()) {
            zzgym builder = zzbca$zzap.zzd(message.zzl);
            builder.zzbj(value);
            value = (zzbca$zzap) builder.zzbs();
        }
        message.zzl = value;
        message.zzi |= 4;
    }

    public static void transient__3(zzbca$zzk message, zzbca$zzap value) {
        message.getClass();
        value.getClass();
        message.interface__3();
        message.zzn.add(value);
    }

    public static void volatile__3(zzbca$zzk message, int value) {
        message.zzi |= 16;
        message.zzo = value;
    }

    public static zzbca$zzk$zza zzd() {
        // Builder seeded from the default instance; zzf instead passes message to zzba so the
        // builder starts from that message.
        return (zzbca$zzk$zza) zzg.zzaZ();
    }

    public static zzbca$zzk$zza zzf(zzbca$zzk message) {
        return (zzbca$zzk$zza) zzg.zzba(message);
    }

    public static zzbca$zzk zzi(InputStream inputStream) throws IOException {
        // Each parse overload hands zzg to the base class as the template and casts the result.
        // The registry overloads also take a zzgyc. Read or format errors surface as IOException
        // or zzgzh.
        return (zzbca$zzk) zzgys.zzbk(zzg, inputStream);
    }

    public static zzbca$zzk zzj(InputStream inputStream, zzgyc registry) throws IOException {
        return (zzbca$zzk) zzgys.zzbl(zzg, inputStream, registry);
    }

    public static zzbca$zzk zzk(zzgxk data) throws zzgzh {
        return (zzbca$zzk) zzgys.zzbm(zzg, data);
    }

    public static zzbca$zzk zzl(zzgxq input) throws IOException {
        return (zzbca$zzk) zzgys.zzbn(zzg, input);
    }

    public static zzbca$zzk zzm(InputStream inputStream) throws IOException {
        return (zzbca$zzk) zzgys.zzbo(zzg, inputStream);
    }

    public static zzbca$zzk zzn(ByteBuffer byteBuffer) throws zzgzh {
        return (zzbca$zzk) zzgys.zzbp(zzg, byteBuffer);
    }

    public static zzbca$zzk zzo(byte[] bytes) throws zzgzh {
        return (zzbca$zzk) zzgys.zzbq(zzg, bytes);
    }

    public static zzbca$zzk zzp(zzgxk data, zzgyc registry) throws zzgzh {
        return (zzbca$zzk) zzgys.zzbr(zzg, data, registry);
    }

    public static zzbca$zzk zzq(zzgxq input, zzgyc registry) throws IOException {
        return (zzbca$zzk) zzgys.zzbs(zzg, input, registry);
    }

    public static zzbca$zzk zzr(InputStream inputStream, zzgyc registry) throws IOException {
        return (zzbca$zzk) zzgys.zzbu(zzg, inputStream, registry);
    }

    public static zzbca$zzk zzs(ByteBuffer byteBuffer, zzgyc registry) throws zzgzh {
        return (zzbca$zzk) zzgys.zzbv(zzg, byteBuffer, registry);
    }

    public static zzbca$zzk zzt(byte[] bytes, zzgyc registry) throws zzgzh {
        return (zzbca$zzk) zzgys.zzbx(zzg, bytes, registry);
    }

    public static zzhal<zzbca$zzk> zzv() {
        return zzg.zzbN();
    }

    // Replaces the list with a mutable copy before it is changed.
    public final void interface__3() {
        zzgze<zzbca$zzap> list = this.zzn;
        if (!list.zzc()) {
            this.zzn = zzgys.zzbL(list);
        }
    }

    @Override
    public zzbca$zzap zzC() {
        zzbca$zzap value = this.zzl;
        // An unset field reads as the shared zzbca$zzap.zzi() rather than null, so callers must
        // use zzI, not a null check, to tell unset from set.
        return value == null ? zzbca$zzap.zzi() : value;
    }

    @Override
    public zzbca$zzap zzD() {
        zzbca$zzap value = this.zzk;
        return value == null ? zzbca$zzap.zzi() : value;
    }

    @Override
    public zzbca$zzap zzE(int index) {
        // Index must be within 0 to zzb()-1; anything else throws as List.get does.
        return (zzbca$zzap) this.zzn.get(index);
    }

    @Override
    public zzbca$zzap zzF() {
        zzbca$zzap value = this.zzm;
        return value == null ? zzbca$zzap.zzi() : value;
    }

    @Override
    public int zzb() {
        return this.zzn.size();
    }

    // Answers the message runtime's requests, chosen by the request's ordinal.
    @Override
    public final Object zzdd(zzgyr request, Object firstArg, Object secondArg) {
        int ordinal = request.ordinal();
        // Ordinal 0 yields the byte 1. Ordinal 1 and anything past 6 reach throw null, which
        // raises NullPointerException.
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new zzbca$zzk();
            }
            if (ordinal == 4) {
                return new zzbca$zzk$zza(protected__3());
            }
            if (ordinal != 5) {
                if (ordinal == 6) {
                    zzhal parser = zzh;
                    // Double-checked locking: once the parser exists the lock is skipped, and the
                    // second read inside the lock stops two threads from each building one.
                    if (parser == null) {
                        synchronized (zzbca$zzk.class) {
                            parser = zzh;
                            if (parser == null) {
                                parser = new zzgyn(zzg);
                                zzh = parser;
                            }
                        }
                    }
                    return parser;
                }
                throw null;
            }
            return zzg;
        }
        Object[] objects = {"", "", "", "", "", "", zzbca$zzap.class, ""};
        // Ordinal 2 returns what zzbQ builds from zzg, the string and the object array, whose only
        // class entry is zzbca$zzap.
        return zzgys.zzbQ(zzg, "", objects);
    }

    public zzbca$zzaq zzu(int index) {
        // Same element as zzE, cast to zzbca$zzaq; the cast throws ClassCastException for an
        // element that is not one.
        return (zzbca$zzaq) this.zzn.get(index);
    }

    public static zzbca$zzk zzh() {
        return zzg;
    }

    @Override
    public List<zzbca$zzap> zzG() {
        return this.zzn;
    }

    @Override
    public boolean zzH() {
        return (this.zzi & 1) != 0;
    }

    @Override
    public boolean zzI() {
        return (this.zzi & 4) != 0;
    }

    @Override
    public boolean zzJ() {
        return (this.zzi & 2) != 0;
    }

    @Override
    public boolean zzK() {
        return (this.zzi & 8) != 0;
    }

    @Override
    public boolean zzL() {
        return (this.zzi & 16) != 0;
    }

    @Override
    public int zza() {
        return this.zzj;
    }

    @Override
    public int zzc() {
        return this.zzo;
    }

    public List<? extends zzbca$zzaq> zzw() {
        // Same list object as zzG, typed for zzbca$zzaq elements.
        return this.zzn;
    }
}
