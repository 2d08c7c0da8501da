/*
 * Builder for zzbca$zzac that reads through to the message held in the inherited zza_2. It writes
 * by calling zzbu() first and then one of that message's static setters or clearers, returning
 * this so calls chain. The condition can be replaced (zzf, or zze after building its argument with
 * zzbn()) or merged into the one already stored (zzd).
 */
package com.google.android.gms.internal.ads;

public final class zzbca$zzac$zza extends zzgym<zzbca$zzac, zzbca$zzac$zza> implements zzbca$zzad {
    public zzbca$zzac$zza(zzgys instance) {
        super(instance);
    }

    @Override
    public boolean zzj() {
        return ((zzbca$zzac) this.zza_2).zzj();
    }

    @Override
    public zzbca$zzq zza() {
        return ((zzbca$zzac) this.zza_2).zza();
    }

    public zzbca$zzac$zza zzg(zzbca$zzq kind) {
        zzbu();
        zzbca$zzac.import__3((zzbca$zzac) this.zza_2, kind);
        return this;
    }

    public zzbca$zzac$zza zzc() {
        zzbu();
        zzbca$zzac.return__3((zzbca$zzac) this.zza_2);
        return this;
    }

    @Override
    public boolean zzi() {
        return ((zzbca$zzac) this.zza_2).zzi();
    }

    @Override
    public zzbca$zzap zzh() {
        return ((zzbca$zzac) this.zza_2).zzh();
    }

    public zzbca$zzac$zza zzf(zzbca$zzap condition) {
        zzbu();
        zzbca$zzac.switch__3((zzbca$zzac) this.zza_2, condition);
        return this;
    }

    public zzbca$zzac$zza zze(zzbca$zzap$zza conditionBuilder) {
        zzbu();
        zzbca$zzac.switch__3((zzbca$zzac) this.zza_2, (zzbca$zzap) conditionBuilder.zzbn());
        return this;
    }

    /**
     * Unlike zzf, this goes to static__3, which merges into a non-default condition already
     * present instead of overwriting it.
     */
    public zzbca$zzac$zza zzd(zzbca$zzap condition) {
        zzbu();
        zzbca$zzac.static__3((zzbca$zzac) this.zza_2, condition);
        return this;
    }

    public zzbca$zzac$zza zzb() {
        zzbu();
        zzbca$zzac.public__3((zzbca$zzac) this.zza_2);
        return this;
    }
}
