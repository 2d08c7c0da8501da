/*
 * Builder for zzbca$zzaf$zza in which getters forward to the message held in the inherited zza_2.
 * Every mutator calls zzbu() first, passes the message to one static method of zzbca$zzaf$zza, and
 * returns this so calls chain. The values it touches include a list of zzbca$zzd$zza elements,
 * several zzbca$zzq enums, four long values, a zzbca$zzaf$zzd kind and a nested zzbca$zzab
 * message. Getters never call zzbu(), so they read the message exactly as the latest mutator left
 * it.
 */
package com.google.android.gms.internal.ads;

import java.util.List;

public final class zzbca$zzaf$zza$zza extends zzgym<zzbca$zzaf$zza, zzbca$zzaf$zza$zza> implements zzbca$zzaf$zzb {
    public zzbca$zzaf$zza$zza(zzgys instance) {
        super(instance);
    }

    @Override
    public boolean zzT() {
        return ((zzbca$zzaf$zza) this.zza_2).zzT();
    }

    public zzbca$zzaf$zza$zza zzE(zzbca$zzq kind) {
        zzbu();
        zzbca$zzaf$zza.protected__3((zzbca$zzaf$zza) this.zza_2, kind);
        return this;
    }

    @Override
    public zzbca$zzaf$zzd zzR() {
        return ((zzbca$zzaf$zza) this.zza_2).zzR();
    }

    @Override
    public List<zzbca$zzd$zza> zzS() {
        return ((zzbca$zzaf$zza) this.zza_2).zzS();
    }

    /**
     * The message comes first, then the index and the element, in the call to transient__3, unlike
     * zzG below.
     */
    public zzbca$zzaf$zza$zza zzF(int i, zzbca$zzd$zza element) {
        zzbu();
        zzbca$zzaf$zza.transient__3((zzbca$zzaf$zza) this.zza_2, i, element);
        return this;
    }

    public zzbca$zzaf$zza$zza zzo(zzbca$zzd$zza element) {
        zzbu();
        zzbca$zzaf$zza.native__3((zzbca$zzaf$zza) this.zza_2, element);
        return this;
    }

    /**
     * The Iterable is passed through unchanged to import__3, so the caller's collection type does
     * not matter here.
     */
    public zzbca$zzaf$zza$zza zzn(Iterable<? extends zzbca$zzd$zza> iterable) {
        zzbu();
        zzbca$zzaf$zza.import__3((zzbca$zzaf$zza) this.zza_2, iterable);
        return this;
    }

    public zzbca$zzaf$zza$zza zzp() {
        zzbu();
        zzbca$zzaf$zza.public__3((zzbca$zzaf$zza) this.zza_2);
        return this;
    }

    /**
     * From zzU through zzae, each boolean check is followed by a no-argument mutator that calls
     * its own static method; zzB at the end has no check before it.
     */
    @Override
    public boolean zzU() {
        return ((zzbca$zzaf$zza) this.zza_2).zzU();
    }

    public zzbca$zzaf$zza$zza zzq() {
        zzbu();
        zzbca$zzaf$zza.return__3((zzbca$zzaf$zza) this.zza_2);
        return this;
    }

    @Override
    public boolean zzV() {
        return ((zzbca$zzaf$zza) this.zza_2).zzV();
    }

    public zzbca$zzaf$zza$zza zzr() {
        zzbu();
        zzbca$zzaf$zza.static__3((zzbca$zzaf$zza) this.zza_2);
        return this;
    }

    @Override
    public boolean zzW() {
        return ((zzbca$zzaf$zza) this.zza_2).zzW();
    }

    public zzbca$zzaf$zza$zza zzs() {
        zzbu();
        zzbca$zzaf$zza.switch__3((zzbca$zzaf$zza) this.zza_2);
        return this;
    }

    @Override
    public boolean zzX() {
        return ((zzbca$zzaf$zza) this.zza_2).zzX();
    }

    public zzbca$zzaf$zza$zza zzt() {
        zzbu();
        zzbca$zzaf$zza.throws__3((zzbca$zzaf$zza) this.zza_2);
        return this;
    }

