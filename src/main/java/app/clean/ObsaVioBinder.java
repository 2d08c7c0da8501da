/*
 * Implements a parameterless callback for ObsaVioActivity whose action is fixed by an integer case
 * at construction. Case 0 inflates activity_obsavio and walks it in a fixed order, finding the
 * result card, the junk list panel, the scanning panel and the toolbar, and groups them into
 * nested binding objects inside an ObsaVioBinding. The first missing view stops the walk with a
 * NullPointerException that names it. The other cases return Unit after calling into the activity:
 * they start a scan, launch ShowScanResults on an IO dispatcher, or go back.
 */
package app.clean;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.clean2.AppUtils2;
import app.concurrent.IoDispatchers;
import app.databinding.ExpandableListBinding;
import app.databinding.NativeAdResultBinding;
import app.databinding.ObsaVioBinding;
import app.databinding.SpecialAccessBinding;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.quarinor.organizer.R;
import com.quarinor.organizer.ui.activity.obsavio.ObsaVioActivity;
import com.quarinor.organizer.ui.widget.CircleProgressView;

import coroutines.CoroutineDispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

/**
 * One Function0 serving four ObsaVioActivity actions, chosen by caseIndex: 0 inflates and binds
 * the layout, 1 starts a scan, 2 launches ShowScanResults, and any other value goes back.
 */
public final class ObsaVioBinder implements Function0 {

    /**
     * Picks the branch in invoke. It is final, so one instance always does the same thing, and any
     * value other than 0, 1 or 2 falls into the back branch.
     */
    public final int caseIndex;

    /**
     * The activity every branch acts on: its inflater and resources in case 0, its scan and back
     * methods, and its lifecycle scope in case 2.
     */
    public final ObsaVioActivity activity;

    /**
     * i is not checked here; an unexpected value only shows up when invoke reaches its default
     * branch.
     */
    public ObsaVioBinder(ObsaVioActivity activity, int i) {
        this.caseIndex = i;
        this.activity = activity;
    }

