package app.location;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.view.RootProvider;
import com.youth.banner.Banner;

/**
 * Binds one of several layouts, chosen by kind: 1 the compress-photo result screen, 3 the
 * remove-ads screen, 4 a junk group row, 5 a junk detail grid cell, 6 a recent-app row, 7 the app
 * cleaner's result panel, 8 the home cleanup cards, 9 the five rating stars. Each kind fills the fields its callers read.
 */
public final class CompressPhotoResultBinding implements RootProvider {
    public final View root;

    public final int kind;

    // kind 1
    public View rvResults;
    public View tvReplace;
    public View tvSaveCopy;

    // kinds 1 and 3
    public Toolbar toolbar;

    // kind 3
    public View rootLayout;
    public Banner adContainer;
    public View messageText;
    public View recyclerView;
    public View priceText;

    // kind 4
    public View expandArrow;
    public ImageView groupIcon;
    public CheckBox selectAll;
    public TextView groupSize;
    public TextView groupTitle;

    // kind 5
    public View checkRoot;
    public CheckBox checkBox;
    public TextView fileSize;
    public ImageView icPlay;
    public ImageView resource;

    // kind 6
    public View ivIcon;
    public View tvAppStorage;
    public View tvFrequency;
    public View tvName;
    public View tvSpaceUsed;

    // kind 7
    public View btnAndroidData;
    public View btnClean;
    public View junkSize;
    public View junkUnit;
    public View rvJunk;

    // kind 8
    public View cardBigFiles;
    public View cardBlurPhotos;
    public View cardNonPhoto;
    public View cardScreenshots;
    public View cardSimilarPhotos;

    // kind 9
    public Object secondStar;
    public Object thirdStar;
    public Object fourthStar;
    public Object fifthStar;

    public CompressPhotoResultBinding(View root, Object a, Object b, Object c, Object d, Object e,
            int kind) {
        this.root = root;
        this.kind = kind;
        switch (kind) {
            case 1:
                // a is the ad container, which no caller reads back
                this.rvResults = (View) b;
                this.toolbar = (Toolbar) c;
                this.tvReplace = (View) d;
                this.tvSaveCopy = (View) e;
                break;
            case 3:
                this.rootLayout = root;
                this.adContainer = (Banner) a;
                this.messageText = (View) b;
                this.recyclerView = (View) c;
                this.toolbar = (Toolbar) d;
                this.priceText = (View) e;
                break;
            case 4:
                this.expandArrow = (View) a;
                this.groupIcon = (ImageView) b;
                this.selectAll = (CheckBox) c;
                this.groupSize = (TextView) d;
                this.groupTitle = (TextView) e;
                break;
            case 5:
                this.checkRoot = (View) a;
                this.checkBox = (CheckBox) b;
                this.fileSize = (TextView) c;
                this.icPlay = (ImageView) d;
                this.resource = (ImageView) e;
                break;
            case 6:
                this.ivIcon = (View) a;
                this.tvAppStorage = (View) b;
                this.tvFrequency = (View) c;
                this.tvName = (View) d;
                this.tvSpaceUsed = (View) e;
                break;
            case 7:
                this.btnAndroidData = (View) a;
                this.btnClean = (View) b;
                this.junkSize = (View) c;
                this.junkUnit = (View) d;
                this.rvJunk = (View) e;
                break;
            case 8:
                this.cardBigFiles = (View) a;
                this.cardBlurPhotos = (View) b;
                this.cardNonPhoto = (View) c;
                this.cardScreenshots = (View) d;
                this.cardSimilarPhotos = (View) e;
                break;
            case 9:
                // a is the first star, which RatingView keeps itself
                this.secondStar = b;
                this.thirdStar = c;
                this.fourthStar = d;
                this.fifthStar = e;
                break;
            default:
                break;
        }
    }

    @Override
    public View getRoot() {
        return root;
    }
}
