/*
 * Builder for zzbca$zzai. Its getters read through to the message held in this.zza. Each mutator
 * first calls the inherited zzbu(), then applies the matching static setter or clearer of
 * zzbca$zzai, and returns this so calls can chain.
 */
package com.google.android.gms.internal.ads;

public final class zzbca$zzai$zza extends zzgym<zzbca$zzai, zzbca$zzai$zza> implements zzbca$zzaj {
    @Override
    public int zza() {
        return ((zzbca$zzai) this.zza).zza();
    }

    @Override
    public int zzb() {
        return ((zzbca$zzai) this.zza).zzb();
    }

    @Override
    public boolean zzg() {
        return ((zzbca$zzai) this.zza).zzg();
    }

    @Override
    public boolean zzh() {
        return ((zzbca$zzai) this.zza).zzh();
    }

    /**
     * zze and zzc act on field zzf (bit 1, read by zza and zzg). zzf and zzd act on field zzg (bit
     * 2, read by zzb and zzh).
     */
    public zzbca$zzai$zza zze(int i) {
        zzbu();
        zzbca$zzai.return__3((zzbca$zzai) this.zza, i);
        return this;
    }

    public zzbca$zzai$zza zzc() {
        zzbu();
        zzbca$zzai.native__3((zzbca$zzai) this.zza);
        return this;
    }

    public zzbca$zzai$zza zzf(int i) {
        zzbu();
        zzbca$zzai.static__3((zzbca$zzai) this.zza, i);
        return this;
    }

    public zzbca$zzai$zza zzd() {
        zzbu();
        zzbca$zzai.public__3((zzbca$zzai) this.zza);
        return this;
    }

    public zzbca$zzai$zza(zzgys message) {
        super(message);
    }
}
