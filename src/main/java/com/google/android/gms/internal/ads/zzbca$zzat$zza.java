/*
 * A mutable builder for zzbca$zzat messages. Each method that changes state first calls zzbu(),
 * then casts the inherited zza_2 to zzbca$zzat and hands it to a static helper on that class, and
 * finally returns this so calls can be chained. The read methods required by zzbca$zzbi skip
 * zzbu() and forward straight to the same zza_2, so they show every change made so far through
 * this builder. Overloads that take a nested builder call its zzbn() and then reuse the helper of
 * the matching value overload.
 */
package com.google.android.gms.internal.ads;

/**
 * Declares no fields of its own, so all the state it touches is reached through the inherited
 * zza_2.
 */
public final class zzbca$zzat$zza extends zzgym<zzbca$zzat, zzbca$zzat$zza> implements zzbca$zzbi {
    /**
     * Methods zzA to zzG each take a message value and pass it to a helper that differs from the
     * one used by the same type's overload further down. For example, zzA and zzK both take
     * zzbca$zzay but call protected__3 and d. Keep each method wired to its own helper when
     * editing.
     */
    public zzbca$zzat$zza zzA(zzbca$zzay value) {
        // zzbu() runs before the cast and the helper call in every mutating method here; new
        // mutating methods should keep that order.
        zzbu();
        zzbca$zzat.protected__3((zzbca$zzat) this.zza_2, value);
        return this;
    }

    public zzbca$zzat$zza zzB(zzbca$zzba value) {
        zzbu();
        zzbca$zzat.transient__3((zzbca$zzat) this.zza_2, value);
        return this;
    }

    public zzbca$zzat$zza zzC(zzbca$zzbc value) {
        zzbu();
        zzbca$zzat.implements__3((zzbca$zzat) this.zza_2, value);
        return this;
    }

    public zzbca$zzat$zza zzD(zzbca$zzbe value) {
        zzbu();
        zzbca$zzat.instanceof__3((zzbca$zzat) this.zza_2, value);
        return this;
    }

    public zzbca$zzat$zza zzE(zzbca$zzbg value) {
        zzbu();
        zzbca$zzat.synchronized__3((zzbca$zzat) this.zza_2, value);
        return this;
    }

    public zzbca$zzat$zza zzF(zzbca$zzap value) {
        zzbu();
        zzbca$zzat.a((zzbca$zzat) this.zza_2, value);
        return this;
    }

    public zzbca$zzat$zza zzG(zzbca$zzbj value) {
        zzbu();
        zzbca$zzat.b((zzbca$zzat) this.zza_2, value);
        return this;
    }

    /**
     * Calls zzbn() on the passed builder, casts the result to zzbca$zzau and sends it to c, the
     * same helper zzI uses, so zzH(b) and zzI(b.zzbn()) take the same path. The pairs zzJ/zzK,
     * zzL/zzM, zzN/zzO, zzP/zzQ, zzR/zzS, zzaa/zzab and zzad/zzae follow this pattern.
     */
    public zzbca$zzat$zza zzH(zzbca$zzau$zza builder) {
        zzbu();
        zzbca$zzat.c((zzbca$zzat) this.zza_2, (zzbca$zzau) builder.zzbn());
        return this;
    }

    public zzbca$zzat$zza zzI(zzbca$zzau value) {
        zzbu();
        zzbca$zzat.c((zzbca$zzat) this.zza_2, value);
        return this;
    }

    public zzbca$zzat$zza zzJ(zzbca$zzay$zza builder) {
        zzbu();
        zzbca$zzat.d((zzbca$zzat) this.zza_2, (zzbca$zzay) builder.zzbn());
        return this;
    }

    public zzbca$zzat$zza zzK(zzbca$zzay value) {
        zzbu();
        zzbca$zzat.d((zzbca$zzat) this.zza_2, value);
        return this;
    }

