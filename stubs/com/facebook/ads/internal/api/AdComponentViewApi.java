// Stand-in for Meta Audience Network's internal ad-component view API (com.facebook.ads.internal.api),
// which can't be had here: the view's link to the SDK's loaded implementation.
package com.facebook.ads.internal.api;

public interface AdComponentViewApi {
}
