/*
 * Holds one protobuf-lite message whose fields are three strings, a nested zzbca$zzar message,
 * three single enums, two repeated enum lists and an int, with presence for the optional fields
 * tracked as bits of zzo_2. Readers are instance methods from zzbca$zzs, while writers are static
 * methods that take the target message, set or clear its bit and store the value. A single default
 * instance, made and registered in the static block, is the prototype for every parse and builder
 * method. zzdd answers the base class zzgys with new instances, companion zzbca$zzr$zza objects,
 * schema info, the default or a lazily made parser.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf-lite message with string, enum, nested-message and repeated enum fields.
 */
public final class zzbca$zzr extends zzgys<zzbca$zzr, zzbca$zzr$zza> implements zzbca$zzs {
  /**
   * Strings start empty and both repeated lists start from zzbG(), so no getter on a fresh message
   * returns null; the int and enum fields stay 0.
   */
  public zzbca$zzr() {
    zzu = "";
    zzx = "";
    zzy = "";
    zzB = zzbG();
    zzC = zzbG();
  }

  /**
   * Both e and zzk return the same default instance zzm; the string clear methods read their
   * defaults from it.
   */
  public static zzbca$zzr e() {
    return zzm;
  }

  public static zzbca$zzr zzk() {
    return zzm;
  }

  // Presence bits of the optional fields.
  private int zzo_2;
  public static final int zza_3 = 7;
  // String field zzu, presence bit 0x2.
  private String zzu;
  @Override
  public boolean zzY() {
    // Each optional field owns one bit: with zzo_2 at 0x12 both zzu (0x2) and zzx (0x10) read as
    // present, and clearing zzx leaves 0x12 & ~0x10 = 0x02.
    return ((zzo_2 & 0x00000002) != 0);
  }
  @Override
  public String zzR() {
    return zzu;
  }
  @Override
  public zzgxk
      zzO() {
    // The zzgxk form is made from the current string with zzgxk.zzw on each call.
    return zzgxk.zzw(zzu);
  }
  public static void implements__3(zzbca$zzr message,
      String value) {
    // getClass() on value makes a null argument throw NullPointerException before the bit is set,
    // so the bit never marks a null string.
    value.getClass();
  message.zzo_2 |= 0x00000002;
    message.zzu = value;
  }
  public static void throws__3(zzbca$zzr message) {
    message.zzo_2 &= ~0x00000002;
    // Clearing restores the default instance's value of this field, not null, so zzR keeps
    // returning a string.
    message.zzu = zzk().zzR();
  }
  public static void instanceof__3(zzbca$zzr message,
      zzgxk value) {
    // Stores the string that zzx of the given zzgxk returns, then sets bit 0x2, the same bit the
    // String setter uses.
    message.zzu = value.zzx();
    message.zzo_2 |= 0x00000002;
  }

  public static final int zzb_3 = 8;
  // String field zzx, presence bit 0x10.
  private String zzx;
  @Override
  public boolean zzV() {
    return ((zzo_2 & 0x00000010) != 0);
  }
  @Override
  public String zzP() {
    return zzx;
  }
  @Override
  public zzgxk
      zzM() {
    return zzgxk.zzw(zzx);
  }
  public static void strictfp__3(zzbca$zzr message,
      String value) {
    value.getClass();
  message.zzo_2 |= 0x00000010;
    message.zzx = value;
  }
  public static void return__3(zzbca$zzr message) {
    message.zzo_2 &= ~0x00000010;
    message.zzx = zzk().zzP();
  }
  public static void volatile__3(zzbca$zzr message,
      zzgxk value) {
    message.zzx = value.zzx();
    message.zzo_2 |= 0x00000010;
  }

  public static final int zzc_3 = 9;
  // String field zzy, presence bit 0x20.
  private String zzy;
  @Override
  public boolean zzX() {
    return ((zzo_2 & 0x00000020) != 0);
  }
  @Override
  public String zzQ() {
    return zzy;
  }
  @Override
  public zzgxk
      zzN() {
    return zzgxk.zzw(zzy);
  }
  public static void protected__3(zzbca$zzr message,
      String value) {
    value.getClass();
  message.zzo_2 |= 0x00000020;
    message.zzy = value;
  }
  public static void switch__3(zzbca$zzr message) {
    message.zzo_2 &= ~0x00000020;
    message.zzy = zzk().zzQ();
  }
  public static void transient__3(zzbca$zzr message,
      zzgxk value) {
    message.zzy = value.zzx();
    message.zzo_2 |= 0x00000020;
  }

