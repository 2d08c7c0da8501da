/*
 * Builds a zzbca$zzi by forwarding to that class's static helpers. Each mutator calls zzbu()
 * first, applies one helper to the message held in zza_2 and returns this so calls can be chained.
 * Each read delegates to that message without calling zzbu(). Builder arguments are finished with
 * zzbn() before they reach the list helpers. The layout mirrors zzbca$zzg$zza, except that there
 * are three separate zzbca$zzq setters, each routed to its own helper.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

public final class zzbca$zzi$zza extends zzgym<zzbca$zzi, zzbca$zzi$zza> implements zzbca$zzj {
    @Override // com.google.android.gms.internal.ads.zzbca$zzj
    public final boolean zzA() {
        return ((zzbca$zzi) this.zza_2).zzA();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzj
    public final boolean zzB() {
        return ((zzbca$zzi) this.zza_2).zzB();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzj
    public final boolean zzC() {
        return ((zzbca$zzi) this.zza_2).zzC();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzj
    public final boolean zzD() {
        return ((zzbca$zzi) this.zza_2).zzD();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzj
    public final int zza() {
        return ((zzbca$zzi) this.zza_2).zza();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzj
    public final zzbca$zzd zzb(int i) {
        return ((zzbca$zzi) this.zza_2).zzb(i);
    }

    /**
     * Appends every element of iterable in order through import__3.
     */
    public final zzbca$zzi$zza zzc(Iterable<? extends zzbca$zzd> iterable) {
        zzbu();
        zzbca$zzi.import__3((zzbca$zzi) this.zza_2, iterable);
        return this;
    }

    /**
     * zzbn() turns the nested builder into a zzbca$zzd before native__3 appends it; zze appends an
     * already built one.
     */
    public final zzbca$zzi$zza zzd(zzbca$zzd$zzb formatConfigBuilder) {
        zzbu();
        zzbca$zzi.native__3((zzbca$zzi) this.zza_2, (zzbca$zzd) formatConfigBuilder.zzbn());
        return this;
    }

    public final zzbca$zzi$zza zze(zzbca$zzd formatConfig) {
        zzbu();
        zzbca$zzi.native__3((zzbca$zzi) this.zza_2, formatConfig);
        return this;
    }

    /**
     * public__3 receives the index i together with the element; zzs and zzt pass the same pair to
     * strictfp__3 instead.
     */
    public final zzbca$zzi$zza zzf(int i, zzbca$zzd$zzb formatConfigBuilder) {
        zzbu();
        zzbca$zzi.public__3((zzbca$zzi) this.zza_2, i, (zzbca$zzd) formatConfigBuilder.zzbn());
        return this;
    }

    public final zzbca$zzi$zza zzg(int i, zzbca$zzd formatConfig) {
        zzbu();
        zzbca$zzi.public__3((zzbca$zzi) this.zza_2, i, formatConfig);
        return this;
    }

    /**
     * zzh through zzl take no argument, and each applies a different helper (return__3, static__3,
     * switch__3, throws__3, default__3) to the message.
     */
    public final zzbca$zzi$zza zzh() {
        zzbu();
        zzbca$zzi.return__3((zzbca$zzi) this.zza_2);
        return this;
    }

    public final zzbca$zzi$zza zzi() {
        zzbu();
        zzbca$zzi.static__3((zzbca$zzi) this.zza_2);
        return this;
    }

    public final zzbca$zzi$zza zzj() {
        zzbu();
        zzbca$zzi.switch__3((zzbca$zzi) this.zza_2);
        return this;
    }

    public final zzbca$zzi$zza zzk() {
        zzbu();
        zzbca$zzi.throws__3((zzbca$zzi) this.zza_2);
        return this;
    }

    public final zzbca$zzi$zza zzl() {
        zzbu();
        zzbca$zzi.default__3((zzbca$zzi) this.zza_2);
        return this;
    }

    /**
     * Passes i unchanged to extends__3.
     */
    public final zzbca$zzi$zza zzm(int i) {
        zzbu();
        zzbca$zzi.extends__3((zzbca$zzi) this.zza_2, i);
        return this;
    }

    /**
     * finally__3, abstract__3 and continue__3 each receive their own zzbca$zzq, so zzn, zzq and
     * zzr are not interchangeable.
     */
    public final zzbca$zzi$zza zzn(zzbca$zzq kind) {
        zzbu();
        zzbca$zzi.finally__3((zzbca$zzi) this.zza_2, kind);
        return this;
    }

    /**
     * zzo passes a String to package__3, while zzp below passes bytes to private__3.
     */
    public final zzbca$zzi$zza zzo(String str) {
        zzbu();
        zzbca$zzi.package__3((zzbca$zzi) this.zza_2, str);
        return this;
    }

    public final zzbca$zzi$zza zzp(zzgxk bytes) {
        zzbu();
        zzbca$zzi.private__3((zzbca$zzi) this.zza_2, bytes);
        return this;
    }

    public final zzbca$zzi$zza zzq(zzbca$zzq kind) {
        zzbu();
        zzbca$zzi.abstract__3((zzbca$zzi) this.zza_2, kind);
        return this;
    }

    public final zzbca$zzi$zza zzr(zzbca$zzq kind) {
        zzbu();
        zzbca$zzi.continue__3((zzbca$zzi) this.zza_2, kind);
        return this;
    }

    public final zzbca$zzi$zza zzs(int i, zzbca$zzd$zzb formatConfigBuilder) {
        zzbu();
        zzbca$zzi.strictfp__3((zzbca$zzi) this.zza_2, i, (zzbca$zzd) formatConfigBuilder.zzbn());
        return this;
    }

    public final zzbca$zzi$zza zzt(int i, zzbca$zzd formatConfig) {
        zzbu();
        zzbca$zzi.strictfp__3((zzbca$zzi) this.zza_2, i, formatConfig);
        return this;
    }

    /**
     * Reads go to the current zza_2, so they reflect changes this builder has already applied to
     * it.
     */
    @Override // com.google.android.gms.internal.ads.zzbca$zzj
    public final zzbca$zzq zzu() {
        return ((zzbca$zzi) this.zza_2).zzu();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzj
    public final zzbca$zzq zzv() {
        return ((zzbca$zzi) this.zza_2).zzv();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzj
    public final zzbca$zzq zzw() {
        return ((zzbca$zzi) this.zza_2).zzw();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzj
    public final zzgxk zzx() {
        return ((zzbca$zzi) this.zza_2).zzx();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzj
    public final String zzy() {
        return ((zzbca$zzi) this.zza_2).zzy();
    }

    @Override // com.google.android.gms.internal.ads.zzbca$zzj
    public final List<zzbca$zzd> zzz() {
        // Wrapped read-only, so list edits have to go through this builder's methods.
        return Collections.unmodifiableList(((zzbca$zzi) this.zza_2).zzz());
    }

    /**
     * Passes the default message on to zzgym's constructor.
     */
    public zzbca$zzi$zza(zzgys defaultInstance) {
        super(defaultInstance);
    }
}
