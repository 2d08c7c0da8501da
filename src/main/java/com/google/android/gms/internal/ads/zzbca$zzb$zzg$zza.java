/*
 * Builder for zzbca$zzb$zzg, which has two boolean fields and one int field. Each mutator calls
 * zzbu(), applies one of the message's static set or clear helpers to zza_2, and returns this for
 * chaining. zzh and zzi read the two boolean values, zzj, zzk and zzl read their presence bits,
 * and zza reads the int, all straight from that message.
 */
package com.google.android.gms.internal.ads;

public final class zzbca$zzb$zzg$zza extends zzgym<zzbca$zzb$zzg, zzbca$zzb$zzg$zza> implements zzbca$zzb$zzh {
    @Override // com.google.android.gms.internal.ads.zzbca$zzb$zzh
    public final int zza() {
        return ((zzbca$zzb$zzg) this.zza_2).zza();
    }

    /**
     * zzb, zzc and zzd clear the first boolean, the second boolean and the int; zze, zzf and zzg
     * set them in the same order.
     */
    public final zzbca$zzb$zzg$zza zzb() {
        zzbu();
        zzbca$zzb$zzg.switch__3((zzbca$zzb$zzg) this.zza_2);
        return this;
    }

    public final zzbca$zzb$zzg$zza zzc() {
        zzbu();
        zzbca$zzb$zzg.throws__3((zzbca$zzb$zzg) this.zza_2);
        return this;
    }

    public final zzbca$zzb$zzg$zza zzd() {
        zzbu();
        zzbca$zzb$zzg.import__3((zzbca$zzb$zzg) this.zza_2);
        return this;
    }

    public final zzbca$zzb$zzg$zza zze(boolean z) {
        zzbu();
        zzbca$zzb$zzg.native__3((zzbca$zzb$zzg) this.zza_2, z);
        return this;
    }

    public final zzbca$zzb$zzg$zza zzf(boolean z) {
        zzbu();
        zzbca$zzb$zzg.public__3((zzbca$zzb$zzg) this.zza_2, z);
        return this;
    }

    public final zzbca$zzb$zzg$zza zzg(int i) {
        zzbu();
        zzbca$zzb$zzg.return__3((zzbca$zzb$zzg) this.zza_2, i);
        return this;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzb$zzh
    public final boolean zzh() {
        return ((zzbca$zzb$zzg) this.zza_2).zzh();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzb$zzh
    public final boolean zzi() {
        return ((zzbca$zzb$zzg) this.zza_2).zzi();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzb$zzh
    public final boolean zzj() {
        return ((zzbca$zzb$zzg) this.zza_2).zzj();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzb$zzh
    public final boolean zzk() {
        return ((zzbca$zzb$zzg) this.zza_2).zzk();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzb$zzh
    public final boolean zzl() {
        return ((zzbca$zzb$zzg) this.zza_2).zzl();
    }

    public zzbca$zzb$zzg$zza(zzgys prototype) {
        super(prototype);
    }
}
