/*
 * Builder for zzbca$zzau. Reads pass straight through to the message held in zza_2. Each change
 * calls zzbu() first, then a static helper on zzbca$zzau, and returns this so that calls can be
 * chained.
 */
package com.google.android.gms.internal.ads;

public final class zzbca$zzau$zza extends zzgym<zzbca$zzau, zzbca$zzau$zza> implements zzbca$zzav {
    public zzbca$zzau$zza(zzgys message) {
        super(message);
    }

    @Override
    public final zzbca$zzq zza() {
        return ((zzbca$zzau)this.zza_2).zza();
    }

    @Override
    public final zzbca$zzap zzb() {
        return ((zzbca$zzau)this.zza_2).zzb();
    }

    @Override
    public final zzbca$zzaw zzm() {
        return ((zzbca$zzau)this.zza_2).zzm();
    }

    @Override
    public final boolean zzn() {
        return ((zzbca$zzau)this.zza_2).zzn();
    }

    @Override
    public final boolean zzo() {
        return ((zzbca$zzau)this.zza_2).zzo();
    }

    @Override
    public final boolean zzp() {
        return ((zzbca$zzau)this.zza_2).zzp();
    }

    public final zzbca$zzau$zza zzc() {
        // zzbu() runs before the static helper in every mutator, so whatever it does to zza_2
        // happens before the field changes; new mutators should keep that order.
        this.zzbu();
        zzbca$zzau.default__3((zzbca$zzau)this.zza_2);
        return this;
    }

    public final zzbca$zzau$zza zzd() {
        this.zzbu();
        zzbca$zzau.extends__3((zzbca$zzau)this.zza_2);
        return this;
    }

    public final zzbca$zzau$zza zze() {
        this.zzbu();
        zzbca$zzau.import__3((zzbca$zzau)this.zza_2);
        return this;
    }

    public final zzbca$zzau$zza zzf(zzbca$zzaw value) {
        this.zzbu();
        // zzf and zzi both take a zzbca$zzaw but call different helpers, native__3 and return__3;
        // zzg and zzk likewise split between public__3 and static__3 for zzbca$zzap.
        zzbca$zzau.native__3((zzbca$zzau)this.zza_2, value);
        return this;
    }

    public final zzbca$zzau$zza zzg(zzbca$zzap value) {
        this.zzbu();
        zzbca$zzau.public__3((zzbca$zzau)this.zza_2, value);
        return this;
    }

    public final zzbca$zzau$zza zzh(zzbca$zzaw$zza builder) {
        this.zzbu();
        // Overloads that take a nested builder call zzbn() on it and pass the result to the same
        // helper as the matching value overload (zzi here, zzk for static__3).
        zzbca$zzau.return__3((zzbca$zzau)this.zza_2, (zzbca$zzaw)builder.zzbn());
        return this;
    }

    public final zzbca$zzau$zza zzi(zzbca$zzaw value) {
        this.zzbu();
        zzbca$zzau.return__3((zzbca$zzau)this.zza_2, value);
        return this;
    }

    public final zzbca$zzau$zza zzj(zzbca$zzap$zza builder) {
        this.zzbu();
        zzbca$zzau.static__3((zzbca$zzau)this.zza_2, (zzbca$zzap)builder.zzbn());
        return this;
    }

    public final zzbca$zzau$zza zzk(zzbca$zzap value) {
        this.zzbu();
        zzbca$zzau.static__3((zzbca$zzau)this.zza_2, value);
        return this;
    }

    public final zzbca$zzau$zza zzl(zzbca$zzq value) {
        this.zzbu();
        zzbca$zzau.switch__3((zzbca$zzau)this.zza_2, value);
        return this;
    }
}
