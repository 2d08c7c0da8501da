/*
 * When run, delivers a load failure to one ad listener: onError receives the stored ad and an
 * AdError with code -1 and a message pointing to the missing dex asset.
 */
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class AdLoadErrorRunnable implements Runnable {
  public final AdListener listener;
  public final Ad ad;

  public AdLoadErrorRunnable(final AdListener listener, final Ad ad) {
    this.listener = listener;
    this.ad = ad;
  }

  @Override
  public final void run() {
    final AdError error = new AdError(
      -1,
      "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder."
    );
    listener.onError(
      ad,
      error
    );
  }
}