    public zzbca$zzat$zza zzL(zzbca$zzba$zza builder) {
        zzbu();
        zzbca$zzat.n((zzbca$zzat) this.zza_2, (zzbca$zzba) builder.zzbn());
        return this;
    }

    public zzbca$zzat$zza zzM(zzbca$zzba value) {
        zzbu();
        zzbca$zzat.n((zzbca$zzat) this.zza_2, value);
        return this;
    }

    public zzbca$zzat$zza zzN(zzbca$zzbc$zza builder) {
        zzbu();
        zzbca$zzat.o((zzbca$zzat) this.zza_2, (zzbca$zzbc) builder.zzbn());
        return this;
    }

    public zzbca$zzat$zza zzO(zzbca$zzbc value) {
        zzbu();
        zzbca$zzat.o((zzbca$zzat) this.zza_2, value);
        return this;
    }

    public zzbca$zzat$zza zzP(zzbca$zzbe$zza builder) {
        zzbu();
        zzbca$zzat.p((zzbca$zzat) this.zza_2, (zzbca$zzbe) builder.zzbn());
        return this;
    }

    public zzbca$zzat$zza zzQ(zzbca$zzbe value) {
        zzbu();
        zzbca$zzat.p((zzbca$zzat) this.zza_2, value);
        return this;
    }

    public zzbca$zzat$zza zzR(zzbca$zzbg$zza builder) {
        zzbu();
        zzbca$zzat.q((zzbca$zzat) this.zza_2, (zzbca$zzbg) builder.zzbn());
        return this;
    }

    public zzbca$zzat$zza zzS(zzbca$zzbg value) {
        zzbu();
        zzbca$zzat.q((zzbca$zzat) this.zza_2, value);
        return this;
    }

    /**
     * The int setters zzT to zzZ pass the int first and the message second, the reverse of the
     * other helpers; for example zzT(5) calls r(5, message). Any check on the range of i is left
     * to the helper.
     */
    public zzbca$zzat$zza zzT(int i) {
        zzbu();
        zzbca$zzat.r(i, (zzbca$zzat) this.zza_2);
        return this;
    }

    public zzbca$zzat$zza zzU(int i) {
        zzbu();
        zzbca$zzat.e(i, (zzbca$zzat) this.zza_2);
        return this;
    }

    public zzbca$zzat$zza zzV(int i) {
        zzbu();
        zzbca$zzat.f(i, (zzbca$zzat) this.zza_2);
        return this;
    }

    public zzbca$zzat$zza zzW(int i) {
        zzbu();
        zzbca$zzat.g(i, (zzbca$zzat) this.zza_2);
        return this;
    }

    public zzbca$zzat$zza zzX(int i) {
        zzbu();
        zzbca$zzat.h(i, (zzbca$zzat) this.zza_2);
        return this;
    }

    public zzbca$zzat$zza zzY(int i) {
        zzbu();
        zzbca$zzat.i(i, (zzbca$zzat) this.zza_2);
        return this;
    }

    public zzbca$zzat$zza zzZ(int i) {
        zzbu();
        zzbca$zzat.j(i, (zzbca$zzat) this.zza_2);
        return this;
    }

    /**
     * Read methods take no zzbu() step and just forward to the message in zza_2, returning
     * whatever it holds at the moment of the call.
     */
    @Override
    public int zza() {
        return ((zzbca$zzat) this.zza_2).zza();
    }

    @Override
    public boolean zzaA() {
        return ((zzbca$zzat) this.zza_2).zzaA();
    }

    @Override
    public boolean zzaB() {
        return ((zzbca$zzat) this.zza_2).zzaB();
    }

    public zzbca$zzat$zza zzaa(zzbca$zzap$zza builder) {
        zzbu();
        zzbca$zzat.k((zzbca$zzat) this.zza_2, (zzbca$zzap) builder.zzbn());
        return this;
    }

    public zzbca$zzat$zza zzab(zzbca$zzap value) {
        zzbu();
        zzbca$zzat.k((zzbca$zzat) this.zza_2, value);
        return this;
    }

