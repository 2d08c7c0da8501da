/*
 * Wraps a zzbca$zzt message, held in the inherited field zza_2, behind chainable mutators and read
 * accessors. Every mutator calls zzbu() first, then hands the cast message plus any argument to
 * one static method on zzbca$zzt, and returns this same builder so calls can be chained. Overloads
 * that take a nested builder call its zzbn() and pass the result to the same static method as the
 * matching value overload. Accessors skip zzbu() and forward straight to the message, so they
 * report the state left by the mutators already applied.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link zzbca$zzt}; every mutator first ensures the wrapped message
 * is a private copy and then delegates to the message's static setter.
 */
public final class zzbca$zzt$zza extends zzgym<zzbca$zzt, zzbca$zzt$zza> implements zzbca$zzu {
    /**
     * Routes a zzbca$zzm through protected__3, a different static method from the d that zzK and
     * zzL use for the same type, so the overload a caller picks decides which method runs.
     */
    public zzbca$zzt$zza zzA(zzbca$zzm value) {
        // zzbu() returns before zza_2 is read on the next line, so the setter receives whatever
        // zza_2 holds after that call; every mutator below keeps this same order.
        zzbu();
        zzbca$zzt.protected__3((zzbca$zzt) this.zza_2, value);
        return this;
    }

    public zzbca$zzt$zza zzB(zzbca$zzo value) {
        zzbu();
        zzbca$zzt.transient__3((zzbca$zzt) this.zza_2, value);
        return this;
    }

    public zzbca$zzt$zza zzC(zzbca$zzab value) {
        zzbu();
        zzbca$zzt.implements__3((zzbca$zzt) this.zza_2, value);
        return this;
    }

    public zzbca$zzt$zza zzD(zzbca$zzaf value) {
        zzbu();
        zzbca$zzt.instanceof__3((zzbca$zzt) this.zza_2, value);
        return this;
    }

    public zzbca$zzt$zza zzE(zzbca$zzar value) {
        zzbu();
        zzbca$zzt.synchronized__3((zzbca$zzt) this.zza_2, value);
        return this;
    }

    public zzbca$zzt$zza zzF(zzbca$zzbl value) {
        zzbu();
        zzbca$zzt.a((zzbca$zzt) this.zza_2, value);
        return this;
    }

    /**
     * Calls zzbn() on the passed builder and hands the result to b, the same method zzH uses, so a
     * builder and a prebuilt zzbca$zza end in one setter; the cast assumes zzbn() yields a
     * zzbca$zza.
     */
    public zzbca$zzt$zza zzG(zzbca$zza$zzb builderForValue) {
        zzbu();
        zzbca$zzt.b((zzbca$zzt) this.zza_2, (zzbca$zza) builderForValue.zzbn());
        return this;
    }

    public zzbca$zzt$zza zzH(zzbca$zza value) {
        zzbu();
        zzbca$zzt.b((zzbca$zzt) this.zza_2, value);
        return this;
    }

    public zzbca$zzt$zza zzI(zzbca$zzb$zzc builderForValue) {
        zzbu();
        zzbca$zzt.c((zzbca$zzt) this.zza_2, (zzbca$zzb) builderForValue.zzbn());
        return this;
    }

    public zzbca$zzt$zza zzJ(zzbca$zzb value) {
        zzbu();
        zzbca$zzt.c((zzbca$zzt) this.zza_2, value);
        return this;
    }

    public zzbca$zzt$zza zzK(zzbca$zzm$zza builderForValue) {
        zzbu();
        zzbca$zzt.d((zzbca$zzt) this.zza_2, (zzbca$zzm) builderForValue.zzbn());
        return this;
    }

    public zzbca$zzt$zza zzL(zzbca$zzm value) {
        zzbu();
        zzbca$zzt.d((zzbca$zzt) this.zza_2, value);
        return this;
    }

    public zzbca$zzt$zza zzM(zzbca$zzo$zza builderForValue) {
        zzbu();
        zzbca$zzt.i((zzbca$zzt) this.zza_2, (zzbca$zzo) builderForValue.zzbn());
        return this;
    }

    public zzbca$zzt$zza zzN(zzbca$zzo value) {
        zzbu();
        zzbca$zzt.i((zzbca$zzt) this.zza_2, value);
        return this;
    }

    /**
     * The string goes to j unchanged; any check on null or empty input is left to j.
     */
    public zzbca$zzt$zza zzO(String value) {
        zzbu();
        zzbca$zzt.j((zzbca$zzt) this.zza_2, value);
        return this;
    }

    public zzbca$zzt$zza zzP(zzgxk value) {
        zzbu();
        zzbca$zzt.k((zzbca$zzt) this.zza_2, value);
        return this;
    }

    /**
     * Index and value go to l together; for example zzQ(2, 7L) hands 2 and 7 to l, which decides
     * what an out-of-range index does, and zzd(2) reads that slot back.
     */
    public zzbca$zzt$zza zzQ(int index, long value) {
        zzbu();
        zzbca$zzt.l((zzbca$zzt) this.zza_2, index, value);
        return this;
    }

