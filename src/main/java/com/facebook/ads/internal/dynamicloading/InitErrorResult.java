/*
 * An initialization result that always reports failure; its message is rebuilt from the stored
 * cause by createErrorMessage on each getMessage call.
 */
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.AudienceNetworkAds;

public final class InitErrorResult implements AudienceNetworkAds.InitResult {
  public final Throwable cause;

  public InitErrorResult(Throwable cause) {
    this.cause = cause;
  }

  @Override
  public final String getMessage() {
    return DynamicLoaderFactory.createErrorMessage(cause);
  }

  @Override
  public final boolean isSuccess() {
    return false;
  }
}
