/*
 * Builds zzbca$zzbc messages. Getters forward to the instance in zza_2. Each mutator calls zzbu()
 * first, then the matching static mutator on zzbca$zzbc, and returns this for chaining. zzp, zzn
 * and zzo report the presence bits that instance keeps for its enum and its two nested messages.
 */
package com.google.android.gms.internal.ads;

public final class zzbca$zzbc$zza extends zzgym<zzbca$zzbc, zzbca$zzbc$zza> implements zzbca$zzbd {

    @Override
    public boolean zzp() {
        return ((zzbca$zzbc) this.zza_2).zzp();
    }
    @Override
    public zzbca$zzq zza() {
        return ((zzbca$zzbc) this.zza_2).zza();
    }

    /**
     * Puts the enum field back to its cleared number 1000 and drops its presence bit.
     */
    public zzbca$zzbc$zza zzf() {
        this.zzbu();
        zzbca$zzbc.import__3((zzbca$zzbc) this.zza_2);
        return this;
    }

    @Override
    public boolean zzn() {
        return ((zzbca$zzbc) this.zza_2).zzn();
    }
    @Override
    public zzbca$zzaw zzc() {
        return ((zzbca$zzbc) this.zza_2).zzc();
    }

    /**
     * zzd() and zze() clear the zzbca$zzaw and zzbca$zzap fields, after which zzc() and zzb()
     * return those types' default instances.
     */
    public zzbca$zzbc$zza zzd() {
        this.zzbu();
        zzbca$zzbc.default__3((zzbca$zzbc) this.zza_2);
        return this;
    }

    @Override
    public boolean zzo() {
        return ((zzbca$zzbc) this.zza_2).zzo();
    }
    @Override
    public zzbca$zzap zzb() {
        return ((zzbca$zzbc) this.zza_2).zzb();
    }

    public zzbca$zzbc$zza zze() {
        this.zzbu();
        zzbca$zzbc.extends__3((zzbca$zzbc) this.zza_2);
        return this;
    }

    public zzbca$zzbc$zza zzm(zzbca$zzq value) {
        this.zzbu();
        zzbca$zzbc.switch__3((zzbca$zzbc) this.zza_2, value);
        return this;
    }

    /**
     * Merges the given value into the current one (if any).
     */
    public zzbca$zzbc$zza zzg(zzbca$zzaw value) {
        // A plain replacement happens instead of a merge when nothing, or only zzbca$zzaw.zzg(),
        // is stored.
        this.zzbu();
        zzbca$zzbc.native__3((zzbca$zzbc) this.zza_2, value);
        return this;
    }

    /**
     * zzi and zzk build the supplied builder with zzbn() and store the result, replacing rather
     * than merging.
     */
    public zzbca$zzbc$zza zzi(zzbca$zzaw$zza builderForValue) {
        this.zzbu();
        zzbca$zzbc.return__3((zzbca$zzbc) this.zza_2, (zzbca$zzaw) builderForValue.zzbn());
        return this;
    }

    public zzbca$zzbc$zza zzj(zzbca$zzaw value) {
        this.zzbu();
        zzbca$zzbc.return__3((zzbca$zzbc) this.zza_2, value);
        return this;
    }

    /**
     * Merges the given value into the current one (if any).
     */
    public zzbca$zzbc$zza zzh(zzbca$zzap value) {
        // The merge applies only over a stored value other than zzbca$zzap.zzi(); otherwise value
        // is stored directly.
        this.zzbu();
        zzbca$zzbc.public__3((zzbca$zzbc) this.zza_2, value);
        return this;
    }

    public zzbca$zzbc$zza zzk(zzbca$zzap$zza builderForValue) {
        this.zzbu();
        zzbca$zzbc.static__3((zzbca$zzbc) this.zza_2, (zzbca$zzap) builderForValue.zzbn());
        return this;
    }

    public zzbca$zzbc$zza zzl(zzbca$zzap value) {
        this.zzbu();
        zzbca$zzbc.static__3((zzbca$zzbc) this.zza_2, value);
        return this;
    }

    public zzbca$zzbc$zza(zzgys defaultInstance) {
        super(defaultInstance);
    }
}
