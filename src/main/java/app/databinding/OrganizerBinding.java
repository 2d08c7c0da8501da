package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.K0_2;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.quarinor.organizer.ui.activity.organizer.SwipeView;
import com.quarinor.organizer.ui.widget.CircularButton;

import app.view.RootProvider;

/**
 * Shared by two organizer layouts. Each constructor fixes variant to 0 or 1, and the same field
 * name then holds a different widget type. That is why fields are typed View or Object and must be
 * cast according to variant.
 */
public final class OrganizerBinding implements RootProvider {
    public final ConstraintLayout rootLayout;

    public final int variant;

    public final View leftPanel;

    public final View rightPanel;

    public final View toolbarContainer;

    /**
     * Typed Object rather than View so both constructors can store their differing listHolder
     * argument types.
     */
    public final Object listHolder;

    public final Object headerHolder;

    public final View sortIcon;

    public final View filterIcon;

    public final View searchIcon;

    public final View menuIcon;

    public final View itemList;

    public final View groupList;

    public final View swipeView;

    public final Toolbar toolbar;

    public final TextView titleText;

    public final TextView countText;

    public final TextView sizeText;

    public final TextView dateText;

    public final TextView statusText;

    public final TextView emptyText;

    /**
     * Variant 0. Here leftPanel is a CircularButton, rightPanel a ProgressBar, toolbarContainer
     * and listHolder NumberProgressBars, and headerHolder and sortIcon TextViews. Parameter order
     * differs from the variant 1 constructor, so match arguments by name and type, not position.
     */
    public OrganizerBinding(ConstraintLayout rootView, CircularButton leftPanel,
            ProgressBar rightPanel, NumberProgressBar toolbarContainer,
            NumberProgressBar listHolder, Toolbar toolbar, TextView titleText, TextView countText,
            TextView sizeText, TextView dateText, TextView statusText, TextView emptyText,
            TextView headerHolder, TextView sortIcon, View filterIcon, View searchIcon,
            View menuIcon, View itemList, View groupList, View swipeView) {
        this.variant = 0;
        this.rootLayout = rootView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.toolbarContainer = toolbarContainer;
        this.listHolder = listHolder;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.countText = countText;
        this.sizeText = sizeText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.emptyText = emptyText;
        this.headerHolder = headerHolder;
        this.sortIcon = sortIcon;
        this.filterIcon = filterIcon;
        this.searchIcon = searchIcon;
        this.menuIcon = menuIcon;
        this.itemList = itemList;
        this.groupList = groupList;
        this.swipeView = swipeView;
    }

    /**
     * Variant 1. Here the panels are layouts, listHolder and headerHolder are K0_2 and
     * LottieStateBinding, the icons are ImageViews, and itemList and groupList are RecyclerViews.
     */
    public OrganizerBinding(ConstraintLayout rootView, ConstraintLayout leftPanel,
            FrameLayout rightPanel, FrameLayout toolbarContainer,
            K0_2 listHolder, LottieStateBinding headerHolder, ImageView sortIcon,
            ImageView filterIcon, ImageView searchIcon, ImageView menuIcon,
            RecyclerView itemList, RecyclerView groupList,
            SwipeView swipeView, Toolbar toolbar, TextView titleText,
            TextView countText, TextView sizeText, TextView dateText,
            TextView statusText, TextView emptyText) {
        this.variant = 1;
        this.rootLayout = rootView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.toolbarContainer = toolbarContainer;
        this.listHolder = listHolder;
        this.headerHolder = headerHolder;
        this.sortIcon = sortIcon;
        this.filterIcon = filterIcon;
        this.searchIcon = searchIcon;
        this.menuIcon = menuIcon;
        this.itemList = itemList;
        this.groupList = groupList;
        this.swipeView = swipeView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.countText = countText;
        this.sizeText = sizeText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.emptyText = emptyText;
    }

    /**
     * Both variants use rootLayout, so the result does not depend on variant.
     */
    @Override
    public View getRoot() {switch (variant) {
        case 0:
            return rootLayout;
        default:
            return rootLayout;
    }}

}
