/*
 * A builder over a zzbca$zzx held in the inherited field zza_2. Reads forward to that message;
 * each mutator runs zzbu() before calling the matching static helper on zzbca$zzx, then returns
 * this so calls can chain.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

public final class zzbca$zzx$zza extends zzgym<zzbca$zzx, zzbca$zzx$zza> implements zzbca$zzy {
    @Override // com.google.android.gms.internal.ads.zzbca$zzy
    public zzbca$zzq zzc() {
        return ((zzbca$zzx) this.zza_2).zzc();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzy
    public List<Integer> zzj() {
        // The list is wrapped read-only, so callers cannot change the builder's list through the
        // returned view.
        return Collections.unmodifiableList(((zzbca$zzx) this.zza_2).zzj());
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzy
    public int zzb() {
        return ((zzbca$zzx) this.zza_2).zzb();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzy
    public int zza(int i) {
        return ((zzbca$zzx) this.zza_2).zza(i);
    }

    /**
     * Mapping of mutators: zzd appends all, zze appends one, zzf empties the list, zzg clears the
     * enum, zzh overwrites the element at an index, and zzi sets the enum.
     */
    public zzbca$zzx$zza zzd(Iterable<? extends Integer> iterable) {
        zzbu();
        zzbca$zzx.static__3((zzbca$zzx) this.zza_2, iterable);
        return this;
    }

    public zzbca$zzx$zza zze(int value) {
        zzbu();
        zzbca$zzx.switch__3((zzbca$zzx) this.zza_2, value);
        return this;
    }

    public zzbca$zzx$zza zzf() {
        zzbu();
        zzbca$zzx.throws__3((zzbca$zzx) this.zza_2);
        return this;
    }

    public zzbca$zzx$zza zzg() {
        zzbu();
        zzbca$zzx.import__3((zzbca$zzx) this.zza_2);
        return this;
    }

    public zzbca$zzx$zza zzh(int index, int value) {
        zzbu();
        zzbca$zzx.native__3((zzbca$zzx) this.zza_2, index, value);
        return this;
    }

    public zzbca$zzx$zza zzi(zzbca$zzq value) {
        zzbu();
        zzbca$zzx.public__3((zzbca$zzx) this.zza_2, value);
        return this;
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzy
    public boolean zzk() {
        return ((zzbca$zzx) this.zza_2).zzk();
    }

    public zzbca$zzx$zza(zzgys message) {
        super(message);
    }
}
