package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.view.RootProvider;

import com.rd.PageIndicatorView;
import com.youth.banner.Banner;

/**
 * Binding of the guide's remove-ads page (fragment_guide_pay): the comment carousel and its dots,
 * the close icon, the free-version switch, the continue button with its texts, and the price.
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

    @Override
    public View getRoot() {
        return root;
    }
}