  public static final int zzd_3 = 10;
  // Nested message field zzv, presence bit 0x4; null reads as the default instance.
  private zzbca$zzar zzv;
  @Override
  public boolean zzaa() {
    return ((zzo_2 & 0x00000004) != 0);
  }
  @Override
  public zzbca$zzar zzL() {
    // An unset or cleared nested field is held as null but never exposed: readers get
    // zzbca$zzar.zzh() instead.
    return zzv == null ? zzbca$zzar.zzh() : zzv;
  }
  public static void a(zzbca$zzr message, zzbca$zzar value) {
    value.getClass();
  message.zzv = value;
    message.zzo_2 |= 0x00000004;
    }
  public static void abstract__3(zzbca$zzr message, zzbca$zzar value) {
    value.getClass();
  // Merging happens only when a real value is already held; if zzv is null or is the default
  // instance, value simply replaces it. Otherwise zzf starts from current, zzbj merges value on
  // top and zzbs produces the stored result.
  zzbca$zzar current = message.zzv;
    if (current != null &&
        current != zzbca$zzar.zzh()) {
      zzgym merged = zzbca$zzar.zzf(current);
      merged.zzbj(value);
      value = (zzbca$zzar) merged.zzbs();
    }
    message.zzv = value;
    message.zzo_2 |= 0x00000004;
  }
  /**
   * Clearing drops the reference to null so zzL falls back to the default again.
   */
  public static void extends__3(zzbca$zzr message) {  message.zzv = null;
    message.zzo_2 &= ~0x00000004;
  }

  public static final int zze = 11;
  // Enum field zzw stored as its number, presence bit 0x8.
  private int zzw;
  @Override
  public boolean zzab() {
    return ((zzo_2 & 0x00000008) != 0);
  }
  @Override
  public zzbca$zzo$zzb zzg() {
    // zzw holds the enum number; zzb maps it back, and when that lookup gives null the getter
    // answers PLATFORM_UNSPECIFIED instead.
    zzbca$zzo$zzb result = zzbca$zzo$zzb.zzb(zzw);
    return result == null ? zzbca$zzo$zzb.PLATFORM_UNSPECIFIED : result;
  }
  public static void b(zzbca$zzr message, zzbca$zzo$zzb value) {
    // Only the number from zza is stored; there is no getClass check here, but a null value still
    // throws at value.zza() before the bit is set.
    message.zzw = value.zza();
      message.zzo_2 |= 0x00000008;
  }
  public static void finally__3(zzbca$zzr message) {
    message.zzo_2 &= ~0x00000008;
    message.zzw = 0;
  }

  public static final int zzf = 12;
  // Enum field zzA stored as its number, presence bit 0x80.
  private int zzA;
  @Override
  public boolean zzU() {
    return ((zzo_2 & 0x00000080) != 0);
  }
  @Override
  public zzbca$zza$zza zzd() {
    zzbca$zza$zza result = zzbca$zza$zza.zzb(zzA);
    return result == null ? zzbca$zza$zza.AD_INITIATER_UNSPECIFIED : result;
  }
  public static void continue__3(zzbca$zzr message, zzbca$zza$zza value) {
    message.zzA = value.zza();
      message.zzo_2 |= 0x00000080;
  }
  public static void public__3(zzbca$zzr message) {
    message.zzo_2 &= ~0x00000080;
    message.zzA = 0;
  }

  public static final int zzg = 13;
  // Repeated enum field zzB, stored as enum numbers.
  private zzgza zzB;
  /**
   * Converter handed to the zzgzc list view so zzT can present the stored numbers as enum values.
   */
  private static final zzgzb<
      zzbca$zzd$zza> zzk =
      new j1_2();
  @Override
  public List<zzbca$zzd$zza> zzT() {
    // Wraps zzB with converter zzk rather than converting the numbers here.
    return new zzgzc(zzB, zzk);
  }
  @Override
  public int zzc() {
    return zzB.size();
  }
  @Override
  public zzbca$zzd$zza zzf(int index) {
    // Same null fallback as the single enums: a number zzb can't map reads as
    // AD_FORMAT_TYPE_UNSPECIFIED.
    zzbca$zzd$zza result = zzbca$zzd$zza.zzb(zzB.zzd(index));
    return result == null ? zzbca$zzd$zza.AD_FORMAT_TYPE_UNSPECIFIED : result;
  }
  public static void native__3(zzbca$zzr message,
      zzbca$zzd$zza value) {
    value.getClass();
      zzgza tmp = message.zzB;
    // The list is replaced with zzbH of itself only when zzc reports false; every writer to zzB
    // makes this check first so the change lands on the replacement.
    if (!tmp.zzc()) {
      message.zzB = zzgys.zzbH(tmp);
    }
    message.zzB.zzi(value.zza());
  }
  public static void g(zzbca$zzr message,
      Iterable values) {
      zzgza tmp = message.zzB;
    if (!tmp.zzc()) {
      message.zzB = zzgys.zzbH(tmp);
    }
    // The raw Iterable is cast unchecked; each element contributes its number via zza, in
    // iteration order.
    for (zzbca$zzd$zza value : (Iterable<zzbca$zzd$zza>) values) {
      message.zzB.zzi(value.zza());
    }
  }
  /**
   * Clearing swaps in a fresh list from zzbG rather than emptying the old one.
   */
  public static void private__3(zzbca$zzr message) {  message.zzB = zzbG();
    }

