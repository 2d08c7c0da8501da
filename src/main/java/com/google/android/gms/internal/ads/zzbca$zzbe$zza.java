/*
 * Builder for zzbca$zzbe messages. Each read method forwards to the message held in the inherited
 * zza_2 field. Each change method first calls the inherited zzbu, then passes that message to one
 * of zzbca$zzbe's static mutators and returns this, so calls can be chained. The bit each mutator
 * sets or clears in the message is what the matching boolean method later reports, so a clear
 * followed by that query gives false.
 */
package com.google.android.gms.internal.ads;

public final class zzbca$zzbe$zza extends zzgym<zzbca$zzbe, zzbca$zzbe$zza> implements zzbca$zzbf {
    /**
     * The given instance goes straight to the zzgym constructor; zzbca$zzbe's zzdd passes its
     * default instance here.
     */
    public zzbca$zzbe$zza(zzgys defaultInstance) {
        super(defaultInstance);
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbf
    public final int zza() {
        return ((zzbca$zzbe) this.zza_2).zza();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbf
    public final int zzb() {
        return ((zzbca$zzbe) this.zza_2).zzb();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbf
    public final int zzc() {
        return ((zzbca$zzbe) this.zza_2).zzc();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbf
    public final long zzd() {
        return ((zzbca$zzbe) this.zza_2).zzd();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbf
    public final zzbca$zzq zze() {
        return ((zzbca$zzbe) this.zza_2).zze();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbf
    public final zzbca$zzaw zzf() {
        return ((zzbca$zzbe) this.zza_2).zzf();
    }

    /**
     * Resets the long field to 0L and clears bit 32, so zzu returns false afterwards.
     */
    public final zzbca$zzbe$zza zzg() {
        zzbu();
        zzbca$zzbe.import__3((zzbca$zzbe) this.zza_2);
        return this;
    }

    /**
     * Sets the zzbca$zzaw field to null and clears bit 2; zzf still returns the zzbca$zzaw default
     * instance rather than null.
     */
    public final zzbca$zzbe$zza zzh() {
        zzbu();
        zzbca$zzbe.native__3((zzbca$zzbe) this.zza_2);
        return this;
    }

    /**
     * Resets the enum-backed int to 1000 and clears bit 1, so zzw returns false.
     */
    public final zzbca$zzbe$zza zzi() {
        zzbu();
        zzbca$zzbe.public__3((zzbca$zzbe) this.zza_2);
        return this;
    }

    public final zzbca$zzbe$zza zzj() {
        zzbu();
        zzbca$zzbe.return__3((zzbca$zzbe) this.zza_2);
        return this;
    }

    public final zzbca$zzbe$zza zzk() {
        zzbu();
        zzbca$zzbe.static__3((zzbca$zzbe) this.zza_2);
        return this;
    }

    public final zzbca$zzbe$zza zzl() {
        zzbu();
        zzbca$zzbe.switch__3((zzbca$zzbe) this.zza_2);
        return this;
    }

    /**
     * Merges value into an existing non-default zzbca$zzaw field, unlike zzp, which overwrites it.
     * A null value or null held message throws NullPointerException.
     */
    public final zzbca$zzbe$zza zzm(zzbca$zzaw value) {
        zzbu();
        zzbca$zzbe.throws__3((zzbca$zzbe) this.zza_2, value);
        return this;
    }

    public final zzbca$zzbe$zza zzn(long j) {
        zzbu();
        zzbca$zzbe.default__3((zzbca$zzbe) this.zza_2, j);
        return this;
    }

    /**
     * Stores whatever builder.zzbn() returns, replacing the current value rather than merging into
     * it.
     */
    public final zzbca$zzbe$zza zzo(zzbca$zzaw$zza builder) {
        zzbu();
        zzbca$zzbe.extends__3((zzbca$zzbe) this.zza_2, (zzbca$zzaw) builder.zzbn());
        return this;
    }

    public final zzbca$zzbe$zza zzp(zzbca$zzaw value) {
        zzbu();
        zzbca$zzbe.extends__3((zzbca$zzbe) this.zza_2, value);
        return this;
    }

    public final zzbca$zzbe$zza zzq(zzbca$zzq enumValue) {
        zzbu();
        zzbca$zzbe.finally__3((zzbca$zzbe) this.zza_2, enumValue);
        return this;
    }

    /**
     * zzr, zzs and zzt set the int fields read back by zza, zzb and zzc, setting bits 16, 4 and 8
     * respectively.
     */
    public final zzbca$zzbe$zza zzr(int i) {
        zzbu();
        zzbca$zzbe.package__3((zzbca$zzbe) this.zza_2, i);
        return this;
    }

    public final zzbca$zzbe$zza zzs(int i) {
        zzbu();
        zzbca$zzbe.private__3((zzbca$zzbe) this.zza_2, i);
        return this;
    }

    public final zzbca$zzbe$zza zzt(int i) {
        zzbu();
        zzbca$zzbe.abstract__3((zzbca$zzbe) this.zza_2, i);
        return this;
    }

    /**
     * Reports bit 32, the flag for the long read by zzd.
     */
    @Override // com.google.android.gms.internal.ads.zzbca$zzbf
    public final boolean zzu() {
        return ((zzbca$zzbe) this.zza_2).zzu();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbf
    public final boolean zzv() {
        return ((zzbca$zzbe) this.zza_2).zzv();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbf
    public final boolean zzw() {
        return ((zzbca$zzbe) this.zza_2).zzw();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbf
    public final boolean zzx() {
        return ((zzbca$zzbe) this.zza_2).zzx();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbf
    public final boolean zzy() {
        return ((zzbca$zzbe) this.zza_2).zzy();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbf
    public final boolean zzz() {
        return ((zzbca$zzbe) this.zza_2).zzz();
    }
}
