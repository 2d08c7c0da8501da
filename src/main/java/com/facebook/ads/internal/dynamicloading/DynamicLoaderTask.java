/*
 * Runs loader start-up: it registers activity callbacks, then tries up to three times to build the
 * dynamic loader, sleeping 200 ms after each of the first two failures. Either the loader or the
 * last failure goes to doCallInitialize, and sInitializing is cleared last.
 */
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;
import com.facebook.ads.internal.util.common.ANActivityLifecycleCallbacksListener;

public final class DynamicLoaderTask implements Runnable {
  public final Context context;
  public final boolean reportErrors;
  public final MultithreadedBundleWrapper settings;
  public final AudienceNetworkAds.InitListener initListener;

  public DynamicLoaderTask(final Context context,
                           final MultithreadedBundleWrapper settings,
                           final AudienceNetworkAds.InitListener initListener,
                           final boolean reportErrors) {
    this.context = context;
    this.reportErrors = reportErrors;
    this.settings = settings;
    this.initListener = initListener;
  }

  @Override
  public final void run() {
    ANActivityLifecycleCallbacksListener.registerActivityCallbacks(context);

    Throwable loadingFailException = null;
    DynamicLoader dynamicLoader = null;
    // Holding the class lock blocks other code synchronized on DynamicLoaderFactory for the whole
    // retry loop, sleeps included.
    synchronized (DynamicLoaderFactory.class) {
      // up to three attempts, waiting between failures
      for (int i = 0; i < 3; i++) {
        try {
          dynamicLoader = DynamicLoaderFactory.doMakeLoader(
                  context,
                  false);
          break;
        } catch (final Throwable throwable) {
          if (i == 2) {
            loadingFailException = throwable;
            // With reportErrors set, the third failure is left to doCallInitialize only; otherwise
            // it is also reported with 0.1 and fallback mode is switched on.
            if (reportErrors) {
              break;
            }
            DexLoadErrorReporter.reportDexLoadingIssue(
                    context,
                    DynamicLoaderFactory.createErrorMessage(throwable),
                    0.1
            );
            DynamicLoaderFactory.setFallbackMode(true);
          } else {
            SystemClock.sleep(200);
          }
        }
      }
    }

    DynamicLoaderFactory.doCallInitialize(context,
            dynamicLoader,
            loadingFailException,
            reportErrors,
            this.settings,
            this.initListener);
    // Cleared only after initialization is handed off, whether loading succeeded or failed.
    DynamicLoaderFactory.sInitializing.set(false);
  }
}
