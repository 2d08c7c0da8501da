package app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.view.RootProvider;

import com.quarinor.organizer.R;

import com.rd.PageIndicatorView;
import com.youth.banner.Banner;

/**
 * Binding of the guide's remove-ads page (fragment_guide_pay): the comment carousel and its dots,
 * the close icon, the free-version switch, the continue button with its texts, and the price.
 * {@link #bind} binds instead a row of item_app_permission_detail (the fields below the page's).
 */
public final class PhotoExifBinding implements RootProvider {
    public final ConstraintLayout root;
    @SuppressWarnings("rawtypes")
    public final Banner banner;
    public final ConstraintLayout continueView;
    public final PageIndicatorView indComment;
    public final ImageView feature;
    public final Switch removeAdsSwitch;
    public final TextView actionText;
    public final TextView noticeText;
    public final TextView featurePrice;

    // item_app_permission_detail
    public View rowLayout;
    public ImageView perIc;
    public TextView permLabel;
    public TextView permDesc;
    public CompoundButton permSwitch;
    public View specialIcon;
    public View settingsIcon;

    public PhotoExifBinding(ConstraintLayout root, @SuppressWarnings("rawtypes") Banner banner, ConstraintLayout continueView,
            PageIndicatorView indComment, ImageView feature, Switch removeAdsSwitch, TextView actionText,
            TextView noticeText, TextView featurePrice) {
        this.root = root;
        this.banner = banner;
        this.continueView = continueView;
        this.indComment = indComment;
        this.feature = feature;
        this.removeAdsSwitch = removeAdsSwitch;
        this.actionText = actionText;
        this.noticeText = noticeText;
        this.featurePrice = featurePrice;
    }

    /** Binds a permission row; throws naming the first view the row lacks. */
    public static PhotoExifBinding bind(View view) {
        int[] ids = {R.id.perIc, R.id.permLabel, R.id.permDesc, R.id.permSwitch, R.id.specialIcon,
                R.id.settingsIcon};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = view.findViewById(ids[i]);
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + view.getResources().getResourceName(ids[i]));
            }
        }
        PhotoExifBinding binding = new PhotoExifBinding((ConstraintLayout) view, null, null, null, null,
                null, null, null, null);
        binding.rowLayout = view;
        binding.perIc = (ImageView) found[0];
        binding.permLabel = (TextView) found[1];
        binding.permDesc = (TextView) found[2];
        binding.permSwitch = (CompoundButton) found[3];
        binding.specialIcon = found[4];
        binding.settingsIcon = found[5];
        return binding;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
