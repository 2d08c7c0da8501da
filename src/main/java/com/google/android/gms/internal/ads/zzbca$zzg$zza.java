/*
 * Builds a zzbca$zzg. Each mutator calls zzbu() and then passes the message held in zza_2 to one
 * of zzbca$zzg's static helpers, returning this so calls can be chained. Each read goes straight
 * to that message without calling zzbu(). Mutators that take a zzbca$zzd$zzb finish it with zzbn()
 * first, so the list only ever receives a built zzbca$zzd.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

public final class zzbca$zzg$zza extends zzgym<zzbca$zzg, zzbca$zzg$zza> implements zzbca$zzh {
    @Override // com.google.android.gms.internal.ads.zzbca$zzh
    public final int zza() {
        return ((zzbca$zzg) this.zza_2).zza();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzh
    public final zzbca$zzd zzb(int i) {
        return ((zzbca$zzg) this.zza_2).zzb(i);
    }

    /**
     * Appends every element of iterable in order through import__3.
     */
    public final zzbca$zzg$zza zzc(Iterable<? extends zzbca$zzd> iterable) {
        zzbu();
        zzbca$zzg.import__3((zzbca$zzg) this.zza_2, iterable);
        return this;
    }

    public final zzbca$zzg$zza zzd(zzbca$zzd$zzb formatConfigBuilder) {
        zzbu();
        zzbca$zzg.native__3((zzbca$zzg) this.zza_2, (zzbca$zzd) formatConfigBuilder.zzbn());
        return this;
    }

    public final zzbca$zzg$zza zze(zzbca$zzd formatConfig) {
        zzbu();
        zzbca$zzg.native__3((zzbca$zzg) this.zza_2, formatConfig);
        return this;
    }

    /**
     * Inserts at index i and shifts later entries, whereas zzo and zzp overwrite the entry at i.
     */
    public final zzbca$zzg$zza zzf(int i, zzbca$zzd$zzb formatConfigBuilder) {
        zzbu();
        zzbca$zzg.public__3((zzbca$zzg) this.zza_2, i, (zzbca$zzd) formatConfigBuilder.zzbn());
        return this;
    }

    public final zzbca$zzg$zza zzg(int i, zzbca$zzd formatConfig) {
        zzbu();
        zzbca$zzg.public__3((zzbca$zzg) this.zza_2, i, formatConfig);
        return this;
    }

    /**
     * Restores the string to the default instance's value and clears its presence bit; zzi does
     * the same for the kind number.
     */
    public final zzbca$zzg$zza zzh() {
        zzbu();
        zzbca$zzg.return__3((zzbca$zzg) this.zza_2);
        return this;
    }

    public final zzbca$zzg$zza zzi() {
        zzbu();
        zzbca$zzg.static__3((zzbca$zzg) this.zza_2);
        return this;
    }

    /**
     * Swaps in a new empty list instead of removing entries one at a time.
     */
    public final zzbca$zzg$zza zzj() {
        zzbu();
        zzbca$zzg.switch__3((zzbca$zzg) this.zza_2);
        return this;
    }

    public final zzbca$zzg$zza zzk(int i) {
        zzbu();
        zzbca$zzg.throws__3((zzbca$zzg) this.zza_2, i);
        return this;
    }

    /**
     * A null str throws before the message changes; zzm sets the same field from bytes.
     */
    public final zzbca$zzg$zza zzl(String str) {
        zzbu();
        zzbca$zzg.default__3((zzbca$zzg) this.zza_2, str);
        return this;
    }

    public final zzbca$zzg$zza zzm(zzgxk bytes) {
        zzbu();
        zzbca$zzg.extends__3((zzbca$zzg) this.zza_2, bytes);
        return this;
    }

    /**
     * Stores the number of kind through finally__3 and marks the kind as present.
     */
    public final zzbca$zzg$zza zzn(zzbca$zzq kind) {
        zzbu();
        zzbca$zzg.finally__3((zzbca$zzg) this.zza_2, kind);
        return this;
    }

    public final zzbca$zzg$zza zzo(int i, zzbca$zzd$zzb formatConfigBuilder) {
        zzbu();
        zzbca$zzg.package__3((zzbca$zzg) this.zza_2, i, (zzbca$zzd) formatConfigBuilder.zzbn());
        return this;
    }

    public final zzbca$zzg$zza zzp(int i, zzbca$zzd formatConfig) {
        zzbu();
        zzbca$zzg.package__3((zzbca$zzg) this.zza_2, i, formatConfig);
        return this;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzh
    public final zzbca$zzq zzq() {
        return ((zzbca$zzg) this.zza_2).zzq();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzh
    public final zzgxk zzr() {
        return ((zzbca$zzg) this.zza_2).zzr();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzh
    public final String zzs() {
        return ((zzbca$zzg) this.zza_2).zzs();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzh
    public final List<zzbca$zzd> zzt() {
        // Wrapped read-only, so list edits must go through this builder's methods, which call
        // zzbu().
        return Collections.unmodifiableList(((zzbca$zzg) this.zza_2).zzt());
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzh
    public final boolean zzu() {
        return ((zzbca$zzg) this.zza_2).zzu();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzh
    public final boolean zzv() {
        return ((zzbca$zzg) this.zza_2).zzv();
    }

    /**
     * zzbca$zzg's zzdd case 4 builds this from its default instance.
     */
    public zzbca$zzg$zza(zzgys defaultInstance) {
        super(defaultInstance);
    }
}