    @Override
    public boolean zzY() {
        return ((zzbca$zzaf$zza) this.zza_2).zzY();
    }

    public zzbca$zzaf$zza$zza zzu() {
        zzbu();
        zzbca$zzaf$zza.default__3((zzbca$zzaf$zza) this.zza_2);
        return this;
    }

    @Override
    public boolean zzZ() {
        return ((zzbca$zzaf$zza) this.zza_2).zzZ();
    }

    public zzbca$zzaf$zza$zza zzv() {
        zzbu();
        zzbca$zzaf$zza.extends__3((zzbca$zzaf$zza) this.zza_2);
        return this;
    }

    @Override
    public int zza() {
        return ((zzbca$zzaf$zza) this.zza_2).zza();
    }

    public zzbca$zzaf$zza$zza zzD(zzbca$zzq kind) {
        zzbu();
        zzbca$zzaf$zza.interface__3((zzbca$zzaf$zza) this.zza_2, kind);
        return this;
    }

    @Override
    public boolean zzaa() {
        return ((zzbca$zzaf$zza) this.zza_2).zzaa();
    }

    public zzbca$zzaf$zza$zza zzw() {
        zzbu();
        zzbca$zzaf$zza.finally__3((zzbca$zzaf$zza) this.zza_2);
        return this;
    }

    @Override
    public boolean zzab() {
        return ((zzbca$zzaf$zza) this.zza_2).zzab();
    }

    public zzbca$zzaf$zza$zza zzx() {
        zzbu();
        zzbca$zzaf$zza.package__3((zzbca$zzaf$zza) this.zza_2);
        return this;
    }

    @Override
    public boolean zzac() {
        return ((zzbca$zzaf$zza) this.zza_2).zzac();
    }

    public zzbca$zzaf$zza$zza zzy() {
        zzbu();
        zzbca$zzaf$zza.private__3((zzbca$zzaf$zza) this.zza_2);
        return this;
    }

    @Override
    public boolean zzad() {
        return ((zzbca$zzaf$zza) this.zza_2).zzad();
    }

    public zzbca$zzaf$zza$zza zzz() {
        zzbu();
        zzbca$zzaf$zza.abstract__3((zzbca$zzaf$zza) this.zza_2);
        return this;
    }

    @Override
    public boolean zzae() {
        return ((zzbca$zzaf$zza) this.zza_2).zzae();
    }

    public zzbca$zzaf$zza$zza zzA() {
        zzbu();
        zzbca$zzaf$zza.continue__3((zzbca$zzaf$zza) this.zza_2);
        return this;
    }

    public zzbca$zzaf$zza$zza zzB() {
        zzbu();
        zzbca$zzaf$zza.strictfp__3((zzbca$zzaf$zza) this.zza_2);
        return this;
    }

    @Override
    public int zzb() {
        return ((zzbca$zzaf$zza) this.zza_2).zzb();
    }

    /**
     * zzC and zzJ accept the same zzbca$zzab type but call different statics, volatile__3 and
     * synchronized__3, so switching between them changes which message operation runs.
     */
    public zzbca$zzaf$zza$zza zzC(zzbca$zzab implementsSpec) {
        zzbu();
        zzbca$zzaf$zza.volatile__3((zzbca$zzaf$zza) this.zza_2, implementsSpec);
        return this;
    }

    @Override
    public long zzc() {
        return ((zzbca$zzaf$zza) this.zza_2).zzc();
    }

    /**
     * The long setters zzL, zzM, zzO and zzP forward to b, c, e and f, and each sits after the
     * long getter it follows (zzc, zzd, zze, zzf).
     */
    public zzbca$zzaf$zza$zza zzL(long j) {
        zzbu();
        zzbca$zzaf$zza.b((zzbca$zzaf$zza) this.zza_2, j);
        return this;
    }

    @Override
    public long zzd() {
        return ((zzbca$zzaf$zza) this.zza_2).zzd();
    }

