/*
 * Builder for zzbca$zzbg. The three getters and three presence checks read through to the message
 * in the inherited zza_2 field. Each change method calls the inherited zzbu, passes that message
 * to a zzbca$zzbg static mutator and returns this for chaining.
 */
package com.google.android.gms.internal.ads;

public final class zzbca$zzbg$zza extends zzgym<zzbca$zzbg, zzbca$zzbg$zza> implements zzbca$zzbh {
    public zzbca$zzbg$zza(zzgys defaultInstance) {
        super(defaultInstance);
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbh
    public final zzbca$zzq zza() {
        return ((zzbca$zzbg) this.zza_2).zza();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbh
    public final zzbca$zzap zzb() {
        return ((zzbca$zzbg) this.zza_2).zzb();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbh
    public final zzbca$zzaw zzc() {
        return ((zzbca$zzbg) this.zza_2).zzc();
    }

    /**
     * Clears the zzbca$zzaw field and bit 2. zze does the same for the zzbca$zzap field and bit 4,
     * and zzf resets the enum int to 1000 and clears bit 1.
     */
    public final zzbca$zzbg$zza zzd() {
        zzbu();
        zzbca$zzbg.default__3((zzbca$zzbg) this.zza_2);
        return this;
    }

    public final zzbca$zzbg$zza zze() {
        zzbu();
        zzbca$zzbg.extends__3((zzbca$zzbg) this.zza_2);
        return this;
    }

    public final zzbca$zzbg$zza zzf() {
        zzbu();
        zzbca$zzbg.import__3((zzbca$zzbg) this.zza_2);
        return this;
    }

    /**
     * zzg and zzh merge into a held non-default message, while zzi through zzl overwrite it; the
     * builder overloads store what zzbn() returns.
     */
    public final zzbca$zzbg$zza zzg(zzbca$zzaw value) {
        zzbu();
        zzbca$zzbg.native__3((zzbca$zzbg) this.zza_2, value);
        return this;
    }

    public final zzbca$zzbg$zza zzh(zzbca$zzap value) {
        zzbu();
        zzbca$zzbg.public__3((zzbca$zzbg) this.zza_2, value);
        return this;
    }

    public final zzbca$zzbg$zza zzi(zzbca$zzaw$zza builder) {
        zzbu();
        zzbca$zzbg.return__3((zzbca$zzbg) this.zza_2, (zzbca$zzaw) builder.zzbn());
        return this;
    }

    public final zzbca$zzbg$zza zzj(zzbca$zzaw value) {
        zzbu();
        zzbca$zzbg.return__3((zzbca$zzbg) this.zza_2, value);
        return this;
    }

    public final zzbca$zzbg$zza zzk(zzbca$zzap$zza builder) {
        zzbu();
        zzbca$zzbg.static__3((zzbca$zzbg) this.zza_2, (zzbca$zzap) builder.zzbn());
        return this;
    }

    public final zzbca$zzbg$zza zzl(zzbca$zzap value) {
        zzbu();
        zzbca$zzbg.static__3((zzbca$zzbg) this.zza_2, value);
        return this;
    }

    /**
     * Keeps only enumValue.zza(); zza later maps it back and gives ENUM_UNKNOWN for an int with no
     * constant.
     */
    public final zzbca$zzbg$zza zzm(zzbca$zzq enumValue) {
        zzbu();
        zzbca$zzbg.switch__3((zzbca$zzbg) this.zza_2, enumValue);
        return this;
    }

    /**
     * zzn, zzo and zzp report bits 2, 4 and 1, the presence flags behind zzc, zzb and zza.
     */
    @Override // com.google.android.gms.internal.ads.zzbca$zzbh
    public final boolean zzn() {
        return ((zzbca$zzbg) this.zza_2).zzn();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbh
    public final boolean zzo() {
        return ((zzbca$zzbg) this.zza_2).zzo();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzbh
    public final boolean zzp() {
        return ((zzbca$zzbg) this.zza_2).zzp();
    }
}