  public static void d(zzbca$zzr message,
      int index, zzbca$zzd$zza value) {
    value.getClass();
            zzgza tmp = message.zzB;
    if (!tmp.zzc()) {
      message.zzB = zzgys.zzbH(tmp);
    }
    // Passes index and number to zze instead of appending with zzi.
    message.zzB.zze(index, value.zza());
  }

  public static final int zzh = 14;
  // Repeated enum field zzC, stored as enum numbers.
  private zzgza zzC;
  /**
   * Mirrors the zzB methods one for one with its own converter zzl; writes to one list never touch
   * the other.
   */
  private static final zzgzb<
      zzbca$zzd$zza> zzl =
      new k1_2();
  @Override
  public List<zzbca$zzd$zza> zzS() {
    return new zzgzc(zzC, zzl);
  }
  @Override
  public int zzb() {
    return zzC.size();
  }
  @Override
  public zzbca$zzd$zza zze(int index) {
    zzbca$zzd$zza result = zzbca$zzd$zza.zzb(zzC.zzd(index));
    return result == null ? zzbca$zzd$zza.AD_FORMAT_TYPE_UNSPECIFIED : result;
  }
  public static void import__3(zzbca$zzr message,
      zzbca$zzd$zza value) {
    value.getClass();
      zzgza tmp = message.zzC;
    if (!tmp.zzc()) {
      message.zzC = zzgys.zzbH(tmp);
    }
    message.zzC.zzi(value.zza());
  }
  public static void f(zzbca$zzr message,
      Iterable values) {
      zzgza tmp = message.zzC;
    if (!tmp.zzc()) {
      message.zzC = zzgys.zzbH(tmp);
    }
    for (zzbca$zzd$zza value : (Iterable<zzbca$zzd$zza>) values) {
      message.zzC.zzi(value.zza());
    }
  }
  public static void package__3(zzbca$zzr message) {  message.zzC = zzbG();
    }

  public static void c(zzbca$zzr message,
      int index, zzbca$zzd$zza value) {
    value.getClass();
            zzgza tmp = message.zzC;
    if (!tmp.zzc()) {
      message.zzC = zzgys.zzbH(tmp);
    }
    message.zzC.zze(index, value.zza());
  }

  public static final int zzi = 15;
  // Enum field zzz stored as its number, presence bit 0x40.
  private int zzz;
  @Override
  public boolean zzW() {
    return ((zzo_2 & 0x00000040) != 0);
  }
  @Override
  public zzbca$zzab$zzc zzK() {
    zzbca$zzab$zzc result = zzbca$zzab$zzc.zzb(zzz);
    return result == null ? zzbca$zzab$zzc.NETWORKTYPE_UNSPECIFIED : result;
  }
  public static void interface__3(zzbca$zzr message, zzbca$zzab$zzc value) {
    message.zzz = value.zza();
      message.zzo_2 |= 0x00000040;
  }
  public static void static__3(zzbca$zzr message) {
    message.zzo_2 &= ~0x00000040;
    // As with the other enums, clearing stores the number 0 and drops the bit.
    message.zzz = 0;
  }

  public static final int zzj = 16;
  // int field zzp, presence bit 0x1.
  private int zzp;
  @Override
  public boolean zzZ() {
    return ((zzo_2 & 0x00000001) != 0);
  }
  @Override
  public int zza() {
    return zzp;
  }
  public static void synchronized__3(zzbca$zzr message, int value) {
      // The int field has no null path; a cleared 0 differs from a set 0 only through zzZ.
      message.zzo_2 |= 0x00000001;
    message.zzp = value;
  }
  public static void default__3(zzbca$zzr message) {
    message.zzo_2 &= ~0x00000001;
    message.zzp = 0;
  }

