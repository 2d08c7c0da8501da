/*
 * Builder for zzbca$zzb$zze. Every mutator calls zzbu() first, then hands the message held in
 * zza_2 to one of that class's static helpers, and returns this so calls can be chained. The
 * getters read straight through to the same message, so they report whatever the setters have
 * written so far.
 */
package com.google.android.gms.internal.ads;

public final class zzbca$zzb$zze$zza extends zzgym<zzbca$zzb$zze, zzbca$zzb$zze$zza> implements zzbca$zzb$zzf {
    @Override // com.google.android.gms.internal.ads.zzbca$zzb$zzf
    public final int zza() {
        return ((zzbca$zzb$zze) this.zza_2).zza();
    }

    /**
     * Clears the boolean and its presence bit, so both zzf() and zzg() then read false.
     */
    public final zzbca$zzb$zze$zza zzb() {
        zzbu();
        zzbca$zzb$zze.native__3((zzbca$zzb$zze) this.zza_2);
        return this;
    }

    public final zzbca$zzb$zze$zza zzc() {
        zzbu();
        zzbca$zzb$zze.public__3((zzbca$zzb$zze) this.zza_2);
        return this;
    }

    public final zzbca$zzb$zze$zza zzd(boolean z) {
        zzbu();
        zzbca$zzb$zze.return__3((zzbca$zzb$zze) this.zza_2, z);
        return this;
    }

    public final zzbca$zzb$zze$zza zze(int i) {
        zzbu();
        zzbca$zzb$zze.static__3((zzbca$zzb$zze) this.zza_2, i);
        return this;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzb$zzf
    public final boolean zzf() {
        return ((zzbca$zzb$zze) this.zza_2).zzf();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzb$zzf
    public final boolean zzg() {
        return ((zzbca$zzb$zze) this.zza_2).zzg();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzb$zzf
    public final boolean zzh() {
        return ((zzbca$zzb$zze) this.zza_2).zzh();
    }

    public zzbca$zzb$zze$zza(zzgys prototype) {
        super(prototype);
    }
}