    public zzbca$zzaf$zza$zza zzM(long j) {
        zzbu();
        zzbca$zzaf$zza.c((zzbca$zzaf$zza) this.zza_2, j);
        return this;
    }

    @Override
    public long zze() {
        return ((zzbca$zzaf$zza) this.zza_2).zze();
    }

    public zzbca$zzaf$zza$zza zzO(long j) {
        zzbu();
        zzbca$zzaf$zza.e((zzbca$zzaf$zza) this.zza_2, j);
        return this;
    }

    @Override
    public long zzf() {
        return ((zzbca$zzaf$zza) this.zza_2).zzf();
    }

    public zzbca$zzaf$zza$zza zzP(long j) {
        zzbu();
        zzbca$zzaf$zza.f((zzbca$zzaf$zza) this.zza_2, j);
        return this;
    }

    @Override
    public zzbca$zzd$zza zzg(int i) {
        return ((zzbca$zzaf$zza) this.zza_2).zzg(i);
    }

    /**
     * Here the index comes before the message in the call to implements__3, the reverse of the
     * order zzF uses.
     */
    public zzbca$zzaf$zza$zza zzG(int i) {
        zzbu();
        zzbca$zzaf$zza.implements__3(i, (zzbca$zzaf$zza) this.zza_2);
        return this;
    }

    public zzbca$zzaf$zza$zza zzH(zzbca$zzaf$zzd methodKind) {
        zzbu();
        zzbca$zzaf$zza.instanceof__3((zzbca$zzaf$zza) this.zza_2, methodKind);
        return this;
    }

    @Override
    public zzbca$zzq zzh() {
        return ((zzbca$zzaf$zza) this.zza_2).zzh();
    }

    /**
     * The setters zzE, zzD, zzK, zzN and zzQ all take a zzbca$zzq but call different statics
     * (protected__3, interface__3, a, d, g), so the setter chosen decides which operation runs.
     */
    public zzbca$zzaf$zza$zza zzK(zzbca$zzq kind) {
        zzbu();
        zzbca$zzaf$zza.a((zzbca$zzaf$zza) this.zza_2, kind);
        return this;
    }

    @Override
    public zzbca$zzq zzi() {
        return ((zzbca$zzaf$zza) this.zza_2).zzi();
    }

    public zzbca$zzaf$zza$zza zzN(zzbca$zzq kind) {
        zzbu();
        zzbca$zzaf$zza.d((zzbca$zzaf$zza) this.zza_2, kind);
        return this;
    }

    @Override
    public zzbca$zzq zzj() {
        return ((zzbca$zzaf$zza) this.zza_2).zzj();
    }

    public zzbca$zzaf$zza$zza zzQ(zzbca$zzq kind) {
        zzbu();
        zzbca$zzaf$zza.g((zzbca$zzaf$zza) this.zza_2, kind);
        return this;
    }

    @Override
    public zzbca$zzq zzk() {
        return ((zzbca$zzaf$zza) this.zza_2).zzk();
    }

    @Override
    public zzbca$zzq zzl() {
        return ((zzbca$zzaf$zza) this.zza_2).zzl();
    }

    @Override
    public zzbca$zzab zzm() {
        return ((zzbca$zzaf$zza) this.zza_2).zzm();
    }

    /**
     * zzJ takes a finished zzbca$zzab, while zzI takes that message's builder (the type
     * zzbca$zzab.zza() returns) and builds it with zzbn() first; both end in synchronized__3.
     */
    public zzbca$zzaf$zza$zza zzJ(zzbca$zzab implementsSpec) {
        zzbu();
        zzbca$zzaf$zza.synchronized__3((zzbca$zzaf$zza) this.zza_2, implementsSpec);
        return this;
    }

    public zzbca$zzaf$zza$zza zzI(zzbca$zzab$zza implementsSpecBuilder) {
        zzbu();
        zzbca$zzaf$zza.synchronized__3((zzbca$zzaf$zza) this.zza_2, (zzbca$zzab) implementsSpecBuilder.zzbn());
        return this;
    }
}
