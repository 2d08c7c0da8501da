/*
 * Builder for zzbca$zzv: every read is forwarded to the message held in zza_2, and every write
 * calls zzbu() and then one of zzbca$zzv's static helpers on that message. Each write returns
 * this, so calls can be chained.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

public final class zzbca$zzv$zza extends zzgym<zzbca$zzv, zzbca$zzv$zza> implements zzbca$zzw {

    public zzbca$zzv$zza(zzgys message) {
        super(message);
    }

    @Override
    public final zzbca$zzap zzq() {
        return ((zzbca$zzv) super.zza_2).zzq();
    }

    @Override
    public final zzgxk zzr() {
        return ((zzbca$zzv) super.zza_2).zzr();
    }

    @Override
    public final String zzs() {
        return ((zzbca$zzv) super.zza_2).zzs();
    }

    @Override
    public final List<Integer> zzt() {
        // Wraps the message's list so callers cannot change it through the builder; writes go
        // through zze, zzd, zzp and zzf.
        return Collections.unmodifiableList(((zzbca$zzv) super.zza_2).zzt());
    }

    @Override
    public final int zzb() {
        return ((zzbca$zzv) super.zza_2).zzb();
    }

    @Override
    public final int zza(int index) {
        return ((zzbca$zzv) super.zza_2).zza(index);
    }

    @Override
    public final boolean zzu() {
        return ((zzbca$zzv) super.zza_2).zzu();
    }

    @Override
    public final boolean zzv() {
        return ((zzbca$zzv) super.zza_2).zzv();
    }

    @Override
    public final zzbca$zzq zzc() {
        return ((zzbca$zzv) super.zza_2).zzc();
    }

    @Override
    public final boolean zzw() {
        return ((zzbca$zzv) super.zza_2).zzw();
    }

    public final zzbca$zzv$zza zzp(int index, int value) {
        // zzbu() runs before every change to zza_2; each write method below keeps this order.
        zzbu();
        zzbca$zzv.private__3((zzbca$zzv) super.zza_2, index, value);
        return this;
    }

    public final zzbca$zzv$zza zzh() {
        zzbu();
        zzbca$zzv.static__3((zzbca$zzv) super.zza_2);
        return this;
    }

    public final zzbca$zzv$zza zzo(zzbca$zzq value) {
        zzbu();
        zzbca$zzv.package__3((zzbca$zzv) super.zza_2, value);
        return this;
    }

    public final zzbca$zzv$zza zzn(zzbca$zzap value) {
        zzbu();
        zzbca$zzv.finally__3((zzbca$zzv) super.zza_2, value);
        return this;
    }

    public final zzbca$zzv$zza zzm(zzbca$zzap$zza builder) {
        zzbu();
        // Builds the nested builder with zzbn() at call time and stores the result, so later
        // changes to that builder do not reach this message.
        zzbca$zzv.finally__3((zzbca$zzv) super.zza_2, (zzbca$zzap) builder.zzbn());
        return this;
    }

    public final zzbca$zzv$zza zzj(zzbca$zzap value) {
        zzbu();
        zzbca$zzv.throws__3((zzbca$zzv) super.zza_2, value);
        return this;
    }

    public final zzbca$zzv$zza zzg() {
        zzbu();
        zzbca$zzv.return__3((zzbca$zzv) super.zza_2);
        return this;
    }

    public final zzbca$zzv$zza zzk(String value) {
        zzbu();
        zzbca$zzv.default__3((zzbca$zzv) super.zza_2, value);
        return this;
    }

    public final zzbca$zzv$zza zzl(zzgxk value) {
        zzbu();
        zzbca$zzv.extends__3((zzbca$zzv) super.zza_2, value);
        return this;
    }

    public final zzbca$zzv$zza zzi() {
        zzbu();
        zzbca$zzv.switch__3((zzbca$zzv) super.zza_2);
        return this;
    }

    public final zzbca$zzv$zza zze(int value) {
        zzbu();
        zzbca$zzv.native__3((zzbca$zzv) super.zza_2, value);
        return this;
    }

    public final zzbca$zzv$zza zzd(Iterable<? extends Integer> values) {
        zzbu();
        zzbca$zzv.import__3((zzbca$zzv) super.zza_2, values);
        return this;
    }

    public final zzbca$zzv$zza zzf() {
        zzbu();
        zzbca$zzv.public__3((zzbca$zzv) super.zza_2);
        return this;
    }
}
