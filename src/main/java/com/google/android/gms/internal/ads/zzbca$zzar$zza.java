/*
 * Builder for zzbca$zzar. Each change method calls zzbu(), applies one of zzar's static helpers to
 * zza_2, and returns this; each getter reads from zza_2. The setters and clearers are not in the
 * same order as the getters: zzd, zzg and zza() cover one field, zze, zzh and zzb() a second, and
 * zzf, zzi and zzc() the third.
 */
package com.google.android.gms.internal.ads;

public final class zzbca$zzar$zza extends zzgym<zzbca$zzar, zzbca$zzar$zza>
        implements zzbca$zzas {


    @Override
    public final int zza() {
        return ((zzbca$zzar) zza_2).zza();
    }

    @Override
    public final int zzb() {
        return ((zzbca$zzar) zza_2).zzb();
    }

    @Override
    public final int zzc() {
        return ((zzbca$zzar) zza_2).zzc();
    }

    /**
     * Clears the field that zza() reads, along with its bit 1.
     */
    public final zzbca$zzar$zza zzd() {
        zzbu();
        zzbca$zzar.switch__3((zzbca$zzar) zza_2);
        return this;
    }

    /**
     * Clears the field that zzb() reads, along with its bit 4.
     */
    public final zzbca$zzar$zza zze()
    {
        zzbu();
        zzbca$zzar.throws__3((zzbca$zzar) zza_2);
        return this;
    }

    /**
     * Clears the field that zzc() reads, along with its bit 2.
     */
    public final zzbca$zzar$zza zzf()
    {
        zzbu();
        zzbca$zzar.import__3((zzbca$zzar) zza_2);
        return this;
    }


    /**
     * Sets the value that zza() returns and makes zzj() true.
     */
    public final zzbca$zzar$zza zzg(int value)
    {
        zzbu();
        zzbca$zzar.native__3((zzbca$zzar) zza_2, value);
        return this;
    }

    /**
     * Sets the value that zzb() returns and makes zzk() true.
     */
    public final zzbca$zzar$zza zzh(int value)
    {
        zzbu();
        zzbca$zzar.public__3((zzbca$zzar) zza_2, value);
        return this;
    }

    /**
     * Sets the value that zzc() returns and makes zzl() true.
     */
    public final zzbca$zzar$zza zzi(int value)
    {
        zzbu();
        zzbca$zzar.return__3((zzbca$zzar) zza_2, value);
        return this;
    }

    @Override
    public final boolean zzj()
    {
        return ((zzbca$zzar) zza_2).zzj();
    }

    @Override
    public final boolean zzk()
    {
        return ((zzbca$zzar) zza_2).zzk();
    }

    @Override
    public final boolean zzl()
    {
        return ((zzbca$zzar) zza_2).zzl();
    }

    public zzbca$zzar$zza(zzgys defaultInstance) {
        super(defaultInstance);
    }
}
