/*
 * Binds the cleaning result screen to an already inflated root. bind looks up each child in a
 * fixed order and wraps the three task rows in ActivityDeepCleanBinding. It builds the binding
 * only when every lookup succeeds, and otherwise throws NullPointerException naming the first
 * missing id. The cleaning and result layouts, their two Lottie animations and four guide views
 * all sit under the one root ConstraintLayout. The fields are final and set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.quarinor.organizer.R;
import com.quarinor.organizer.ads.nativead.MyNativeAdContainer;

import app.clean2.AppUtils2;
import app.firebase.ActivityDeepCleanBinding;
import app.view.RootProvider;

public final class NativeAdResultBinding implements RootProvider {
    public final ConstraintLayout rootLayout;

    public final MyNativeAdContainer adContainer;

    public final AppCompatButton actionButton;

    public final ConstraintLayout cleaningLayout;

    public final ConstraintLayout resultLayout;

    /**
     * The four guide views are kept as plain View, so their widget class is never checked.
     */
    public final View endGuide;

    public final View spaceGuide;

    public final View startGuide;

    public final View topGuide;

    public final LottieAnimationView cleaningAnimation;

    public final LottieAnimationView doneAnimation;

    /**
     * taskOne to taskThree are nested bindings over layout_task1, layout_task2 and layout_task3,
     * in that order.
     */
    public final ActivityDeepCleanBinding taskOne;

    public final ActivityDeepCleanBinding taskTwo;

    public final ActivityDeepCleanBinding taskThree;

    public final Toolbar toolbar;

    public final TextView messageText;

    public final TextView resultText;

    public final TextView resultDetailText;

    public NativeAdResultBinding(ConstraintLayout rootView,
            MyNativeAdContainer adContainer, AppCompatButton actionButton,
            ConstraintLayout cleaningLayout, ConstraintLayout resultLayout,
            View endGuide, View spaceGuide, View startGuide,
            View topGuide, LottieAnimationView cleaningAnimation,
            LottieAnimationView doneAnimation, ActivityDeepCleanBinding taskOne,
            ActivityDeepCleanBinding taskTwo, ActivityDeepCleanBinding taskThree,
            Toolbar toolbar, TextView messageText, TextView resultText,
            TextView resultDetailText) {
        this.rootLayout = rootView;
        this.adContainer = adContainer;
        this.actionButton = actionButton;
        this.cleaningLayout = cleaningLayout;
        this.resultLayout = resultLayout;
        this.endGuide = endGuide;
        this.spaceGuide = spaceGuide;
        this.startGuide = startGuide;
        this.topGuide = topGuide;
        this.cleaningAnimation = cleaningAnimation;
        this.doneAnimation = doneAnimation;
        this.taskOne = taskOne;
        this.taskTwo = taskTwo;
        this.taskThree = taskThree;
        this.toolbar = toolbar;
        this.messageText = messageText;
        this.resultText = resultText;
        this.resultDetailText = resultDetailText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * rootView must be a ConstraintLayout containing every id below. Each found view is cast to
     * its field type, so a different widget class throws ClassCastException instead of the
     * missing-view exception.
     */
    public static NativeAdResultBinding bind(View rootView) {
        // Holds the id being looked up at each step. When a lookup fails, it still names that view
        // for the message after the block.
        int id;
        // Labeled block: any null lookup breaks out to the throw after it, skipping construction.
        // Only a full run of successful lookups reaches the return inside.
        missingId: {
            id = R.id.ad_view;
            MyNativeAdContainer adContainer = (MyNativeAdContainer) AppUtils2.findChildViewById(id, rootView);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.btn_see_result;
            AppCompatButton actionButton = (AppCompatButton) AppUtils2.findChildViewById(id, rootView);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.cl_cleaning;
            ConstraintLayout cleaningLayout = (ConstraintLayout) AppUtils2.findChildViewById(id, rootView);
            if (cleaningLayout == null) {
                break missingId;
            }

            id = R.id.cl_result;
            ConstraintLayout resultLayout = (ConstraintLayout) AppUtils2.findChildViewById(id, rootView);
            if (resultLayout == null) {
                break missingId;
            }

            id = R.id.gl_end;
            View endGuide = AppUtils2.findChildViewById(id, rootView);
            if (endGuide == null) {
                break missingId;
            }

            id = R.id.gl_space;
            View spaceGuide = AppUtils2.findChildViewById(id, rootView);
            if (spaceGuide == null) {
                break missingId;
            }

            id = R.id.gl_start;
            View startGuide = AppUtils2.findChildViewById(id, rootView);
            if (startGuide == null) {
                break missingId;
            }

            id = R.id.gl_top;
            View topGuide = AppUtils2.findChildViewById(id, rootView);
            if (topGuide == null) {
                break missingId;
            }

            id = R.id.iv_done;
            ImageView ivDone = (ImageView) AppUtils2.findChildViewById(id, rootView);
            if (ivDone == null) {
                break missingId;
            }

            id = R.id.lav_cleaning;
            LottieAnimationView cleaningAnimation = (LottieAnimationView) AppUtils2.findChildViewById(id, rootView);
            if (cleaningAnimation == null) {
                break missingId;
            }

            id = R.id.lav_done;
            LottieAnimationView doneAnimation = (LottieAnimationView) AppUtils2.findChildViewById(id, rootView);
            if (doneAnimation == null) {
                break missingId;
            }

            id = R.id.layout_task1;
            View layoutTask1 = AppUtils2.findChildViewById(id, rootView);
            if (layoutTask1 == null) {
                break missingId;
            }
            // Called only after the null check above, so ActivityDeepCleanBinding.bind is never
            // given null. Anything it throws passes out of this method unchanged.
            ActivityDeepCleanBinding taskOne = ActivityDeepCleanBinding.bind(layoutTask1);

            id = R.id.layout_task2;
            View layoutTask2 = AppUtils2.findChildViewById(id, rootView);
            if (layoutTask2 == null) {
                break missingId;
            }
            ActivityDeepCleanBinding taskTwo = ActivityDeepCleanBinding.bind(layoutTask2);

            id = R.id.layout_task3;
            View layoutTask3 = AppUtils2.findChildViewById(id, rootView);
            if (layoutTask3 == null) {
                break missingId;
            }
            ActivityDeepCleanBinding taskThree = ActivityDeepCleanBinding.bind(layoutTask3);

            id = R.id.ll_tasks;
            LinearLayout llTasks = (LinearLayout) AppUtils2.findChildViewById(id, rootView);
            if (llTasks == null) {
                break missingId;
            }

            id = R.id.toolbar_clean;
            Toolbar toolbar = (Toolbar) AppUtils2.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_clean_message;
            TextView messageText = (TextView) AppUtils2.findChildViewById(id, rootView);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView resultText = (TextView) AppUtils2.findChildViewById(id, rootView);
            if (resultText == null) {
                break missingId;
            }

            id = R.id.tv_result_detail;
            TextView resultDetailText = (TextView) AppUtils2.findChildViewById(id, rootView);
            if (resultDetailText == null) {
                break missingId;
            }

            // rootView is cast here, after all children are found. A root of another class
            // therefore fails only at this point, with ClassCastException.
            return new NativeAdResultBinding((ConstraintLayout) rootView, adContainer, actionButton,
                    cleaningLayout, resultLayout, endGuide, spaceGuide, startGuide, topGuide,
                    cleaningAnimation, doneAnimation, taskOne, taskTwo, taskThree, toolbar,
                    messageText, resultText, resultDetailText);
        }
        // Reached only through a break. For example, if cl_result is absent, id still holds
        // R.id.cl_result and the message ends in id/cl_result.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
