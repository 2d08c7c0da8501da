package com.quarinor.organizer.databinding;

import android.view.View;

/**
 * Binding of a card row (its root is a CardView); only TaskViewHolder2 holds it, which nothing
 * creates.
 */
public final class SimilarPhotoBinding {
    public final View root;

    public SimilarPhotoBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
