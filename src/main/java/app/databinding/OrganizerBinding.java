/*
 * Holds the views of two different layouts in one set of fields, told apart by variant. The
 * constructor taking a CircularButton and progress bars sets 0, and the one taking layouts and
 * RecyclerViews sets 1. inflate builds variant 0 from activity_guide_check_device through a nested
 * chain of lookups. Each step records its id before searching, so the throw at the end names the
 * first missing view. Fields are typed View, TextView or Object to fit both forms, so callers must
 * cast according to variant. getRoot returns rootLayout in every case.
 */
package app.databinding;

import android.view.LayoutInflater;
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
import com.quarinor.organizer.R;
import com.quarinor.organizer.ui.activity.organizer.SwipeView;
import com.quarinor.organizer.ui.widget.CircularButton;

import app.view.RootProvider;

public final class OrganizerBinding implements RootProvider {
    public final ConstraintLayout rootLayout;

    /**
     * Either 0 or 1, fixed by which constructor ran. It tells callers which concrete classes the
     * broadly typed fields hold.
     */
    public final int variant;

    public final View leftPanel;

    public final View rightPanel;

    public final View toolbarContainer;

    /**
     * Typed Object because variant 0 stores a NumberProgressBar here and variant 1 stores a K0_2.
     */
    public final Object listHolder;

    /**
     * Typed Object because variant 1 stores a LottieStateBinding, which is a binding rather than a
     * View. Variant 0 stores a TextView.
     */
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
     * Variant 0 form. Parameter names follow the fields, not the views inflate passes in.
     * btn_clean becomes leftPanel and pb_checking rightPanel. pb_memory becomes toolbarContainer
     * and pb_storage listHolder. The memory and storage available, recheck, total and used texts
     * go into titleText through emptyText and then headerHolder. tv_skip becomes sortIcon, and the
     * six device rows fill filterIcon through swipeView.
     */
    public OrganizerBinding(ConstraintLayout rootView, CircularButton leftPanel,
            ProgressBar rightPanel, NumberProgressBar toolbarContainer,
            NumberProgressBar listHolder, Toolbar toolbar, TextView titleText, TextView countText,
            TextView sizeText, TextView dateText, TextView statusText, TextView emptyText,
            TextView headerHolder, TextView sortIcon, View filterIcon, View searchIcon,
            View menuIcon, View itemList, View groupList, View swipeView) {
        // Set directly rather than taken as a parameter, so constructor choice alone decides the
        // variant.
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
        // Variant 1 form. Every argument is assigned to the field of the same name, and swipeView
        // holds a SwipeView.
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
     * Variant 0 from activity_guide_check_device: the storage and memory bars and texts, and the six
     * device-info rows as filterIcon, searchIcon, menuIcon, itemList, groupList and swipeView.
     */
    public static OrganizerBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller attaches the returned root.
        View view = inflater.inflate(R.layout.activity_guide_check_device, null, false);
        // id is updated before each lookup. When any findViewById returns null, control skips
        // every remaining nested if and falls to the throw, with id naming the view that failed.
        int id = R.id.btn_clean;
        // The generic findViewById result is cast on assignment, so a widget of the wrong class
        // throws ClassCastException here, not the missing-view exception.
        CircularButton btnClean = view.findViewById(id);
        if (btnClean != null) {
            id = R.id.pb_checking;
            ProgressBar pbChecking = view.findViewById(id);
            if (pbChecking != null) {
                id = R.id.pb_memory;
                NumberProgressBar pbMemory = view.findViewById(id);
                if (pbMemory != null) {
                    id = R.id.pb_storage;
                    NumberProgressBar pbStorage = view.findViewById(id);
                    if (pbStorage != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = view.findViewById(id);
                        if (toolbar != null) {
                            id = R.id.tv_memory_available;
                            TextView tvMemoryAvailable = view.findViewById(id);
                            if (tvMemoryAvailable != null) {
                                id = R.id.tv_storage_available;
                                TextView tvStorageAvailable = view.findViewById(id);
                                if (tvStorageAvailable != null) {
                                    id = R.id.tv_recheck;
                                    TextView tvRecheck = view.findViewById(id);
                                    if (tvRecheck != null) {
                                        id = R.id.tv_memory_total;
                                        TextView tvMemoryTotal = view.findViewById(id);
                                        if (tvMemoryTotal != null) {
                                            id = R.id.tv_storage_total;
                                            TextView tvStorageTotal = view.findViewById(id);
                                            if (tvStorageTotal != null) {
                                                id = R.id.tv_memory_used;
                                                TextView tvMemoryUsed = view.findViewById(id);
                                                if (tvMemoryUsed != null) {
                                                    id = R.id.tv_storage_used;
                                                    TextView tvStorageUsed = view.findViewById(id);
                                                    if (tvStorageUsed != null) {
                                                        id = R.id.tv_skip;
                                                        TextView tvSkip = view.findViewById(id);
                                                        if (tvSkip != null) {
                                                            id = R.id.layout_brand;
                                                            View layoutBrand = view.findViewById(id);
                                                            if (layoutBrand != null) {
                                                                id = R.id.layout_cpu;
                                                                View layoutCpu = view.findViewById(id);
                                                                if (layoutCpu != null) {
                                                                    id = R.id.layout_dpi;
                                                                    View layoutDpi = view.findViewById(id);
                                                                    if (layoutDpi != null) {
                                                                        id = R.id.layout_model;
                                                                        View layoutModel = view.findViewById(id);
                                                                        if (layoutModel != null) {
                                                                            id = R.id.layout_resolution;
                                                                            View layoutResolution = view.findViewById(id);
                                                                            if (layoutResolution != null) {
                                                                                id = R.id.layout_version;
                                                                                View layoutVersion = view.findViewById(id);
                                                                                if (layoutVersion != null) {
                                                                                    // Reached only when all nineteen lookups succeed.
                                                                                    // The root is then cast to ConstraintLayout.
                                                                                    return new OrganizerBinding((ConstraintLayout) view,
                                                                                            btnClean, pbChecking, pbMemory, pbStorage, toolbar,
                                                                                            tvMemoryAvailable, tvStorageAvailable, tvRecheck,
                                                                                            tvMemoryTotal, tvStorageTotal, tvMemoryUsed,
                                                                                            tvStorageUsed, tvSkip, layoutBrand, layoutCpu,
                                                                                            layoutDpi, layoutModel, layoutResolution,
                                                                                            layoutVersion);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a failed lookup. For example, if tv_skip is absent, id holds
        // R.id.tv_skip and the message ends in id/tv_skip.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Both branches return rootLayout, so variant does not affect the result.
     */
    @Override
    public View getRoot() {switch (variant) {
        case 0:
            return rootLayout;
        default:
            return rootLayout;
    }}

}
