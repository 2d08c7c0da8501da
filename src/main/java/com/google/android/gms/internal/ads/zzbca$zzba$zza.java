/*
 * Builds zzbca$zzba messages. Each read method forwards to the instance held in zza_2. Each write
 * or clear method first calls zzbu(), then passes that instance to the matching static mutator on
 * zzbca$zzba and returns this so calls can be chained. Reads and writes therefore share one
 * underlying instance, and the presence bits that instance keeps decide what the boolean getters
 * such as zzr() and zzs() report.
 */
package com.google.android.gms.internal.ads;

public final class zzbca$zzba$zza extends zzgym<zzbca$zzba, zzbca$zzba$zza> implements zzbca$zzbb {
    @Override
    public boolean zzr() {
        return ((zzbca$zzba) this.zza_2).zzr();
    }
    @Override
    public zzbca$zzaw zze() {
        return ((zzbca$zzba) this.zza_2).zze();
    }

    /**
     * Clears the nested zzbca$zzaw field, after which zzr() reports false and zze() falls back to
     * zzbca$zzaw.zzg().
     */
    public zzbca$zzba$zza zzf() {
        // zzbu() runs before every mutation in this builder, ahead of the static mutator call.
        this.zzbu();
        zzbca$zzba.import__3((zzbca$zzba) this.zza_2);
        return this;
    }

    @Override
    public boolean zzs() {
        return ((zzbca$zzba) this.zza_2).zzs();
    }
    @Override
    public zzbca$zzq zzd() {
        return ((zzbca$zzba) this.zza_2).zzd();
    }

    /**
     * Puts the enum field back to its stored number 1000 and drops its presence bit, so zzs() then
     * reports false.
     */
    public zzbca$zzba$zza zzg() {
        this.zzbu();
        zzbca$zzba.native__3((zzbca$zzba) this.zza_2);
        return this;
    }

    @Override
    public boolean zzt() {
        return ((zzbca$zzba) this.zza_2).zzt();
    }
    @Override
    public int zza() {
        return ((zzbca$zzba) this.zza_2).zza();
    }

    public zzbca$zzba$zza zzh() {
        this.zzbu();
        zzbca$zzba.public__3((zzbca$zzba) this.zza_2);
        return this;
    }

    @Override
    public boolean zzu() {
        return ((zzbca$zzba) this.zza_2).zzu();
    }
    @Override
    public int zzb() {
        return ((zzbca$zzba) this.zza_2).zzb();
    }

    public zzbca$zzba$zza zzi() {
        this.zzbu();
        zzbca$zzba.return__3((zzbca$zzba) this.zza_2);
        return this;
    }

    @Override
    public boolean zzv() {
        return ((zzbca$zzba) this.zza_2).zzv();
    }
    @Override
    public int zzc() {
        return ((zzbca$zzba) this.zza_2).zzc();
    }

    public zzbca$zzba$zza zzj() {
        this.zzbu();
        zzbca$zzba.static__3((zzbca$zzba) this.zza_2);
        return this;
    }

    /**
     * Merges the given value into the current one (if any).
     */
    public zzbca$zzba$zza zzk(zzbca$zzaw value) {
        // When nothing is stored yet, or the stored value is zzbca$zzaw.zzg(), the argument is
        // stored as is instead of merged.
        this.zzbu();
        zzbca$zzba.switch__3((zzbca$zzba) this.zza_2, value);
        return this;
    }

    /**
     * Builds the supplied builder with zzbn() and stores the result, replacing any current value
     * rather than merging into it.
     */
    public zzbca$zzba$zza zzl(zzbca$zzaw$zza builderForValue) {
        this.zzbu();
        zzbca$zzba.throws__3((zzbca$zzba) this.zza_2, (zzbca$zzaw) builderForValue.zzbn());
        return this;
    }

    public zzbca$zzba$zza zzm(zzbca$zzaw value) {
        this.zzbu();
        zzbca$zzba.throws__3((zzbca$zzba) this.zza_2, value);
        return this;
    }

    /**
     * Stores the enum's number, which zzd() later maps back through zzbca$zzq.zzb().
     */
    public zzbca$zzba$zza zzn(zzbca$zzq value) {
        this.zzbu();
        zzbca$zzba.default__3((zzbca$zzba) this.zza_2, value);
        return this;
    }

    /**
     * zzo, zzp and zzq set the int fields read back by zza(), zzb() and zzc() respectively, each
     * also setting that field's presence bit.
     */
    public zzbca$zzba$zza zzo(int value) {
        this.zzbu();
        zzbca$zzba.extends__3((zzbca$zzba) this.zza_2, value);
        return this;
    }

    public zzbca$zzba$zza zzp(int value) {
        this.zzbu();
        zzbca$zzba.finally__3((zzbca$zzba) this.zza_2, value);
        return this;
    }

    public zzbca$zzba$zza zzq(int value) {
        this.zzbu();
        zzbca$zzba.package__3((zzbca$zzba) this.zza_2, value);
        return this;
    }

    public zzbca$zzba$zza(zzgys defaultInstance) {
        super(defaultInstance);
    }
}