    /**
     * Unlike the int setters, the long value goes after the message: zzac(7L) calls l(message,
     * 7L).
     */
    public zzbca$zzat$zza zzac(long j) {
        zzbu();
        zzbca$zzat.l((zzbca$zzat) this.zza_2, j);
        return this;
    }

    public zzbca$zzat$zza zzad(zzbca$zzbj$zza builder) {
        zzbu();
        zzbca$zzat.m((zzbca$zzat) this.zza_2, (zzbca$zzbj) builder.zzbn());
        return this;
    }

    public zzbca$zzat$zza zzae(zzbca$zzbj value) {
        zzbu();
        zzbca$zzat.m((zzbca$zzat) this.zza_2, value);
        return this;
    }

    /**
     * Returns the zzbca$zzau field from zza_2. zzaf through zzal each return one of the seven
     * nested message types that the value setters above accept.
     */
    @Override
    public zzbca$zzau zzaf() {
        return ((zzbca$zzat) this.zza_2).zzaf();
    }

    @Override
    public zzbca$zzay zzag() {
        return ((zzbca$zzat) this.zza_2).zzag();
    }

    @Override
    public zzbca$zzba zzah() {
        return ((zzbca$zzat) this.zza_2).zzah();
    }

    @Override
    public zzbca$zzbc zzai() {
        return ((zzbca$zzat) this.zza_2).zzai();
    }

    @Override
    public zzbca$zzbe zzaj() {
        return ((zzbca$zzat) this.zza_2).zzaj();
    }

    @Override
    public zzbca$zzbg zzak() {
        return ((zzbca$zzat) this.zza_2).zzak();
    }

    @Override
    public zzbca$zzbj zzal() {
        return ((zzbca$zzat) this.zza_2).zzal();
    }

    /**
     * The boolean readers zzam to zzaz, plus zzaA and zzaB, forward to the message the same way
     * and carry no logic of their own here.
     */
    @Override
    public boolean zzam() {
        return ((zzbca$zzat) this.zza_2).zzam();
    }

    @Override
    public boolean zzan() {
        return ((zzbca$zzat) this.zza_2).zzan();
    }

    @Override
    public boolean zzao() {
        return ((zzbca$zzat) this.zza_2).zzao();
    }

    @Override
    public boolean zzap() {
        return ((zzbca$zzat) this.zza_2).zzap();
    }

    @Override
    public boolean zzaq() {
        return ((zzbca$zzat) this.zza_2).zzaq();
    }

    @Override
    public boolean zzar() {
        return ((zzbca$zzat) this.zza_2).zzar();
    }

    @Override
    public boolean zzas() {
        return ((zzbca$zzat) this.zza_2).zzas();
    }

    @Override
    public boolean zzat() {
        return ((zzbca$zzat) this.zza_2).zzat();
    }

    @Override
    public boolean zzau() {
        return ((zzbca$zzat) this.zza_2).zzau();
    }

    @Override
    public boolean zzav() {
        return ((zzbca$zzat) this.zza_2).zzav();
    }

    @Override
    public boolean zzaw() {
        return ((zzbca$zzat) this.zza_2).zzaw();
    }

    @Override
    public boolean zzax() {
        return ((zzbca$zzat) this.zza_2).zzax();
    }

    @Override
    public boolean zzay() {
        return ((zzbca$zzat) this.zza_2).zzay();
    }

    @Override
    public boolean zzaz() {
        return ((zzbca$zzat) this.zza_2).zzaz();
    }

    @Override
    public int zzb() {
        return ((zzbca$zzat) this.zza_2).zzb();
    }

    @Override
    public int zzc() {
        return ((zzbca$zzat) this.zza_2).zzc();
    }

    @Override
    public int zzd() {
        return ((zzbca$zzat) this.zza_2).zzd();
    }

    @Override
    public int zze() {
        return ((zzbca$zzat) this.zza_2).zze();
    }

    @Override
    public int zzf() {
        return ((zzbca$zzat) this.zza_2).zzf();
    }

