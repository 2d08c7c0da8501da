/*
 * A builder over a zzbca$zzz kept in the inherited field zza_2. Read methods forward to that
 * message, and each mutator calls zzbu() before handing zza_2 to a static helper of zzbca$zzz,
 * then returns this so calls can chain. Several mutators come in pairs that reach the same helper:
 * one takes a finished value, and the other takes a builder whose zzbn() result is passed instead.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

public final class zzbca$zzz$zza extends zzgym<zzbca$zzz, zzbca$zzz$zza> implements zzbca$zzaa {
    @Override // com.google.android.gms.internal.ads.zzbca$zzaa
    public boolean zzA() {
        return ((zzbca$zzz) this.zza_2).zzA();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzaa
    public zzbca$zzq zzb() {
        return ((zzbca$zzz) this.zza_2).zzb();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzaa
    public boolean zzB() {
        return ((zzbca$zzz) this.zza_2).zzB();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzaa
    public int zza() {
        return ((zzbca$zzz) this.zza_2).zza();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzaa
    public boolean zzz() {
        return ((zzbca$zzz) this.zza_2).zzz();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzaa
    public zzbca$zzv zzc() {
        return ((zzbca$zzz) this.zza_2).zzc();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzaa
    public List<zzbca$zzan> zzy() {
        // The list is wrapped read-only, so changes must go through the mutators below rather than
        // through the returned view.
        return Collections.unmodifiableList(((zzbca$zzz) this.zza_2).zzy());
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzaa
    public zzbca$zzan zzw(int i) {
        return ((zzbca$zzz) this.zza_2).zzw(i);
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzaa
    public zzbca$zzap zzx() {
        return ((zzbca$zzz) this.zza_2).zzx();
    }

    /**
     * Passes the whole iterable to import__3 in one call.
     */
    public zzbca$zzz$zza zzd(Iterable<? extends zzbca$zzan> iterable) {
        zzbu();
        zzbca$zzz.import__3((zzbca$zzz) this.zza_2, iterable);
        return this;
    }

    /**
     * zze and zzf both reach native__3; this one first turns the builder into a value with zzbn().
     */
    public zzbca$zzz$zza zze(zzbca$zzan$zza builder) {
        zzbu();
        zzbca$zzz.native__3((zzbca$zzz) this.zza_2, (zzbca$zzan) builder.zzbn());
        return this;
    }

    public zzbca$zzz$zza zzf(zzbca$zzan value) {
        zzbu();
        zzbca$zzz.native__3((zzbca$zzz) this.zza_2, value);
        return this;
    }

    /**
     * zzg and zzh both reach public__3 with the same index; only the source of the value differs.
     */
    public zzbca$zzz$zza zzg(int index, zzbca$zzan$zza builder) {
        zzbu();
        zzbca$zzz.public__3((zzbca$zzz) this.zza_2, index, (zzbca$zzan) builder.zzbn());
        return this;
    }

    public zzbca$zzz$zza zzh(int index, zzbca$zzan value) {
        zzbu();
        zzbca$zzz.public__3((zzbca$zzz) this.zza_2, index, value);
        return this;
    }

    /**
     * zzi, zzj, zzk and zzl take no argument and pass only zza_2, to return__3, static__3,
     * switch__3 and throws__3 respectively.
     */
    public zzbca$zzz$zza zzi() {
        zzbu();
        zzbca$zzz.return__3((zzbca$zzz) this.zza_2);
        return this;
    }

    public zzbca$zzz$zza zzj() {
        zzbu();
        zzbca$zzz.static__3((zzbca$zzz) this.zza_2);
        return this;
    }

    public zzbca$zzz$zza zzk() {
        zzbu();
        zzbca$zzz.switch__3((zzbca$zzz) this.zza_2);
        return this;
    }

    public zzbca$zzz$zza zzl() {
        zzbu();
        zzbca$zzz.throws__3((zzbca$zzz) this.zza_2);
        return this;
    }

    /**
     * zzm calls default__3, while zzp and zzq call package__3 with the same zzv type; these are
     * two distinct helpers.
     */
    public zzbca$zzz$zza zzm(zzbca$zzv value) {
        zzbu();
        zzbca$zzz.default__3((zzbca$zzz) this.zza_2, value);
        return this;
    }

    public zzbca$zzz$zza zzn(zzbca$zzap value) {
        zzbu();
        zzbca$zzz.extends__3((zzbca$zzz) this.zza_2, value);
        return this;
    }

    public zzbca$zzz$zza zzo(int value) {
        zzbu();
        zzbca$zzz.finally__3((zzbca$zzz) this.zza_2, value);
        return this;
    }

    public zzbca$zzz$zza zzp(zzbca$zzv$zza builder) {
        zzbu();
        zzbca$zzz.package__3((zzbca$zzz) this.zza_2, (zzbca$zzv) builder.zzbn());
        return this;
    }

    public zzbca$zzz$zza zzq(zzbca$zzv value) {
        zzbu();
        zzbca$zzz.package__3((zzbca$zzz) this.zza_2, value);
        return this;
    }

    /**
     * zzr and zzs both reach private__3, while zzn passes its zzap to extends__3 instead.
     */
    public zzbca$zzz$zza zzr(zzbca$zzap$zza builder) {
        zzbu();
        zzbca$zzz.private__3((zzbca$zzz) this.zza_2, (zzbca$zzap) builder.zzbn());
        return this;
    }

    public zzbca$zzz$zza zzs(zzbca$zzap value) {
        zzbu();
        zzbca$zzz.private__3((zzbca$zzz) this.zza_2, value);
        return this;
    }

    /**
     * Takes the enum constant itself, whereas zzo passes a plain int to finally__3.
     */
    public zzbca$zzz$zza zzt(zzbca$zzq value) {
        zzbu();
        zzbca$zzz.abstract__3((zzbca$zzz) this.zza_2, value);
        return this;
    }

    /**
     * zzu and zzv both reach continue__3 with an index; the builder overload converts through
     * zzbn() first.
     */
    public zzbca$zzz$zza zzu(int index, zzbca$zzan$zza builder) {
        zzbu();
        zzbca$zzz.continue__3((zzbca$zzz) this.zza_2, index, (zzbca$zzan) builder.zzbn());
        return this;
    }

    public zzbca$zzz$zza zzv(int index, zzbca$zzan value) {
        zzbu();
        zzbca$zzz.continue__3((zzbca$zzz) this.zza_2, index, value);
        return this;
    }

    public zzbca$zzz$zza(zzgys message) {
        super(message);
    }
}
