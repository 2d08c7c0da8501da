/*
 * A Function0 callback for JunkScanActivity whose invoke branches on classId. Value 0 starts a
 * scan, and 1 closes the screen with the right-push transition. Any other value inflates
 * activity_junk_scan and wires it into an ActivityJunkScanBinding. JunkScanClickListener hands an
 * instance with classId 0 to AppInfoHelper.runIfDataAccessGranted, so the scan starts only through
 * that check. The first two branches return Unit.INSTANCE, while the last returns the binding or
 * throws.
 */
package app.junk.scan;

import app.clean2.AppUtils2;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarinor.organizer.R;
import com.quarinor.organizer.ui.baseclean.junkclean.JunkScanActivity;
import com.quarinor.organizer.ui.widget.GlobalScanView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

import databinding.ActivityJunkScanBinding;
import app.clean2.FileSizeUtilsKtKt;

// Shared callback for the junk scan screen; classId selects the action, the last one inflates the view binding.
public final class JunkScanAction implements Function0<Object> {
    /**
     * Fixed at construction, and only 0 and 1 are matched explicitly, so every other value,
     * negative ones included, falls through to the binding branch.
     */
    public final int classId;
    public final JunkScanActivity activity;

    /**
     * The activity comes first and the selector second, which is the order JunkScanClickListener
     * uses when it passes 0.
     */
    public JunkScanAction(JunkScanActivity junkScanActivity, int i) {
        classId = i;
        activity = junkScanActivity;
    }

    @Override
    public final Object invoke() {
        JunkScanActivity activity = this.activity;
        switch (classId) {
            case 0: {
                int initMarker = JunkScanActivity.initMarker;
                activity.startScan();
                return Unit.INSTANCE;
            }
            case 1: {
                int initMarker = JunkScanActivity.initMarker;
                // The activity finishes first; only then does the back transition run.
                activity.finish();
                FileSizeUtilsKtKt.pushRightTransition(activity);
                return Unit.INSTANCE;
            }
            default: {
                int initMarker = JunkScanActivity.initMarker;
                // Inflated with no parent and attachToRoot false, so the returned root belongs to
                // no view group until someone attaches it.
                View view = activity.getLayoutInflater().inflate(R.layout.activity_junk_scan, null, false);
                // id is reassigned before each lookup, so on failure it still names the first view
                // that was not found; for example, if btnClean is absent, id stays R.id.btnClean.
                int id = R.id.btnAndroidData;
                // The lookups run in a fixed order, and each one happens only after all earlier
                // ones found a view, so the first null stops the chain.
                TextView btnAndroidData = (TextView) AppUtils2.findChildViewById(id, view);
                if (btnAndroidData != null) {
                    id = R.id.btnClean;
                    AppCompatButton btnClean = (AppCompatButton) AppUtils2.findChildViewById(id, view);
                    if (btnClean != null) {
                        id = R.id.expandableRecyclerView;
                        ExpandableRecyclerView expandableRecyclerView = (ExpandableRecyclerView) AppUtils2.findChildViewById(id,
                                view);
                        if (expandableRecyclerView != null) {
                            id = R.id.junkResultRoot;
                            ConstraintLayout junkResultRoot = (ConstraintLayout) AppUtils2.findChildViewById(id, view);
                            if (junkResultRoot != null) {
                                id = R.id.junkSize;
                                TextView junkSize = (TextView) AppUtils2.findChildViewById(id, view);
                                if (junkSize != null) {
                                    id = R.id.scanningView;
                                    GlobalScanView scanningView = (GlobalScanView) AppUtils2.findChildViewById(id,
                                            view);
                                    if (scanningView != null) {
                                        id = R.id.sizeDesc;
                                        TextView sizeDesc = (TextView) AppUtils2.findChildViewById(id, view);
                                        if (sizeDesc != null) {
                                            id = R.id.sizeUnit;
                                            TextView sizeUnit = (TextView) AppUtils2.findChildViewById(id, view);
                                            if (sizeUnit != null) {
                                                id = R.id.toolbar;
                                                Toolbar toolbar = (Toolbar) AppUtils2.findChildViewById(id,
                                                        view);
                                                if (toolbar != null) {
                                                    // The inflated root is cast to ConstraintLayout, so
                                                    // a layout whose root is another type fails here
                                                    // with ClassCastException rather than with the
                                                    // missing-view error.
                                                    return new ActivityJunkScanBinding((ConstraintLayout) view, btnAndroidData, btnClean,
                                                            expandableRecyclerView, junkResultRoot, junkSize, scanningView, sizeDesc, sizeUnit, toolbar);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; id holds the view that stopped the
                // chain, turned into its full resource name for the message.
                String resourceName = view.getResources().getResourceName(id);
                // Throwing instead of returning null means a caller never receives a partially
                // filled binding.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
