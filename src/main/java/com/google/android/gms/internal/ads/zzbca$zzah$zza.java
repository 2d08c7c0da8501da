/*
 * Builder for zzbca$zzah that wraps a message held in the inherited field zza_2. Each getter reads
 * straight from that wrapped message. Each mutator calls zzbu() before delegating to one of
 * zzbca$zzah's static helpers, then returns this so calls can be chained. zzD and zzE both end in
 * implements__3; zzD first turns a nested builder into a value with zzbn().
 */
package com.google.android.gms.internal.ads;

public final class zzbca$zzah$zza extends zzgym<zzbca$zzah, zzbca$zzah$zza> implements zzbca$zzak {
    /**
     * Getters read the wrapped message on every call, so they show all changes made through this
     * builder so far.
     */
    @Override
    public zzbca$zzai zzI() {
        return ((zzbca$zzah) zza_2).zzI();
    }

    @Override
    public boolean zzJ() {
        return ((zzbca$zzah) zza_2).zzJ();
    }

    @Override
    public boolean zzK() {
        return ((zzbca$zzah) zza_2).zzK();
    }

    @Override
    public boolean zzL() {
        return ((zzbca$zzah) zza_2).zzL();
    }

    @Override
    public boolean zzM() {
        return ((zzbca$zzah) zza_2).zzM();
    }

    @Override
    public boolean zzN() {
        return ((zzbca$zzah) zza_2).zzN();
    }

    @Override
    public boolean zzO() {
        return ((zzbca$zzah) zza_2).zzO();
    }

    @Override
    public boolean zzP() {
        return ((zzbca$zzah) zza_2).zzP();
    }

    @Override
    public boolean zzQ() {
        return ((zzbca$zzah) zza_2).zzQ();
    }

    @Override
    public boolean zzR() {
        return ((zzbca$zzah) zza_2).zzR();
    }

    @Override
    public boolean zzS() {
        return ((zzbca$zzah) zza_2).zzS();
    }

    @Override
    public boolean zzT() {
        return ((zzbca$zzah) zza_2).zzT();
    }

    @Override
    public int zza() {
        return ((zzbca$zzah) zza_2).zza();
    }

    @Override
    public int zzb() {
        return ((zzbca$zzah) zza_2).zzb();
    }

    @Override
    public int zzc() {
        return ((zzbca$zzah) zza_2).zzc();
    }

    @Override
    public int zzd() {
        return ((zzbca$zzah) zza_2).zzd();
    }

    @Override
    public int zze() {
        return ((zzbca$zzah) zza_2).zze();
    }

    @Override
    public int zzf() {
        return ((zzbca$zzah) zza_2).zzf();
    }

    @Override
    public int zzg() {
        return ((zzbca$zzah) zza_2).zzg();
    }

    @Override
    public int zzh() {
        return ((zzbca$zzah) zza_2).zzh();
    }

    @Override
    public zzbca$zzq zzi() {
        return ((zzbca$zzah) zza_2).zzi();
    }

    @Override
    public zzbca$zzq zzj() {
        return ((zzbca$zzah) zza_2).zzj();
    }

    /**
     * The same order holds for every mutator below: zzbu() runs before the static helper touches
     * zza_2, and the helper's effect on the message decides the result.
     */
    public zzbca$zzah$zza zzk() {
        zzbu();
        zzbca$zzah.import__3((zzbca$zzah) zza_2);
        return this;
    }

    public zzbca$zzah$zza zzl() {
        zzbu();
        zzbca$zzah.native__3((zzbca$zzah) zza_2);
        return this;
    }

    public zzbca$zzah$zza zzm() {
        zzbu();
        zzbca$zzah.public__3((zzbca$zzah) zza_2);
        return this;
    }

    public zzbca$zzah$zza zzs() {
        zzbu();
        zzbca$zzah.extends__3((zzbca$zzah) zza_2);
        return this;
    }

    public zzbca$zzah$zza zzt() {
        zzbu();
        zzbca$zzah.finally__3((zzbca$zzah) zza_2);
        return this;
    }

