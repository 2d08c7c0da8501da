package bindings;

import android.view.View;

/**
 * Views of the tools tab (fragment_tools, kind 3): the ad slot, the seven tool cards and the
 * toolbar.
 */
public final class SimilarPhotoBinding {
    public final View root;
    public final View adView;
    public final View appCleanerCard;
    public final View hiddenPhotoCard;
    public final View hiddenVideosCard;
    public final View permissionCard;
    public final View photoOptimizeCard;
    public final View swipeCleanerCard;
    public final View videoOptimizeCard;
    public final View toolbar;

    public SimilarPhotoBinding(View root, View adView, View appCleanerCard, View hiddenPhotoCard,
            View hiddenVideosCard, View permissionCard, View photoOptimizeCard, View swipeCleanerCard,
            View videoOptimizeCard, View toolbar, int kind) {
        this.root = root;
        this.adView = adView;
        this.appCleanerCard = appCleanerCard;
        this.hiddenPhotoCard = hiddenPhotoCard;
        this.hiddenVideosCard = hiddenVideosCard;
        this.permissionCard = permissionCard;
        this.photoOptimizeCard = photoOptimizeCard;
        this.swipeCleanerCard = swipeCleanerCard;
        this.videoOptimizeCard = videoOptimizeCard;
        this.toolbar = toolbar;
    }
}