    public zzbca$zzt$zza zzR(zzbca$zzq value) {
        zzbu();
        zzbca$zzt.m((zzbca$zzt) this.zza_2, value);
        return this;
    }

    /**
     * zzS and zzZ both take an int but pass it to different setters, n here and g in zzZ.
     */
    public zzbca$zzt$zza zzS(int value) {
        zzbu();
        zzbca$zzt.n((zzbca$zzt) this.zza_2, value);
        return this;
    }

    public zzbca$zzt$zza zzT(zzbca$zzab$zza builderForValue) {
        zzbu();
        zzbca$zzt.o((zzbca$zzt) this.zza_2, (zzbca$zzab) builderForValue.zzbn());
        return this;
    }

    public zzbca$zzt$zza zzU(zzbca$zzab value) {
        zzbu();
        zzbca$zzt.o((zzbca$zzt) this.zza_2, value);
        return this;
    }

    public zzbca$zzt$zza zzV(zzbca$zzaf$zzc builderForValue) {
        zzbu();
        zzbca$zzt.e((zzbca$zzt) this.zza_2, (zzbca$zzaf) builderForValue.zzbn());
        return this;
    }

    public zzbca$zzt$zza zzW(zzbca$zzaf value) {
        zzbu();
        zzbca$zzt.e((zzbca$zzt) this.zza_2, value);
        return this;
    }

    public zzbca$zzt$zza zzX(zzbca$zzar$zza builderForValue) {
        zzbu();
        zzbca$zzt.f((zzbca$zzt) this.zza_2, (zzbca$zzar) builderForValue.zzbn());
        return this;
    }

    public zzbca$zzt$zza zzY(zzbca$zzar value) {
        zzbu();
        zzbca$zzt.f((zzbca$zzt) this.zza_2, value);
        return this;
    }

    public zzbca$zzt$zza zzZ(int value) {
        zzbu();
        zzbca$zzt.g((zzbca$zzt) this.zza_2, value);
        return this;
    }

    @Override
    public int zza() {
        // Read accessors like this one never call zzbu(); each call casts zza_2 afresh and returns
        // the message's own answer.
        return ((zzbca$zzt) this.zza_2).zza();
    }

    public zzbca$zzt$zza zzaa(zzbca$zzbl$zza builderForValue) {
        zzbu();
        zzbca$zzt.h((zzbca$zzt) this.zza_2, (zzbca$zzbl) builderForValue.zzbn());
        return this;
    }

    public zzbca$zzt$zza zzab(zzbca$zzbl value) {
        zzbu();
        zzbca$zzt.h((zzbca$zzt) this.zza_2, value);
        return this;
    }

    /**
     * zzac through zzaf return the nested messages that zzC/zzU, zzD/zzW, zzE/zzY and zzF/zzab
     * feed in.
     */
    @Override
    public zzbca$zzab zzac() {
        return ((zzbca$zzt) this.zza_2).zzac();
    }

    @Override
    public zzbca$zzaf zzad() {
        return ((zzbca$zzt) this.zza_2).zzad();
    }

    @Override
    public zzbca$zzar zzae() {
        return ((zzbca$zzt) this.zza_2).zzae();
    }

    @Override
    public zzbca$zzbl zzaf() {
        return ((zzbca$zzt) this.zza_2).zzaf();
    }

    @Override
    public zzgxk zzag() {
        return ((zzbca$zzt) this.zza_2).zzag();
    }

    @Override
    public String zzah() {
        return ((zzbca$zzt) this.zza_2).zzah();
    }

    @Override
    public List<Long> zzai() {
        // The list is wrapped in Collections.unmodifiableList, so add, set or remove on the
        // returned list throws UnsupportedOperationException; changes must go through zzj, zzk or
        // zzQ.
        return Collections.unmodifiableList(((zzbca$zzt) this.zza_2).zzai());
    }

    @Override
    public boolean zzaj() {
        // The boolean accessors zzaj through zzau each forward to the method of the same name on
        // the message, with no logic of their own here.
        return ((zzbca$zzt) this.zza_2).zzaj();
    }

    @Override
    public boolean zzak() {
        return ((zzbca$zzt) this.zza_2).zzak();
    }

    @Override
    public boolean zzal() {
        return ((zzbca$zzt) this.zza_2).zzal();
    }

    @Override
    public boolean zzam() {
        return ((zzbca$zzt) this.zza_2).zzam();
    }

    @Override
    public boolean zzan() {
        return ((zzbca$zzt) this.zza_2).zzan();
    }

    @Override
    public boolean zzao() {
        return ((zzbca$zzt) this.zza_2).zzao();
    }

    @Override
    public boolean zzap() {
        return ((zzbca$zzt) this.zza_2).zzap();
    }

    @Override
    public boolean zzaq() {
        return ((zzbca$zzt) this.zza_2).zzaq();
    }

    @Override
    public boolean zzar() {
        return ((zzbca$zzt) this.zza_2).zzar();
    }

