/*
 * When run, tells one init listener that initialization failed, passing the result that
 * createErrorInitResult builds from the stored error.
 */
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.AudienceNetworkAds;

public final class InitErrorRunnable implements Runnable {
  public final AudienceNetworkAds.InitListener listener;
  public final Throwable error;

  public InitErrorRunnable(final AudienceNetworkAds.InitListener listener, final Throwable error) {
    this.listener = listener;
    this.error = error;
  }

  @Override
  public final void run() {
    AudienceNetworkAds.InitResult result =
            DynamicLoaderFactory.createErrorInitResult(error);
    listener.onInitialized(
            result
    );
  }
}
