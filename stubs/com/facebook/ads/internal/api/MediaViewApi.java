// Stand-in for Meta Audience Network's internal MediaView API (com.facebook.ads.internal.api),
// which can't be had here; only the member TaskRunner's kind 16 calls.
package com.facebook.ads.internal.api;

import com.facebook.ads.MediaView;

public interface MediaViewApi extends AdComponentViewApi {
    void initialize(MediaView.ConstructorParams params, MediaView mediaView);
}