    /**
     * Returns an ObsaVioBinding for case 0 and Unit.INSTANCE for every other case, so the runtime
     * type of the Object result depends on caseIndex.
     */
    @Override
    public final Object invoke() {
        ObsaVioActivity activity = this.activity;
        ObsaVioBinding binding;
        switch (this.caseIndex) {
            case 0:
                int i = ObsaVioActivity.DEFAULT_RESULT;
                android.view.LayoutInflater layoutInflater = activity.getLayoutInflater();
                boolean z = false;
                // Inflated with no parent and not attached, so the root stays detached and is
                // returned that way inside the binding.
                View inflate = layoutInflater.inflate(R.layout.activity_obsavio, null, false);
                // i2 starts as the first id looked up. Each failed lookup below overwrites it with
                // the id that failed, so the shared throw after the chain names exactly the
                // missing view, for example clean_result when this first lookup returns null.
                int i2 = R.id.clean_result;
                View findViewByIdRecursive = AppUtils2.findViewByIdRecursive(i2, inflate);
                if (findViewByIdRecursive != null) {
                    NativeAdResultBinding nativeAdResultBinding = NativeAdResultBinding.bind(findViewByIdRecursive);
                    int i3 = R.id.layout_result;
                    // The junk list panel's children are looked up under this subtree, not under
                    // the root, which matters for ids such as tv_size_unit that are also looked up
                    // in the scanning panel.
                    View findViewByIdRecursive2 = AppUtils2.findViewByIdRecursive(i3, inflate);
                    if (findViewByIdRecursive2 != null) {
                        int i4 = R.id.btn_clean;
                        AppCompatButton appCompatButton = (AppCompatButton) AppUtils2.findViewByIdRecursive(i4, findViewByIdRecursive2);
                        if (appCompatButton != null) {
                            // cl_selected, ll_junk, tv_selected_label and tv_storage_usage only
                            // have to exist. They are checked for null but are not passed into
                            // ExpandableListBinding.
                            int i5 = R.id.cl_selected;
                            ConstraintLayout constraintLayout = (ConstraintLayout) AppUtils2.findViewByIdRecursive(i5, findViewByIdRecursive2);
                            if (constraintLayout != null) {
                                int i6 = R.id.ll_junk;
                                LinearLayout linearLayout = (LinearLayout) AppUtils2.findViewByIdRecursive(i6, findViewByIdRecursive2);
                                if (linearLayout != null) {
                                    int i7 = R.id.pb_storage;
                                    NumberProgressBar numberProgressBar = (NumberProgressBar) AppUtils2.findViewByIdRecursive(i7, findViewByIdRecursive2);
                                    if (numberProgressBar != null) {
                                        int i8 = R.id.rv_junk;
                                        ExpandableRecyclerView expandableRecyclerView = (ExpandableRecyclerView) AppUtils2.findViewByIdRecursive(i8, findViewByIdRecursive2);
                                        if (expandableRecyclerView != null) {
                                            int i9 = R.id.tv_selected_label;
                                            TextView textView = (TextView) AppUtils2.findViewByIdRecursive(i9, findViewByIdRecursive2);
                                            if (textView != null) {
                                                int i10 = R.id.tv_selected_size;
                                                TextView textView2 = (TextView) AppUtils2.findViewByIdRecursive(i10, findViewByIdRecursive2);
                                                if (textView2 != null) {
                                                    int i11 = R.id.tv_size_unit;
                                                    TextView textView3 = (TextView) AppUtils2.findViewByIdRecursive(i11, findViewByIdRecursive2);
                                                    if (textView3 != null) {
                                                        int i12 = R.id.tv_storage;
                                                        TextView textView4 = (TextView) AppUtils2.findViewByIdRecursive(i12, findViewByIdRecursive2);
                                                        if (textView4 != null) {
                                                            int i13 = R.id.tv_storage_usage;
                                                            TextView textView5 = (TextView) AppUtils2.findViewByIdRecursive(i13, findViewByIdRecursive2);
                                                            if (textView5 != null) {
                                                                // Built only after the panel and all ten of its
                                                                // checked children are found. The last argument is 0
                                                                // because z is never set to anything but false,
                                                                // while QuickCleanBinder passes 1 in the same
                                                                // position.
                                                                ExpandableListBinding expandableListBinding = new ExpandableListBinding((ConstraintLayout) findViewByIdRecursive2, appCompatButton, numberProgressBar, expandableRecyclerView, textView2, textView3, textView4, z ? 1 : 0);
                                                                int i14 = R.id.layout_scanning;
                                                                // The scanning panel is looked up from the inflated
                                                                // root, not from the junk panel.
                                                                View findViewByIdRecursive3 = AppUtils2.findViewByIdRecursive(i14, inflate);
                                                                if (findViewByIdRecursive3 != null) {
                                                                    int i15 = R.id.btn_see_result;
                                                                    AppCompatButton appCompatButton2 = (AppCompatButton) AppUtils2.findViewByIdRecursive(i15, findViewByIdRecursive3);
                                                                    if (appCompatButton2 != null) {
                                                                        int i16 = R.id.cpv_progress;
                                                                        CircleProgressView circleProgressView = (CircleProgressView) AppUtils2.findViewByIdRecursive(i16, findViewByIdRecursive3);
                                                                        if (circleProgressView != null) {
                                                                            int i17 = R.id.tv_analyzed;
                                                                            TextView textView6 = (TextView) AppUtils2.findViewByIdRecursive(i17, findViewByIdRecursive3);
                                                                            if (textView6 != null) {
                                                                                int i18 = R.id.tv_count;
                                                                                TextView textView7 = (TextView) AppUtils2.findViewByIdRecursive(i18, findViewByIdRecursive3);
                                                                                if (textView7 != null) {
                                                                                    int i19 = R.id.tv_progress;
                                                                                    TextView textView8 = (TextView) AppUtils2.findViewByIdRecursive(i19, findViewByIdRecursive3);
                                                                                    if (textView8 != null) {
                                                                                        int i20 = R.id.tv_scan;
                                                                                        // tv_scan must exist but is not passed to
                                                                                        // SpecialAccessBinding, which gets the panel root,
                                                                                        // the see-result button, the progress circle and
                                                                                        // five text views.
                                                                                        TextView textView9 = (TextView) AppUtils2.findViewByIdRecursive(i20, findViewByIdRecursive3);
                                                                                        if (textView9 != null) {
                                                                                            int i21 = R.id.tv_size;
                                                                                            TextView textView10 = (TextView) AppUtils2.findViewByIdRecursive(i21, findViewByIdRecursive3);
                                                                                            if (textView10 != null) {
                                                                                                // The same tv_size_unit id as in the junk panel,
                                                                                                // this time searched under the scanning panel's
                                                                                                // root.
                                                                                                int i22 = R.id.tv_size_unit;
                                                                                                TextView textView11 = (TextView) AppUtils2.findViewByIdRecursive(i22, findViewByIdRecursive3);
                                                                                                if (textView11 != null) {
                                                                                                    SpecialAccessBinding specialAccessBinding = new SpecialAccessBinding((ConstraintLayout) findViewByIdRecursive3, appCompatButton2, circleProgressView, textView6, textView7, textView8, textView10, textView11, 4);
                                                                                                    int i23 = R.id.toolbar;
                                                                                                    // The toolbar is checked last and directly under the
                                                                                                    // root. If it is missing, the method throws here
                                                                                                    // with the same message format instead of reaching
                                                                                                    // the shared throw.
                                                                                                    Toolbar toolbar = (Toolbar) AppUtils2.findViewByIdRecursive(i23, inflate);
                                                                                                    if (toolbar != null) {
                                                                                                        binding = new ObsaVioBinding((ConstraintLayout) inflate, nativeAdResultBinding, expandableListBinding, specialAccessBinding, toolbar);
                                                                                                        return binding;
                                                                                                    } else {
                                                                                                        String resourceName = inflate.getResources().getResourceName(i23);
                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                    }
                                                                                                } else {
                                                                                                    // Each else branch only records which id failed.
                                                                                                    // Control then drops out of the nested ifs to the
                                                                                                    // single throw after them.
                                                                                                    i2 = i22;
                                                                                                }
                                                                                            } else {
                                                                                                i2 = i21;
                                                                                            }
                                                                                        } else {
                                                                                            i2 = i20;
                                                                                        }
                                                                                    } else {
                                                                                        i2 = i19;
                                                                                    }
                                                                                } else {
                                                                                    i2 = i18;
                                                                                }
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
                // Reached only when some lookup returned null. getResourceName turns the recorded
                // id into its full resource name for the message, and the branch always throws, so
                // a partly built binding is never returned.
                String resourceName2 = inflate.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            case 1:
                int i24 = ObsaVioActivity.DEFAULT_RESULT;
                // Delegates to the activity's scan and returns Unit, so this result carries no
                // data.
                activity.startScan();
                return Unit.INSTANCE;
            case 2:
                int i25 = ObsaVioActivity.DEFAULT_RESULT;
                // The coroutine runs in the activity's lifecycle scope, which androidx cancels
                // when the activity is destroyed, so ShowScanResults does not outlive the screen.
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                CoroutineDispatcher dispatcher = CoroutineDispatchers.dispatcher;
                CoroutineLauncher.launch(lifecycleScope, IoDispatchers.io, new ShowScanResults(activity, null), 2);
                return Unit.INSTANCE;
            default:
                int i26 = ObsaVioActivity.DEFAULT_RESULT;
                // Every caseIndex other than 0, 1 and 2 ends here, in the activity's back
                // handling.
                activity.onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