    @Override
    public int zzg() {
        return ((zzbca$zzat) this.zza_2).zzg();
    }

    /**
     * zzh reads a long from the message; zzac is the only method here that writes a long.
     */
    @Override
    public long zzh() {
        return ((zzbca$zzat) this.zza_2).zzh();
    }

    /**
     * zzi is the reader here that returns zzbca$zzap, the type written by zzF, zzaa and zzab.
     */
    @Override
    public zzbca$zzap zzi() {
        return ((zzbca$zzat) this.zza_2).zzi();
    }

    /**
     * Methods zzj to zzy take no argument. Each one runs zzbu(), passes only the message to one
     * static helper, then returns this, so they chain like the setters.
     */
    public zzbca$zzat$zza zzj() {
        zzbu();
        zzbca$zzat.import__3((zzbca$zzat) this.zza_2);
        return this;
    }

    public zzbca$zzat$zza zzk() {
        zzbu();
        zzbca$zzat.native__3((zzbca$zzat) this.zza_2);
        return this;
    }

    public zzbca$zzat$zza zzl() {
        zzbu();
        zzbca$zzat.public__3((zzbca$zzat) this.zza_2);
        return this;
    }

    public zzbca$zzat$zza zzm() {
        zzbu();
        zzbca$zzat.return__3((zzbca$zzat) this.zza_2);
        return this;
    }

    public zzbca$zzat$zza zzn() {
        zzbu();
        zzbca$zzat.static__3((zzbca$zzat) this.zza_2);
        return this;
    }

    public zzbca$zzat$zza zzo() {
        zzbu();
        zzbca$zzat.switch__3((zzbca$zzat) this.zza_2);
        return this;
    }

    public zzbca$zzat$zza zzp() {
        zzbu();
        zzbca$zzat.throws__3((zzbca$zzat) this.zza_2);
        return this;
    }

    public zzbca$zzat$zza zzq() {
        zzbu();
        zzbca$zzat.default__3((zzbca$zzat) this.zza_2);
        return this;
    }

    public zzbca$zzat$zza zzr() {
        zzbu();
        zzbca$zzat.extends__3((zzbca$zzat) this.zza_2);
        return this;
    }

    public zzbca$zzat$zza zzs() {
        zzbu();
        zzbca$zzat.finally__3((zzbca$zzat) this.zza_2);
        return this;
    }

    public zzbca$zzat$zza zzt() {
        zzbu();
        zzbca$zzat.package__3((zzbca$zzat) this.zza_2);
        return this;
    }

    public zzbca$zzat$zza zzu() {
        zzbu();
        zzbca$zzat.private__3((zzbca$zzat) this.zza_2);
        return this;
    }

    public zzbca$zzat$zza zzv() {
        zzbu();
        zzbca$zzat.abstract__3((zzbca$zzat) this.zza_2);
        return this;
    }

    public zzbca$zzat$zza zzw() {
        zzbu();
        zzbca$zzat.continue__3((zzbca$zzat) this.zza_2);
        return this;
    }

    public zzbca$zzat$zza zzx() {
        zzbu();
        zzbca$zzat.strictfp__3((zzbca$zzat) this.zza_2);
        return this;
    }

    public zzbca$zzat$zza zzy() {
        zzbu();
        zzbca$zzat.volatile__3((zzbca$zzat) this.zza_2);
        return this;
    }

    /**
     * zzz takes a zzbca$zzau like zzI but calls interface__3 instead of c, and no builder overload
     * leads to this path.
     */
    public zzbca$zzat$zza zzz(zzbca$zzau value) {
        zzbu();
        zzbca$zzat.interface__3((zzbca$zzat) this.zza_2, value);
        return this;
    }

    /**
     * The only constructor passes the given zzgys instance straight to zzgym and sets up nothing
     * else, so every method here relies on whatever the superclass keeps in zza_2.
     */
    public zzbca$zzat$zza(zzgys defaultInstance) {
        super(defaultInstance);
    }
}
