/*
 * Builder for zzbca$zzal. Its getters read through to the message in this.zza. Each mutator runs
 * the inherited zzbu() first, then calls the matching static setter or clearer of zzbca$zzal, and
 * returns this for chaining.
 */
package com.google.android.gms.internal.ads;

public final class zzbca$zzal$zza extends zzgym<zzbca$zzal, zzbca$zzal$zza> implements zzbca$zzam {
    @Override
    public int zza() {
        return ((zzbca$zzal) this.zza).zza();
    }

    @Override
    public int zzb() {
        return ((zzbca$zzal) this.zza).zzb();
    }

    @Override
    public boolean zzg() {
        return ((zzbca$zzal) this.zza).zzg();
    }

    @Override
    public boolean zzh() {
        return ((zzbca$zzal) this.zza).zzh();
    }

    /**
     * zze and zzc act on field zzg (bit 2, read by zza and zzg). zzf and zzd act on field zzf (bit
     * 1, read by zzb and zzh).
     */
    public zzbca$zzal$zza zze(int i) {
        zzbu();
        zzbca$zzal.return__3((zzbca$zzal) this.zza, i);
        return this;
    }

    public zzbca$zzal$zza zzc() {
        zzbu();
        zzbca$zzal.native__3((zzbca$zzal) this.zza);
        return this;
    }

    public zzbca$zzal$zza zzf(int i) {
        zzbu();
        zzbca$zzal.static__3((zzbca$zzal) this.zza, i);
        return this;
    }

    public zzbca$zzal$zza zzd() {
        zzbu();
        zzbca$zzal.public__3((zzbca$zzal) this.zza);
        return this;
    }

    public zzbca$zzal$zza(zzgys message) {
        super(message);
    }
}
