/*
 * Builds a zzbca$zzk by forwarding every call to the message held in zza_2. Each mutator first
 * calls zzbu(), then passes the cast message to one static helper on zzbca$zzk and returns this so
 * that calls can be chained. Overloads that take a zzbca$zzap$zza call zzbn() on it and hand the
 * resulting zzbca$zzap to the same helper as the plain form. Readers delegate straight to the
 * message, and the list getter wraps the result so it cannot be modified through this builder.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

public final class zzbca$zzk$zza extends zzgym<zzbca$zzk, zzbca$zzk$zza> implements zzbca$zzl {
    public zzbca$zzk$zza(zzgys defaultInstance) {
        super(defaultInstance);
    }

    public zzbca$zzk$zza zzz(zzbca$zzap$zza value) {
        // Every mutator here calls zzbu() before reading zza_2. A new mutator should keep that
        // order, because zza_2 is read only after zzbu() returns.
        zzbu();
        // zzbn() yields the zzbca$zzap that the helper takes; zzt and zzu share private__3 in the
        // same way.
        zzbca$zzk.strictfp__3((zzbca$zzk) this.zza_2, (zzbca$zzap) value.zzbn());
        return this;
    }

    public zzbca$zzk$zza zzB(int value) {
        zzbu();
        zzbca$zzk.volatile__3((zzbca$zzk) this.zza_2, value);
        return this;
    }

    @Override
    public zzbca$zzap zzC() {
        return ((zzbca$zzk) this.zza_2).zzC();
    }

    @Override
    public zzbca$zzap zzD() {
        return ((zzbca$zzk) this.zza_2).zzD();
    }

    @Override
    public zzbca$zzap zzE(int index) {
        return ((zzbca$zzk) this.zza_2).zzE(index);
    }

    /**
     * Shares implements__3 with zzg; this form takes a builder and passes on what zzbn() returns.
     */
    public zzbca$zzk$zza zzf(int index, zzbca$zzap$zza value) {
        zzbu();
        zzbca$zzk.implements__3((zzbca$zzk) this.zza_2, index, (zzbca$zzap) value.zzbn());
        return this;
    }

    @Override
    public zzbca$zzap zzF() {
        return ((zzbca$zzk) this.zza_2).zzF();
    }

    public zzbca$zzk$zza zzy(int index, zzbca$zzap value) {
        zzbu();
        // Shares continue__3 with zzx, which takes a builder instead of a value.
        zzbca$zzk.continue__3((zzbca$zzk) this.zza_2, index, value);
        return this;
    }

    @Override
    public List<zzbca$zzap> zzG() {
        // Wrapped in an unmodifiable view, so callers cannot add, remove or replace entries of the
        // message's list through this getter.
        return Collections.unmodifiableList(((zzbca$zzk) this.zza_2).zzG());
    }

    @Override
    public boolean zzH() {
        return ((zzbca$zzk) this.zza_2).zzH();
    }

    public zzbca$zzk$zza zzg(int index, zzbca$zzap value) {
        zzbu();
        zzbca$zzk.implements__3((zzbca$zzk) this.zza_2, index, value);
        return this;
    }

    public zzbca$zzk$zza zzo(zzbca$zzap value) {
        zzbu();
        zzbca$zzk.throws__3((zzbca$zzk) this.zza_2, value);
        return this;
    }

    public zzbca$zzk$zza zzA(zzbca$zzap value) {
        zzbu();
        zzbca$zzk.strictfp__3((zzbca$zzk) this.zza_2, value);
        return this;
    }

    public zzbca$zzk$zza zzw(zzbca$zzap value) {
        zzbu();
        zzbca$zzk.abstract__3((zzbca$zzk) this.zza_2, value);
        return this;
    }

    @Override
    public boolean zzI() {
        return ((zzbca$zzk) this.zza_2).zzI();
    }

    public zzbca$zzk$zza zzu(zzbca$zzap value) {
        zzbu();
        zzbca$zzk.private__3((zzbca$zzk) this.zza_2, value);
        return this;
    }

    @Override
    public boolean zzJ() {
        return ((zzbca$zzk) this.zza_2).zzJ();
    }

    @Override
    public boolean zzK() {
        return ((zzbca$zzk) this.zza_2).zzK();
    }

    @Override
    public boolean zzL() {
        return ((zzbca$zzk) this.zza_2).zzL();
    }

    @Override
    public int zza() {
        return ((zzbca$zzk) this.zza_2).zza();
    }

    public zzbca$zzk$zza zzh(Iterable<? extends zzbca$zzap> values) {
        zzbu();
        // Hands the whole Iterable to instanceof__3 in a single call rather than adding values one
        // by one.
        zzbca$zzk.instanceof__3((zzbca$zzk) this.zza_2, values);
        return this;
    }

    public zzbca$zzk$zza zzr(int value) {
        zzbu();
        zzbca$zzk.finally__3((zzbca$zzk) this.zza_2, value);
        return this;
    }

    @Override
    public int zzb() {
        return ((zzbca$zzk) this.zza_2).zzb();
    }

    public zzbca$zzk$zza zzi() {
        zzbu();
        zzbca$zzk.import__3((zzbca$zzk) this.zza_2);
        return this;
    }

    public zzbca$zzk$zza zze(zzbca$zzap value) {
        zzbu();
        // zze and zzd both reach transient__3; zzd takes a builder and converts it with zzbn().
        zzbca$zzk.transient__3((zzbca$zzk) this.zza_2, value);
        return this;
    }

    public zzbca$zzk$zza zzj() {
        zzbu();
        zzbca$zzk.native__3((zzbca$zzk) this.zza_2);
        return this;
    }

    public zzbca$zzk$zza zzs(int value) {
        zzbu();
        zzbca$zzk.package__3((zzbca$zzk) this.zza_2, value);
        return this;
    }

    public zzbca$zzk$zza zzd(zzbca$zzap$zza builderForValue) {
        zzbu();
        zzbca$zzk.transient__3((zzbca$zzk) this.zza_2, (zzbca$zzap) builderForValue.zzbn());
        return this;
    }

    public zzbca$zzk$zza zzk() {
        zzbu();
        zzbca$zzk.public__3((zzbca$zzk) this.zza_2);
        return this;
    }

    public zzbca$zzk$zza zzp(zzbca$zzap value) {
        zzbu();
        // zzp and zzq take the same argument type but call different helpers, default__3 and
        // extends__3, so they cannot be swapped.
        zzbca$zzk.default__3((zzbca$zzk) this.zza_2, value);
        return this;
    }

    public zzbca$zzk$zza zzq(zzbca$zzap value) {
        zzbu();
        zzbca$zzk.extends__3((zzbca$zzk) this.zza_2, value);
        return this;
    }

    public zzbca$zzk$zza zzl() {
        zzbu();
        zzbca$zzk.return__3((zzbca$zzk) this.zza_2);
        return this;
    }

    @Override
    public int zzc() {
        return ((zzbca$zzk) this.zza_2).zzc();
    }

    public zzbca$zzk$zza zzm() {
        zzbu();
        zzbca$zzk.static__3((zzbca$zzk) this.zza_2);
        return this;
    }

    public zzbca$zzk$zza zzx(int index, zzbca$zzap$zza builderForValue) {
        zzbu();
        zzbca$zzk.continue__3((zzbca$zzk) this.zza_2, index, (zzbca$zzap) builderForValue.zzbn());
        return this;
    }

    public zzbca$zzk$zza zzn() {
        zzbu();
        zzbca$zzk.switch__3((zzbca$zzk) this.zza_2);
        return this;
    }

    public zzbca$zzk$zza zzt(zzbca$zzap$zza value) {
        zzbu();
        // zzt and zzv mirror zzu and zzw but take builders, calling private__3 and abstract__3
        // respectively.
        zzbca$zzk.private__3((zzbca$zzk) this.zza_2, (zzbca$zzap) value.zzbn());
        return this;
    }

    public zzbca$zzk$zza zzv(zzbca$zzap$zza value) {
        zzbu();
        zzbca$zzk.abstract__3((zzbca$zzk) this.zza_2, (zzbca$zzap) value.zzbn());
        return this;
    }
}
