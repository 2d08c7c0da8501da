package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.NoDataViewBinding;
import app.view.RootProvider;
import com.quarinor.organizer.ui.widget.filegroup.FileGroupView;

/**
 * Binds the file-group screen. The empty-state views are reached through the nested
 * emptyStateBinding rather than as fields of this class.
 */
public final class FileGroupBinding implements RootProvider {
    public final ConstraintLayout rootLayout;

    public final int variant;

    public final FrameLayout frameLayout;

    public final FileGroupView fileGroupView;

    public final ImageView thumbnailView;

    public final NoDataViewBinding emptyStateBinding;

    public final ProgressBar progressBar;

    public final Toolbar toolbar;

    public final TextView titleText;

    public FileGroupBinding(ConstraintLayout rootView, FrameLayout frameLayout,
            FileGroupView fileGroupView, ImageView thumbnailView,
            NoDataViewBinding emptyStateBinding, ProgressBar progressBar,
            Toolbar toolbar, TextView titleText, int variant) {
        // variant is stored exactly as given, with no range check.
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
     * Both branches return rootLayout, so any variant value is accepted and none changes the
     * result.
     */
    @Override
    public View getRoot() {switch (variant) {
        case 0:
            return rootLayout;
        default:
            return rootLayout;
    }}

}
