/*
 * Binds either the home-screen layout, spec 0, or a card-based form, spec 1, into one set of
 * general fields. inflate loads fragment_home, finds thirteen views by id with a child lookup and
 * passes them to the spec 0 constructor. The getCl and getTbHome accessors then cast fields back
 * to the types that form stored. The spec 1 constructor puts cards, frames, icons, bars and text
 * views into the same fields, so those accessors fit only spec 0, and getRoot casts state
 * according to spec.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.clean2.AppUtils2;
import app.view.RootProvider;
import com.quarinor.organizer.R;

public final class PanelStateBinding implements RootProvider {

   public final int spec;

   @NonNull
   public final ViewGroup state;
   @NonNull
   public final ViewGroup firstPanel;
   /**
    * Holds the fl_ad frame in spec 0 and headerFrame in spec 1.
    */
   @NonNull
   public final FrameLayout container;
   @NonNull
   public final ViewGroup secondPanel;
   @NonNull
   public final View thirdPanel;
   @NonNull
   public final View topView;
   @NonNull
   public final View middleView;
   @NonNull
   public final View progressView;
   @NonNull
   public final View seekView;
   @NonNull
   public final View titleView;
   @NonNull
   public final View subtitleView;
   @NonNull
   public final View captionView;
   @NonNull
   public final View actionView;
   @NonNull
   public final View closeView;

   /**
    * Spec 0: the eleven tiles fill firstPanel through actionView in argument order, the frame goes
    * to container and the toolbar to closeView.
    */
   public PanelStateBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout firstPanel,
         @NonNull ConstraintLayout secondPanel, @NonNull ConstraintLayout thirdPanel,
         @NonNull ConstraintLayout fourthPanel, @NonNull ConstraintLayout fifthPanel,
         @NonNull ConstraintLayout sixthPanel, @NonNull ConstraintLayout seventhPanel,
         @NonNull ConstraintLayout eighthPanel, @NonNull ConstraintLayout ninthPanel,
         @NonNull ConstraintLayout tenthPanel, @NonNull ConstraintLayout eleventhPanel,
         @NonNull FrameLayout frameLayout, @NonNull Toolbar toolbarView) {
      this.spec = 0;
      this.state = rootView;
      this.firstPanel = firstPanel;
      this.secondPanel = secondPanel;
      this.thirdPanel = thirdPanel;
      this.topView = fourthPanel;
      this.middleView = fifthPanel;
      this.progressView = sixthPanel;
      this.seekView = seventhPanel;
      this.titleView = eighthPanel;
      this.subtitleView = ninthPanel;
      this.captionView = tenthPanel;
      this.actionView = eleventhPanel;
      this.container = frameLayout;
      this.closeView = toolbarView;
   }

   /**
    * Spec 1: the first card becomes the root state and the second card goes to firstPanel; the
    * rest fill fields by position, so progressView holds a SeekBar and seekView a TextView.
    */
   public PanelStateBinding(@NonNull CardView firstCard, @NonNull CardView secondCard,
         @NonNull FrameLayout headerFrame, @NonNull FrameLayout innerFrame, @NonNull ImageView leftIcon,
         @NonNull ImageView rightIcon, @NonNull ProgressBar progressBar, @NonNull SeekBar seekBar,
         @NonNull TextView titleTextView, @NonNull TextView subtitleTextView, @NonNull TextView primaryButton,
         @NonNull TextView secondaryButton, @NonNull TextView footerTextView, @NonNull TextView closeTextView) {
      this.spec = 1;
      this.state = firstCard;
      this.firstPanel = secondCard;
      this.container = headerFrame;
      this.secondPanel = innerFrame;
      this.thirdPanel = leftIcon;
      this.topView = rightIcon;
      this.middleView = progressBar;
      this.progressView = seekBar;
      this.seekView = titleTextView;
      this.titleView = subtitleTextView;
      this.subtitleView = primaryButton;
      this.captionView = secondaryButton;
      this.actionView = footerTextView;
      this.closeView = closeTextView;
   }

   /**
    * Inflates fragment_home (HomeFragment) into the spec 0 form; the eleven tiles come in the order
    * of their ids, then the ad frame and the toolbar.
    */
   @NonNull
   public static PanelStateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // parent and attachToParent go straight to LayoutInflater; when attachToParent is true,
      // inflate returns parent rather than the layout root, and the cast and child lookups below
      // then act on parent.
      View root = inflater.inflate(R.layout.fragment_home, parent, attachToParent);
      // Each id's index here is its argument position in the constructor call below, so the two
      // must change together; for example, index 11 (fl_ad) is cast to FrameLayout and index 12
      // (tb_home) to Toolbar.
      int[] ids = {R.id.cl_app_cleaner, R.id.cl_bigfile, R.id.cl_blurry, R.id.cl_hidden, R.id.cl_hidden_video,
            R.id.cl_non_photo, R.id.cl_optimize, R.id.cl_per_mgr, R.id.cl_screenshot, R.id.cl_similar,
            R.id.cl_video_optimization, R.id.fl_ad, R.id.tb_home};
      View[] views = new View[ids.length];
      // Lookups stop at the first missing id, and the message names it through getResourceName,
      // the same way CleanupScreenshotBinding reports one.
      for (int i = 0; i < ids.length; i++) {
         views[i] = AppUtils2.findChildViewById(ids[i], root);
         if (views[i] == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
         }
      }
      return new PanelStateBinding((ConstraintLayout) root, (ConstraintLayout) views[0], (ConstraintLayout) views[1],
            (ConstraintLayout) views[2], (ConstraintLayout) views[3], (ConstraintLayout) views[4],
            (ConstraintLayout) views[5], (ConstraintLayout) views[6], (ConstraintLayout) views[7],
            (ConstraintLayout) views[8], (ConstraintLayout) views[9], (ConstraintLayout) views[10],
            (FrameLayout) views[11], (Toolbar) views[12]);
   }

   // spec 0 (fragment_home) names
   public final ConstraintLayout getClAppCleaner() { return (ConstraintLayout) firstPanel; }
   /**
    * Like the accessor above, each getter casts the field that holds the matching tile in spec 0;
    * on a spec 1 object these fields hold frames, icons, bars or texts, and the casts throw
    * ClassCastException.
    */
   public final ConstraintLayout getClBigfile() { return (ConstraintLayout) secondPanel; }
   public final ConstraintLayout getClBlurry() { return (ConstraintLayout) thirdPanel; }
   public final ConstraintLayout getClHidden() { return (ConstraintLayout) topView; }
   public final ConstraintLayout getClHiddenVideo() { return (ConstraintLayout) middleView; }
   public final ConstraintLayout getClNonPhoto() { return (ConstraintLayout) progressView; }
   public final ConstraintLayout getClOptimize() { return (ConstraintLayout) seekView; }
   public final ConstraintLayout getClPerMgr() { return (ConstraintLayout) titleView; }
   public final ConstraintLayout getClScreenshot() { return (ConstraintLayout) subtitleView; }
   public final ConstraintLayout getClSimilar() { return (ConstraintLayout) captionView; }
   public final ConstraintLayout getClVideoOptimization() { return (ConstraintLayout) actionView; }
   /**
    * In spec 0 closeView is the tb_home toolbar; in spec 1 it holds a TextView.
    */
   public final Toolbar getTbHome() { return (Toolbar) closeView; }

   @Override
   @NonNull
   public final View getRoot() {
      // The spec 0 root is a ConstraintLayout and the spec 1 root a CardView; each cast only
      // checks the type at run time and returns the same object.
      switch (this.spec) {
         default:
            return (CardView) this.state;
         case 0:
            return (ConstraintLayout) this.state;
      }
   }
}