  // Parsing entry points.
  public static zzbca$zzr zzq(
      ByteBuffer data)
      throws zzgzh {
    // Every parse method hands the default instance zzm to a matching zzgys helper as the
    // prototype; the variants differ in input type and in whether an extension registry zzgyc is
    // passed.
    return zzgys.zzbp(zzm, data);
  }
  public static zzbca$zzr zzv(
      ByteBuffer data,
      zzgyc extensionRegistry)
      throws zzgzh {
    return zzgys.zzbv(zzm, data, extensionRegistry);
  }
  public static zzbca$zzr zzn(zzgxk data)
      throws zzgzh {
    return zzgys.zzbm(zzm, data);
  }
  public static zzbca$zzr zzs(
      zzgxk data,
      zzgyc extensionRegistry)
      throws zzgzh {
    return zzgys.zzbr(zzm, data, extensionRegistry);
  }
  public static zzbca$zzr zzr(byte[] data)
      throws zzgzh {
    return zzgys.zzbq(zzm, data);
  }
  public static zzbca$zzr zzw(
      byte[] data,
      zzgyc extensionRegistry)
      throws zzgzh {
    return zzgys.zzbx(zzm, data, extensionRegistry);
  }
  /**
   * zzl and zzp both take an InputStream but call different helpers, zzbk and zzbo; check which
   * one a caller needs before swapping them.
   */
  public static zzbca$zzr zzl(InputStream input)
      throws IOException {
    return zzgys.zzbk(zzm, input);
  }
  public static zzbca$zzr zzm(
      InputStream input,
      zzgyc extensionRegistry)
      throws IOException {
    return zzgys.zzbl(zzm, input, extensionRegistry);
  }
  public static zzbca$zzr zzp(InputStream input)
      throws IOException {
    return zzgys.zzbo(zzm, input);
  }
  public static zzbca$zzr zzu(
      InputStream input,
      zzgyc extensionRegistry)
      throws IOException {
    return zzgys.zzbu(zzm, input, extensionRegistry);
  }
  public static zzbca$zzr zzo(
      zzgxq input)
      throws IOException {
    return zzgys.zzbn(zzm, input);
  }
  public static zzbca$zzr zzt(
      zzgxq input,
      zzgyc extensionRegistry)
      throws IOException {
    return zzgys.zzbs(zzm, input, extensionRegistry);
  }

  public static zzbca$zzr$zza zzh() {
    // Both builder factories go through the default instance; zzi passes the prototype on to zzba.
    return (zzbca$zzr$zza) zzm.zzaZ();
  }
  public static zzbca$zzr$zza zzi(zzbca$zzr prototype) {
    return (zzbca$zzr$zza) zzm.zzba(prototype);
  }

  public static zzhal<zzbca$zzr> zzx() {
    return zzm.zzbN();
  }

  // Dispatches on the ordinal of the requested operation.
  @Override
  public final Object zzdd(
      zzgyr method,
      Object arg0, Object arg1) {
    // Each case returns by ordinal: 3 a fresh message, 4 a zzbca$zzr$zza over the default, 2 the
    // schema info from zzbQ, 5 the default, 6 the parser, 0 the byte 1; any other ordinal reaches
    // throw null, which throws NullPointerException.
    switch (method.ordinal()) {
      case 3: {
        return new zzbca$zzr();
      }
      case 4: {
        return new zzbca$zzr$zza(e());
      }
      case 2: {
          // The enum entries in this array come from each enum type's zze, and zzbca$zzd$zza.zze()
          // appears twice; the array keeps a fixed order and goes to zzbQ together with info.
          Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            "",
            zzbca$zzo$zzb.zze(),
            "",
            "",
            "",
            zzbca$zzab$zzc.zze(),
            "",
            zzbca$zza$zza.zze(),
            "",
            zzbca$zzd$zza.zze(),
            "",
            zzbca$zzd$zza.zze(),
          };
          String info =
              "";
          return zzgys.zzbQ(zzm, info, objects);
      }
      case 5: {
        return zzm;
      }
      case 6: {
        // Double-checked locking: zzn is volatile, so a reader outside the lock sees a fully built
        // zzgyn, and the second read inside the lock stops two threads from each creating one.
        zzhal<zzbca$zzr> parser = zzn;
        if (parser == null) {
          synchronized (zzbca$zzr.class) {
            parser = zzn;
            if (parser == null) {
              parser =
                  new zzgyn(zzm);
              zzn = parser;
            }
          }
        }
        return parser;
    }
    case 0: {
      return (byte) 1;
    }
    }
    throw null;
  }


  private static final zzbca$zzr zzm;
  private static volatile zzhal<zzbca$zzr>
      zzn;

  static {
    zzbca$zzr defaultInstance = new zzbca$zzr();
    // The new instance is registered with zzgys.zzbZ before zzm is assigned; zzm is final, so this
    // block is its only write.
    zzgys.zzbZ(zzbca$zzr.class, defaultInstance);
    zzm = defaultInstance;
  }
}
