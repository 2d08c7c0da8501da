/*
 * Lookup table from androidx.work NetworkType ordinals to switch case numbers 1 to 5, filled once
 * when the class loads.
 */
package app.platform;

import androidx.work.NetworkType;

public abstract class NetworkTypeSwitchMap {
  public static final int[] $SwitchMap$androidx$work$NetworkType = new int[NetworkType.values().length];

  static {
    // Each store is guarded, so a constant missing at runtime leaves its slot at 0, which no case
    // handles.
    try {
      $SwitchMap$androidx$work$NetworkType[NetworkType.NOT_REQUIRED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$androidx$work$NetworkType[NetworkType.CONNECTED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$androidx$work$NetworkType[NetworkType.UNMETERED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$androidx$work$NetworkType[NetworkType.NOT_ROAMING.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$androidx$work$NetworkType[NetworkType.METERED.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
  }

}
