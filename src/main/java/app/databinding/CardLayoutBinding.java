/*
 * Keeps the views of one inflated layout in public fields so callers do not look them up again,
 * and uses variant to record which kind of root was passed in. The static inflate builds the
 * tools-screen form (variant 0) from activity_cleanup_tools. It fills the first ten view fields
 * with the tool tiles in constructor order, leaves actionView and extraView null, and sets the
 * mutable toolbar field last. getRoot relies on variant matching the root's real class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootProvider;
import com.quarinor.organizer.R;

public final class CardLayoutBinding implements RootProvider {
    public final ViewGroup rootView;

    /**
     * Selects the cast in getRoot: 0 means the root must be a ConstraintLayout, and any other
     * value means it must be a CardView.
     */
    public final int variant;

    public final View cardHeader;

    public final View contentView;

    public final View iconView;

    public final View titleView;

    public final View subtitleView;

    public final View footerView;

    public final ViewGroup cardContainer;

    public final View buttonView;

    public final View checkView;

    public final View dividerView;

    public final View actionView;

    public final View extraView;

    /** Set only by inflate (the tools screen, variant 0). */
    public Toolbar toolbar;

    public CardLayoutBinding(ViewGroup rootView, View cardHeader,
            View contentView, View iconView, View titleView,
            View subtitleView, View footerView, ViewGroup cardContainer,
            View buttonView, View checkView, View dividerView,
            View actionView, View extraView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.cardHeader = cardHeader;
        this.contentView = contentView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.cardContainer = cardContainer;
        this.buttonView = buttonView;
        this.checkView = checkView;
        this.dividerView = dividerView;
        this.actionView = actionView;
        this.extraView = extraView;
    }

    /**
     * The cast throws ClassCastException if the root given to the constructor is not the class
     * that variant implies. For example, variant 0 with a CardView root fails here, not at
     * construction.
     */
    @Override
    public View getRoot() {switch (variant) {
        case 0:
            return (ConstraintLayout) rootView;
        default:
            return (CardView) rootView;
    }}

    /** The tools screen: its tiles in the order the constructor takes them (variant 0). */
    public static CardLayoutBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the view is not attached and the caller must add it, for
        // example as the activity content.
        View root = inflater.inflate(R.layout.activity_cleanup_tools, null, false);
        // Tiles map in argument order: tool_non_photo goes to cardHeader, tool_photo_optimize to
        // contentView, and so on through tool_big_files to dividerView. A tile missing from the
        // layout makes findViewById return null, and that field stays null instead of throwing.
        CardLayoutBinding binding = new CardLayoutBinding((ViewGroup) root,
                root.findViewById(R.id.tool_non_photo), root.findViewById(R.id.tool_photo_optimize),
                root.findViewById(R.id.tool_similar_photos), root.findViewById(R.id.tool_hidden_photos),
                root.findViewById(R.id.tool_screenshots), root.findViewById(R.id.tool_blur_photos),
                (ViewGroup) root.findViewById(R.id.tool_hidden_videos), root.findViewById(R.id.tool_video_optimize),
                root.findViewById(R.id.tool_app_cleaner), root.findViewById(R.id.tool_big_files),
                null, null, 0);
        // Assigned after construction because the constructor has no toolbar parameter, which is
        // why this field is not final.
        binding.toolbar = root.findViewById(R.id.toolbar);
        return binding;
    }

}
