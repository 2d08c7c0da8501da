/*
 * Builder for zzbca$zzap: each change method calls zzbu(), applies one of zzap's static helpers to
 * zza_2, and returns this; each getter reads from zza_2.
 */
package com.google.android.gms.internal.ads;

public final class zzbca$zzap$zza extends zzgym<zzbca$zzap, zzbca$zzap$zza>
        implements zzbca$zzaq
{

    @Override
    public final int zza() {
        return ((zzbca$zzap) zza_2).zza();
    }
    @Override
    public final int zzb() {
        return ((zzbca$zzap) zza_2).zzb();
    }

    public final zzbca$zzap$zza zzc()
    {
        zzbu();
        zzbca$zzap.native__3((zzbca$zzap) zza_2);
        return this;
    }

    public final zzbca$zzap$zza zzd()
    {
        zzbu();
        zzbca$zzap.public__3((zzbca$zzap) zza_2);
        return this;
    }

    /**
     * Sets the field that zza() reads (zzg) and its presence bit 2. It does not touch the field
     * behind zzb().
     */
    public final zzbca$zzap$zza zze(int value)
    {
        zzbu();
        zzbca$zzap.return__3(value, (zzbca$zzap) zza_2);
        return this;
    }

    /**
     * Sets the field that zzb() reads (zzf) and its presence bit 1.
     */
    public final zzbca$zzap$zza zzf(int value)
    {
        zzbu();
        zzbca$zzap.static__3(value, (zzbca$zzap) zza_2);
        return this;
    }

    @Override
    public final boolean zzg()
    {
        return ((zzbca$zzap) zza_2).zzg();
    }

    @Override
    public final boolean zzh()
    {
        return ((zzbca$zzap) zza_2).zzh();
    }

    public zzbca$zzap$zza(zzgys defaultInstance) {
        super(defaultInstance);
    }
}