    @Override
    public boolean zzas() {
        return ((zzbca$zzt) this.zza_2).zzas();
    }

    @Override
    public boolean zzat() {
        return ((zzbca$zzt) this.zza_2).zzat();
    }

    @Override
    public boolean zzau() {
        return ((zzbca$zzt) this.zza_2).zzau();
    }

    @Override
    public int zzb() {
        return ((zzbca$zzt) this.zza_2).zzb();
    }

    @Override
    public int zzc() {
        return ((zzbca$zzt) this.zza_2).zzc();
    }

    @Override
    public long zzd(int index) {
        // The index is forwarded untouched, so bounds handling is whatever the message's zzd does.
        return ((zzbca$zzt) this.zza_2).zzd(index);
    }

    /**
     * zze through zzi return the nested messages set through the b, c, d, i and m paths.
     */
    @Override
    public zzbca$zza zze() {
        return ((zzbca$zzt) this.zza_2).zze();
    }

    @Override
    public zzbca$zzb zzf() {
        return ((zzbca$zzt) this.zza_2).zzf();
    }

    @Override
    public zzbca$zzm zzg() {
        return ((zzbca$zzt) this.zza_2).zzg();
    }

    @Override
    public zzbca$zzo zzh() {
        return ((zzbca$zzt) this.zza_2).zzh();
    }

    @Override
    public zzbca$zzq zzi() {
        return ((zzbca$zzt) this.zza_2).zzi();
    }

    /**
     * The whole Iterable goes to import__3 in one call, whereas zzk passes a single long to
     * native__3.
     */
    public zzbca$zzt$zza zzj(Iterable<? extends Long> values) {
        zzbu();
        zzbca$zzt.import__3((zzbca$zzt) this.zza_2, values);
        return this;
    }

    public zzbca$zzt$zza zzk(long value) {
        zzbu();
        zzbca$zzt.native__3((zzbca$zzt) this.zza_2, value);
        return this;
    }

    /**
     * This and the other no-argument mutators through zzx pass only the message, so each one's
     * effect is fixed entirely by its static method on zzbca$zzt.
     */
    public zzbca$zzt$zza zzl() {
        zzbu();
        zzbca$zzt.public__3((zzbca$zzt) this.zza_2);
        return this;
    }

    public zzbca$zzt$zza zzm() {
        zzbu();
        zzbca$zzt.return__3((zzbca$zzt) this.zza_2);
        return this;
    }

    public zzbca$zzt$zza zzn() {
        zzbu();
        zzbca$zzt.static__3((zzbca$zzt) this.zza_2);
        return this;
    }

    public zzbca$zzt$zza zzo() {
        zzbu();
        zzbca$zzt.switch__3((zzbca$zzt) this.zza_2);
        return this;
    }

    public zzbca$zzt$zza zzp() {
        zzbu();
        zzbca$zzt.throws__3((zzbca$zzt) this.zza_2);
        return this;
    }

    public zzbca$zzt$zza zzq() {
        zzbu();
        zzbca$zzt.default__3((zzbca$zzt) this.zza_2);
        return this;
    }

    public zzbca$zzt$zza zzr() {
        zzbu();
        zzbca$zzt.extends__3((zzbca$zzt) this.zza_2);
        return this;
    }

    public zzbca$zzt$zza zzs() {
        zzbu();
        zzbca$zzt.finally__3((zzbca$zzt) this.zza_2);
        return this;
    }

    public zzbca$zzt$zza zzt() {
        zzbu();
        zzbca$zzt.package__3((zzbca$zzt) this.zza_2);
        return this;
    }

    public zzbca$zzt$zza zzu() {
        zzbu();
        zzbca$zzt.private__3((zzbca$zzt) this.zza_2);
        return this;
    }

    public zzbca$zzt$zza zzv() {
        zzbu();
        zzbca$zzt.abstract__3((zzbca$zzt) this.zza_2);
        return this;
    }

    public zzbca$zzt$zza zzw() {
        zzbu();
        zzbca$zzt.continue__3((zzbca$zzt) this.zza_2);
        return this;
    }

    public zzbca$zzt$zza zzx() {
        zzbu();
        zzbca$zzt.strictfp__3((zzbca$zzt) this.zza_2);
        return this;
    }

    /**
     * Takes a zzbca$zza like zzH, but goes to volatile__3 rather than b.
     */
    public zzbca$zzt$zza zzy(zzbca$zza value) {
        zzbu();
        zzbca$zzt.volatile__3((zzbca$zzt) this.zza_2, value);
        return this;
    }

    /**
     * Takes a zzbca$zzb like zzJ, but goes to interface__3 rather than c.
     */
    public zzbca$zzt$zza zzz(zzbca$zzb value) {
        zzbu();
        zzbca$zzt.interface__3((zzbca$zzt) this.zza_2, value);
        return this;
    }

    /**
     * The message is handed to the superclass; every method above casts zza_2 to zzbca$zzt, so if
     * zza_2 holds any other type, the first call throws ClassCastException.
     */
    public zzbca$zzt$zza(zzgys message) {
        super(message);
    }
}
