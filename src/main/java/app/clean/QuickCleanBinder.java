/*
 * Gives QuickCleanActivity one parameterless callback whose action is fixed by an integer case.
 * Case 0 inflates activity_quickclean, requires each expected view in the result panel, the
 * scanning panel and the toolbar, and returns a QuickCleanBinding built from them. The first
 * missing view ends it with a NullPointerException that names the view. Case 1 goes back, and
 * every other value opens MainActivity, finishes this activity and applies a left push transition.
 */
package app.clean;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.bridge.Dispatcher;
import app.clean2.AppUtils2;
import app.clean2.FileSizeUtilsKtKt;
import app.databinding.ExpandableListBinding;
import app.databinding.QuickCleanBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.quarinor.organizer.R;
import com.quarinor.organizer.ui.activity.obsavio.QuickCleanActivity;
import com.quarinor.organizer.ui.main.MainActivity;
import com.quarinor.organizer.ui.widget.CircleProgressView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

public final class QuickCleanBinder implements Function0 {

    /**
     * Fixed at construction. Only 0 and 1 have their own branches, so 2 or any other value takes
     * the branch that opens MainActivity.
     */
    public final int caseIndex;

    /**
     * Supplies the inflater and resources in case 0, and is the activity that goes back or
     * finishes in the other branches.
     */
    public final QuickCleanActivity activity;

    public QuickCleanBinder(QuickCleanActivity activity, int i) {
        this.caseIndex = i;
        this.activity = activity;
    }