    public zzbca$zzah$zza zzu() {
        zzbu();
        zzbca$zzah.package__3((zzbca$zzah) zza_2);
        return this;
    }

    public zzbca$zzah$zza zzw(zzbca$zzq value) {
        zzbu();
        zzbca$zzah.abstract__3((zzbca$zzah) zza_2, value);
        return this;
    }

    public zzbca$zzah$zza zzF(int i) {
        zzbu();
        zzbca$zzah.instanceof__3((zzbca$zzah) zza_2, i);
        return this;
    }

    public zzbca$zzah$zza zzn() {
        zzbu();
        zzbca$zzah.return__3((zzbca$zzah) zza_2);
        return this;
    }

    public zzbca$zzah$zza zzz(int i) {
        zzbu();
        zzbca$zzah.volatile__3((zzbca$zzah) zza_2, i);
        return this;
    }

    public zzbca$zzah$zza zzB(int i) {
        zzbu();
        zzbca$zzah.protected__3((zzbca$zzah) zza_2, i);
        return this;
    }

    public zzbca$zzah$zza zzo() {
        zzbu();
        zzbca$zzah.static__3((zzbca$zzah) zza_2);
        return this;
    }

    public zzbca$zzah$zza zzp() {
        zzbu();
        zzbca$zzah.switch__3((zzbca$zzah) zza_2);
        return this;
    }

    public zzbca$zzah$zza zzq() {
        zzbu();
        zzbca$zzah.throws__3((zzbca$zzah) zza_2);
        return this;
    }

    /**
     * Delegates to zzbca$zzah.a with the int argument, unlike the other setters, which use the
     * keyword-named helpers.
     */
    public zzbca$zzah$zza zzH(int i) {
        zzbu();
        zzbca$zzah.a((zzbca$zzah) zza_2, i);
        return this;
    }

    public zzbca$zzah$zza zzA(int i) {
        zzbu();
        zzbca$zzah.interface__3((zzbca$zzah) zza_2, i);
        return this;
    }

    public zzbca$zzah$zza zzr() {
        zzbu();
        zzbca$zzah.default__3((zzbca$zzah) zza_2);
        return this;
    }

    public zzbca$zzah$zza zzx(zzbca$zzq value) {
        zzbu();
        zzbca$zzah.continue__3((zzbca$zzah) zza_2, value);
        return this;
    }

    public zzbca$zzah$zza zzG(int i) {
        zzbu();
        zzbca$zzah.synchronized__3((zzbca$zzah) zza_2, i);
        return this;
    }

    /**
     * zzv and zzE both take a zzbca$zzai value but route it to different helpers, private__3 and
     * implements__3.
     */
    public zzbca$zzah$zza zzv(zzbca$zzai value) {
        zzbu();
        zzbca$zzah.private__3((zzbca$zzah) zza_2, value);
        return this;
    }

    public zzbca$zzah$zza zzE(zzbca$zzai value) {
        zzbu();
        zzbca$zzah.implements__3((zzbca$zzah) zza_2, value);
        return this;
    }

    /**
     * The value stored is whatever builder.zzbn() returns at the moment of this call; it goes to
     * the same helper that zzE uses.
     */
    public zzbca$zzah$zza zzD(zzbca$zzai$zza builder) {
        zzbu();
        zzbca$zzah.implements__3((zzbca$zzah) zza_2, (zzbca$zzai) builder.zzbn());
        return this;
    }

    public zzbca$zzah$zza zzy(int i) {
        zzbu();
        zzbca$zzah.strictfp__3((zzbca$zzah) zza_2, i);
        return this;
    }

    public zzbca$zzah$zza zzC(int i) {
        zzbu();
        zzbca$zzah.transient__3((zzbca$zzah) zza_2, i);
        return this;
    }

    /**
     * The given instance is handed to the superclass constructor, which the getters and mutators
     * then reach through zza_2.
     */
    public zzbca$zzah$zza(zzgys instance) {
        super(instance);
    }
}
