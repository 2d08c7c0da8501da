/*
 * Builds a zzbca$zzm by changing a message instance held in zza_2, a field of the base class.
 * Every read forwards straight to that message, so it shows the writes already made through this
 * builder. Every write calls zzbu() and then hands the message to one of zzbca$zzm's static
 * mutators, returning this so calls chain. Overloads that accept a nested builder call its zzbn()
 * and store the message it returns.
 */
package com.google.android.gms.internal.ads;

public final class zzbca$zzm$zza extends zzgym<zzbca$zzm, zzbca$zzm$zza> implements zzbca$zzn {
    public zzbca$zzm$zza(zzgys defaultInstance) {
        // The default zzbca$zzm instance is passed unchanged to the base constructor.
        super(defaultInstance);
    }

    @Override
    public zzbca$zzap zzA() {
        return ((zzbca$zzm) this.zza_2).zzA();
    }

    @Override
    public zzbca$zzar zzB() {
        return ((zzbca$zzm) this.zza_2).zzB();
    }

    @Override
    public zzgxk zzC() {
        return ((zzbca$zzm) this.zza_2).zzC();
    }

    @Override
    public String zzD() {
        return ((zzbca$zzm) this.zza_2).zzD();
    }

    @Override
    public boolean zzE() {
        return ((zzbca$zzm) this.zza_2).zzE();
    }

    @Override
    public boolean zzF() {
        return ((zzbca$zzm) this.zza_2).zzF();
    }

    @Override
    public boolean zzG() {
        return ((zzbca$zzm) this.zza_2).zzG();
    }

    @Override
    public boolean zzH() {
        return ((zzbca$zzm) this.zza_2).zzH();
    }

    @Override
    public boolean zzI() {
        return ((zzbca$zzm) this.zza_2).zzI();
    }

    @Override
    public boolean zzJ() {
        return ((zzbca$zzm) this.zza_2).zzJ();
    }

    @Override
    public boolean zzK() {
        return ((zzbca$zzm) this.zza_2).zzK();
    }

    @Override
    public boolean zzL() {
        return ((zzbca$zzm) this.zza_2).zzL();
    }

    @Override
    public int zza() {
        return ((zzbca$zzm) this.zza_2).zza();
    }

    @Override
    public int zzb() {
        return ((zzbca$zzm) this.zza_2).zzb();
    }

    public zzbca$zzm$zza zzc() {
        // Each setter and clearer calls zzbu() before touching zza_2; new ones should keep that
        // order so the write follows it.
        zzbu();
        // Builder method names do not match the static names on zzbca$zzm, so check the target
        // method when changing a setter; here zzc maps to protected__3.
        zzbca$zzm.protected__3((zzbca$zzm) this.zza_2);
        return this;
    }

    public zzbca$zzm$zza zzd() {
        zzbu();
        zzbca$zzm.transient__3((zzbca$zzm) this.zza_2);
        return this;
    }

    public zzbca$zzm$zza zze() {
        zzbu();
        zzbca$zzm.implements__3((zzbca$zzm) this.zza_2);
        return this;
    }

    public zzbca$zzm$zza zzf() {
        zzbu();
        zzbca$zzm.import__3((zzbca$zzm) this.zza_2);
        return this;
    }

    public zzbca$zzm$zza zzg() {
        zzbu();
        zzbca$zzm.native__3((zzbca$zzm) this.zza_2);
        return this;
    }

    public zzbca$zzm$zza zzh() {
        zzbu();
        zzbca$zzm.public__3((zzbca$zzm) this.zza_2);
        return this;
    }

    public zzbca$zzm$zza zzi() {
        zzbu();
        zzbca$zzm.return__3((zzbca$zzm) this.zza_2);
        return this;
    }

    public zzbca$zzm$zza zzj() {
        zzbu();
        zzbca$zzm.static__3((zzbca$zzm) this.zza_2);
        return this;
    }

    public zzbca$zzm$zza zzk(zzbca$zzap value) {
        zzbu();
        // The value is checked and stored by switch__3 in zzbca$zzm, not here.
        zzbca$zzm.switch__3((zzbca$zzm) this.zza_2, value);
        return this;
    }

    public zzbca$zzm$zza zzl(zzbca$zzar value) {
        zzbu();
        zzbca$zzm.throws__3((zzbca$zzm) this.zza_2, value);
        return this;
    }

    public zzbca$zzm$zza zzm(String value) {
        zzbu();
        // String and zzgxk values are handed as they are to default__3 and extends__3.
        zzbca$zzm.default__3((zzbca$zzm) this.zza_2, value);
        return this;
    }

    public zzbca$zzm$zza zzn(zzgxk data) {
        zzbu();
        zzbca$zzm.extends__3((zzbca$zzm) this.zza_2, data);
        return this;
    }

    public zzbca$zzm$zza zzo(zzbca$zzq value) {
        zzbu();
        // zzo, zzp and zzq each pass a zzbca$zzq, to finally__3, package__3 and private__3
        // respectively.
        zzbca$zzm.finally__3((zzbca$zzm) this.zza_2, value);
        return this;
    }

    public zzbca$zzm$zza zzp(zzbca$zzq value) {
        zzbu();
        zzbca$zzm.package__3((zzbca$zzm) this.zza_2, value);
        return this;
    }

    public zzbca$zzm$zza zzq(zzbca$zzq value) {
        zzbu();
        zzbca$zzm.private__3((zzbca$zzm) this.zza_2, value);
        return this;
    }

    public zzbca$zzm$zza zzr(zzbca$zzap$zza builder) {
        zzbu();
        // Builds the nested message with zzbn() and stores it by the same path zzs uses for a
        // finished value.
        zzbca$zzm.abstract__3((zzbca$zzm) this.zza_2, (zzbca$zzap) builder.zzbn());
        return this;
    }

    public zzbca$zzm$zza zzs(zzbca$zzap value) {
        zzbu();
        zzbca$zzm.abstract__3((zzbca$zzm) this.zza_2, value);
        return this;
    }

    public zzbca$zzm$zza zzt(int value) {
        zzbu();
        // zzt and zzu both take an int, going to continue__3 and strictfp__3.
        zzbca$zzm.continue__3((zzbca$zzm) this.zza_2, value);
        return this;
    }

    public zzbca$zzm$zza zzu(int value) {
        zzbu();
        zzbca$zzm.strictfp__3((zzbca$zzm) this.zza_2, value);
        return this;
    }

    public zzbca$zzm$zza zzv(zzbca$zzar$zza builder) {
        zzbu();
        // Same as zzw once the nested zzbca$zzar has been built with zzbn().
        zzbca$zzm.volatile__3((zzbca$zzm) this.zza_2, (zzbca$zzar) builder.zzbn());
        return this;
    }

    public zzbca$zzm$zza zzw(zzbca$zzar value) {
        zzbu();
        zzbca$zzm.volatile__3((zzbca$zzm) this.zza_2, value);
        return this;
    }

    @Override
    public zzbca$zzq zzx() {
        // zzx, zzy and zzz read the three zzbca$zzq values that zzo, zzp and zzq write.
        return ((zzbca$zzm) this.zza_2).zzx();
    }

    @Override
    public zzbca$zzq zzy() {
        return ((zzbca$zzm) this.zza_2).zzy();
    }

    @Override
    public zzbca$zzq zzz() {
        return ((zzbca$zzm) this.zza_2).zzz();
    }
}
