/*
 * Holds a list screen's views: a native ad container, a recycler view, a toolbar and a message
 * text, all set once by the constructor. variant is kept, but getRoot returns rootLayout in each
 * case.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinor.organizer.ads.nativead.MyNativeAdContainer;

import app.view.RootProvider;

public final class NativeAdListBinding implements RootProvider {
    public final ConstraintLayout rootLayout;

    public final int variant;

    public final MyNativeAdContainer adContainer;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public final TextView messageText;

    public NativeAdListBinding(ConstraintLayout rootView,
            MyNativeAdContainer adContainer, RecyclerView recyclerView,
            Toolbar toolbar, TextView messageText, int variant) {
        this.variant = variant;
        this.rootLayout = rootView;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {switch (variant) {
        case 0:
            return rootLayout;
        default:
            return rootLayout;
    }}

}
