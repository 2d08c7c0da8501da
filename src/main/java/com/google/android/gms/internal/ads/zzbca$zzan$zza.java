/*
 * Builder for zzbca$zzan messages. Each change method calls zzbu(), hands the wrapped message
 * zza_2 to one of zzbca$zzan's static helpers, and returns this so calls can be chained. The
 * getters read straight from zza_2, so they show every change made so far.
 */
package com.google.android.gms.internal.ads;

public final class zzbca$zzan$zza extends zzgym<zzbca$zzan, zzbca$zzan$zza>
        implements zzbca$zzao
{
    @Override
    public final zzbca$zzq zza() {
        return ((zzbca$zzan) zza_2).zza();
    }

    public final zzbca$zzan$zza zzb()
    {
        zzbu();
        zzbca$zzan.extends__3((zzbca$zzan) zza_2);
        return this;
    }

    public final zzbca$zzan$zza zzc()
    {
        zzbu();
        zzbca$zzan.import__3((zzbca$zzan) zza_2);
        return this;
    }

    public final zzbca$zzan$zza zzd()
    {
        zzbu();
        zzbca$zzan.native__3((zzbca$zzan) zza_2);
        return this;
    }

    /**
     * Goes through public__3. When a non-default zzap is already stored, value is combined with it
     * rather than replacing it; zzi below replaces the stored value outright.
     */
    public final zzbca$zzan$zza zze(zzbca$zzap value)
    {
        zzbu();
        zzbca$zzan.public__3((zzbca$zzan) zza_2, value);
        return this;
    }

    public final zzbca$zzan$zza zzf(String value)
    {
        zzbu();
        zzbca$zzan.return__3((zzbca$zzan) zza_2, value);
        return this;
    }

    public final zzbca$zzan$zza zzg(zzgxk value)
    {
        zzbu();
        zzbca$zzan.static__3((zzbca$zzan) zza_2, value);
        return this;
    }

    /**
     * zzbn() turns valueBuilder into a zzap first. The result then replaces any stored value, just
     * as zzi does.
     */
    public final zzbca$zzan$zza zzh(zzbca$zzap$zza valueBuilder)
    {
        zzbu();
        zzbca$zzan.switch__3((zzbca$zzan) this.zza_2, (zzbca$zzap) valueBuilder.zzbn());
        return this;
    }

    public final zzbca$zzan$zza zzi(zzbca$zzap value)
    {
        zzbu();
        zzbca$zzan.switch__3((zzbca$zzan) this.zza_2, value);
        return this;
    }

    public final zzbca$zzan$zza zzj(zzbca$zzq value)
    {
        zzbu();
        zzbca$zzan.throws__3((zzbca$zzan) zza_2, value);
        return this;
    }

    @Override
    public final zzbca$zzap zzk() {
        return ((zzbca$zzan) zza_2).zzk();
    }

    @Override
    public final zzgxk zzl() {
        return ((zzbca$zzan) zza_2).zzl();
    }

    @Override
    public final String zzm() {
        return ((zzbca$zzan) zza_2).zzm();
    }

    @Override
    public final boolean zzn() {
        return ((zzbca$zzan) zza_2).zzn();
    }

    @Override
    public final boolean zzo() {
        return ((zzbca$zzan) zza_2).zzo();
    }

    @Override
    public final boolean zzp() {
        return ((zzbca$zzan) zza_2).zzp();
    }

    /**
     * Receives the default instance that zzbca$zzan passes in when it creates a builder, either
     * through zzdd or through zzb().
     */
    public zzbca$zzan$zza(zzgys defaultInstance) {
        super(defaultInstance);
    }
}
