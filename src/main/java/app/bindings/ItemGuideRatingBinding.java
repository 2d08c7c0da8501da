package app.bindings;

import android.view.View;

/**
 * Views of the rating dialog (dialog_rating).
 */
public final class ItemGuideRatingBinding {

    public final View root;
    public final View ratingView;
    public final View ivClose;
    public final View btnSubmit;

    public ItemGuideRatingBinding(View root, View ratingView, View ivClose, View btnSubmit) {
        this.root = root;
        this.ratingView = ratingView;
        this.ivClose = ivClose;
        this.btnSubmit = btnSubmit;
    }
}