    /**
     * Returns a QuickCleanBinding for case 0 and Unit.INSTANCE for every other case.
     */
    @Override
    public final Object invoke() {

        QuickCleanActivity activity = this.activity;

        QuickCleanBinding binding;

        switch (this.caseIndex) {
            case 0:
                int i = QuickCleanActivity.DEFAULT_RESULT;
                android.view.LayoutInflater layoutInflater = activity.getLayoutInflater();
                // Inflated with no parent and not attached, so the root is returned detached
                // inside the binding.
                View inflate = layoutInflater.inflate(R.layout.activity_quickclean, null, false);
                // Holds the id being checked. Each failed check below copies its id here, so the
                // single throw after the chain reports the missing view, for example layout_result
                // itself if this first lookup returns null.
                int i2 = R.id.layout_result;
                // Unlike ObsaVioBinder there is no clean_result card. The first required view is
                // the result panel, and its ten children are searched under it rather than under
                // the root.
                View findViewByIdRecursive = AppUtils2.findViewByIdRecursive(i2, inflate);
                if (findViewByIdRecursive != null) {
                    int i3 = R.id.btn_clean;
                    AppCompatButton appCompatButton = (AppCompatButton) AppUtils2.findViewByIdRecursive(i3, findViewByIdRecursive);
                    if (appCompatButton != null) {
                        // cl_selected, ll_junk, tv_selected_label and tv_storage_usage are checked
                        // for presence only and are not stored in ExpandableListBinding.
                        int i4 = R.id.cl_selected;
                        ConstraintLayout constraintLayout = (ConstraintLayout) AppUtils2.findViewByIdRecursive(i4, findViewByIdRecursive);
                        if (constraintLayout != null) {
                            int i5 = R.id.ll_junk;
                            LinearLayout linearLayout = (LinearLayout) AppUtils2.findViewByIdRecursive(i5, findViewByIdRecursive);
                            if (linearLayout != null) {
                                int i6 = R.id.pb_storage;
                                NumberProgressBar numberProgressBar = (NumberProgressBar) AppUtils2.findViewByIdRecursive(i6, findViewByIdRecursive);
                                if (numberProgressBar != null) {
                                    int i7 = R.id.rv_junk;
                                    ExpandableRecyclerView expandableRecyclerView = (ExpandableRecyclerView) AppUtils2.findViewByIdRecursive(i7, findViewByIdRecursive);
                                    if (expandableRecyclerView != null) {
                                        int i8 = R.id.tv_selected_label;
                                        TextView textView = (TextView) AppUtils2.findViewByIdRecursive(i8, findViewByIdRecursive);
                                        if (textView != null) {
                                            int i9 = R.id.tv_selected_size;
                                            TextView textView2 = (TextView) AppUtils2.findViewByIdRecursive(i9, findViewByIdRecursive);
                                            if (textView2 != null) {
                                                int i10 = R.id.tv_size_unit;
                                                TextView textView3 = (TextView) AppUtils2.findViewByIdRecursive(i10, findViewByIdRecursive);
                                                if (textView3 != null) {
                                                    int i11 = R.id.tv_storage;
                                                    TextView textView4 = (TextView) AppUtils2.findViewByIdRecursive(i11, findViewByIdRecursive);
                                                    if (textView4 != null) {
                                                        int i12 = R.id.tv_storage_usage;
                                                        TextView textView5 = (TextView) AppUtils2.findViewByIdRecursive(i12, findViewByIdRecursive);
                                                        if (textView5 != null) {
                                                            // Same constructor as in ObsaVioBinder, but with 1
                                                            // as the last argument where that class passes 0.
                                                            ExpandableListBinding expandableListBinding = new ExpandableListBinding((ConstraintLayout) findViewByIdRecursive, appCompatButton, numberProgressBar, expandableRecyclerView, textView2, textView3, textView4, 1);
                                                            int i13 = R.id.layout_scanning;
                                                            // Found from the inflated root. This scanning panel
                                                            // requires fewer views than ObsaVioBinder's: there
                                                            // is no see-result button, tv_analyzed, tv_size or
                                                            // tv_size_unit.
                                                            View findViewByIdRecursive2 = AppUtils2.findViewByIdRecursive(i13, inflate);
                                                            if (findViewByIdRecursive2 != null) {
                                                                int i14 = R.id.cpv_progress;
                                                                CircleProgressView circleProgressView = (CircleProgressView) AppUtils2.findViewByIdRecursive(i14, findViewByIdRecursive2);
                                                                if (circleProgressView != null) {
                                                                    int i15 = R.id.tv_count;
                                                                    TextView textView6 = (TextView) AppUtils2.findViewByIdRecursive(i15, findViewByIdRecursive2);
                                                                    if (textView6 != null) {
                                                                        int i16 = R.id.tv_progress;
                                                                        TextView textView7 = (TextView) AppUtils2.findViewByIdRecursive(i16, findViewByIdRecursive2);
                                                                        if (textView7 != null) {
                                                                            int i17 = R.id.tv_scan;
                                                                            // tv_scan is required but is dropped after the null
                                                                            // check.
                                                                            if (((TextView) AppUtils2.findViewByIdRecursive(i17, findViewByIdRecursive2)) != null) {
                                                                                // The scanning views go into a Dispatcher given 11
                                                                                // as its first argument, followed by the panel root,
                                                                                // the progress circle, tv_count and tv_progress.
                                                                                Dispatcher dispatcher = new Dispatcher(11, (ConstraintLayout) findViewByIdRecursive2, circleProgressView, textView6, textView7);
                                                                                int i18 = R.id.toolbar;
                                                                                // The toolbar is looked up under the root last. If
                                                                                // it is missing, the method throws at once with the
                                                                                // same message format instead of going through the
                                                                                // shared throw.
                                                                                Toolbar toolbar = (Toolbar) AppUtils2.findViewByIdRecursive(i18, inflate);
                                                                                if (toolbar != null) {
                                                                                    binding = new QuickCleanBinding((ConstraintLayout) inflate, expandableListBinding, dispatcher, toolbar);
                                                                                    return binding;
                                                                                }
                                                                                String resourceName = inflate.getResources().getResourceName(i18);
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                            } else {
                                                                                i2 = i17;
                                                                            }
                                                                        } else {
                                                                            i2 = i16;
                                                                        }
                                                                    } else {
                                                                        i2 = i15;
                                                                    }
                                                                } else {
                                                                    i2 = i14;
                                                                }
                                                            } else {
                                                                i2 = i13;
                                                            }
                                                        } else {
                                                            i2 = i12;
                                                        }
                                                    } else {
                                                        i2 = i11;
                                                    }
                                                } else {
                                                    i2 = i10;
                                                }
                                            } else {
                                                i2 = i9;
                                            }
                                        } else {
                                            i2 = i8;
                                        }
                                    } else {
                                        i2 = i7;
                                    }
                                } else {
                                    i2 = i6;
                                }
                            } else {
                                i2 = i5;
                            }
                        } else {
                            i2 = i4;
                        }
                    } else {
                        i2 = i3;
                    }
                }
                // Reached only after a failed lookup. The recorded id is turned into its resource
                // name for the exception, so a partly built binding is never returned.
                String resourceName2 = inflate.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            case 1:
                int i19 = QuickCleanActivity.DEFAULT_RESULT;
                // Case 1 only hands off to the activity's back handling.
                activity.onBackPressed();
                return Unit.INSTANCE;
            default:
                int i20 = QuickCleanActivity.DEFAULT_RESULT;
                // Opens MainActivity first, then finishes this activity, then calls
                // pushLeftTransition on it, so the transition is applied after finish has been
                // requested.
                ActivityUtils.startActivity(MainActivity.class);
                activity.finish();
                FileSizeUtilsKtKt.pushLeftTransition(activity);
                return Unit.INSTANCE;
        }
    }
}
