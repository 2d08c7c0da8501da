/*
 * Binds the compress photos list screen. inflate inflates activity_cleanup_compress_main with no
 * parent and resolves each required view through find. It wraps the no-data subtree in its own
 * NoDataViewBinding and passes everything to the constructor as variant 0. Because find throws on
 * the first absent id, a layout missing any of these views fails during inflate rather than later
 * when a field is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.NoDataViewBinding;
import app.clean2.AppUtils2;
import app.view.RootProvider;
import com.quarinor.organizer.R;
import com.quarinor.organizer.ui.widget.filegroup.FileGroupView;

public final class FileGroupBinding implements RootProvider {
    public final ConstraintLayout rootLayout;

    public final int variant;

    public final FrameLayout frameLayout;

    public final FileGroupView fileGroupView;

    public final ImageView thumbnailView;

    /**
     * A nested binding built from the no_data_view subtree, not a plain view. Its own fields are
     * reached through it.
     */
    public final NoDataViewBinding emptyStateBinding;

    public final ProgressBar progressBar;

    public final Toolbar toolbar;

    public final TextView titleText;

    public FileGroupBinding(ConstraintLayout rootView, FrameLayout frameLayout,
            FileGroupView fileGroupView, ImageView thumbnailView,
            NoDataViewBinding emptyStateBinding, ProgressBar progressBar,
            Toolbar toolbar, TextView titleText, int variant) {
        this.variant = variant;
        this.rootLayout = rootView;
        this.frameLayout = frameLayout;
        this.fileGroupView = fileGroupView;
        this.thumbnailView = thumbnailView;
        this.emptyStateBinding = emptyStateBinding;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /**
     * Variant 0 from activity_cleanup_compress_main, the compress photos list.
     */
    public static FileGroupBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_cleanup_compress_main, null, false);
        // Arguments are evaluated left to right, so the first missing id in this order is the one
        // reported. adContainer goes to frameLayout, image_group to fileGroupView, iv_stop to
        // thumbnailView and tv_next to titleText.
        return new FileGroupBinding((ConstraintLayout) root,
                (FrameLayout) find(root, R.id.adContainer),
                (FileGroupView) find(root, R.id.image_group),
                (ImageView) find(root, R.id.iv_stop),
                NoDataViewBinding.bind(find(root, R.id.no_data_view)),
                (ProgressBar) find(root, R.id.pb_loading),
                (Toolbar) find(root, R.id.toolbar),
                (TextView) find(root, R.id.tv_next), 0);
    }

    /**
     * Uses AppUtils2.findViewByIdRecursive and turns a null result into a NullPointerException.
     * The message carries the resource name, for example one ending in id/pb_loading.
     */
    private static View find(View root, int id) {
        View view = AppUtils2.findViewByIdRecursive(id, root);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    public View getRoot() {switch (variant) {
        case 0:
            return rootLayout;
        default:
            return rootLayout;
    }}

}
