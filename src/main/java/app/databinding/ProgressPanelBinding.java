/*
 * Holds the views of a progress and result screen, all passed in by the caller: an ad container,
 * an action button, eleven constraint-layout panels besides the root, a number progress bar, a
 * toolbar and seven text views. Nothing is looked up or checked here, and getRoot returns the root
 * given first.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.quarinor.organizer.ads.nativead.MyNativeAdContainer;

import app.view.RootProvider;

public final class ProgressPanelBinding implements RootProvider {

   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final MyNativeAdContainer adContainer;
   @NonNull
   public final AppCompatButton actionButton;
   @NonNull
   public final ConstraintLayout headerPanel;
   @NonNull
   public final ConstraintLayout contentPanel;
   @NonNull
   public final ConstraintLayout footerPanel;
   @NonNull
   public final ConstraintLayout sidePanel;
   @NonNull
   public final ConstraintLayout bannerPanel;
   @NonNull
   public final ConstraintLayout overlayPanel;
   @NonNull
   public final ConstraintLayout dialogPanel;
   @NonNull
   public final ConstraintLayout hintPanel;
   @NonNull
   public final ConstraintLayout tipPanel;
   @NonNull
   public final ConstraintLayout bottomPanel;
   @NonNull
   public final ConstraintLayout topPanel;
   @NonNull
   public final NumberProgressBar progressBar;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView bodyText;
   @NonNull
   public final TextView captionText;
   @NonNull
   public final TextView labelText;
   @NonNull
   public final TextView hintText;
   @NonNull
   public final TextView detailText;

   /**
    * Arguments map to fields by position under different names: blueRow goes to contentPanel,
    * details to sidePanel, panelOne, panelTwo and panelThree to banner, overlay and dialog,
    * tealRow to hintPanel, verifyHeader to tipPanel, scanAgain to bottomPanel and parent to
    * topPanel. Among the texts, topText goes to titleText, numberText to subtitleText,
    * bottomMessage to bodyText, resultText to captionText, detailsText to labelText, advice to
    * hintText and bottomText to detailText. Many neighbouring parameters share a type, so swapped
    * arguments still compile.
    */
   public ProgressPanelBinding(@NonNull ConstraintLayout layoutRoot, @NonNull MyNativeAdContainer adContainer,
         @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout headerPanel,
         @NonNull ConstraintLayout blueRow, @NonNull ConstraintLayout footerPanel,
         @NonNull ConstraintLayout details, @NonNull ConstraintLayout panelOne,
         @NonNull ConstraintLayout panelTwo, @NonNull ConstraintLayout panelThree,
         @NonNull ConstraintLayout tealRow, @NonNull ConstraintLayout verifyHeader,
         @NonNull ConstraintLayout scanAgain, @NonNull ConstraintLayout parent, @NonNull NumberProgressBar progressBar,
         @NonNull Toolbar toolbar, @NonNull TextView topText, @NonNull TextView numberText,
         @NonNull TextView bottomMessage, @NonNull TextView resultText, @NonNull TextView detailsText,
         @NonNull TextView advice, @NonNull TextView bottomText) {
      this.rootView = layoutRoot;
      this.adContainer = adContainer;
      this.actionButton = actionButton;
      this.headerPanel = headerPanel;
      this.contentPanel = blueRow;
      this.footerPanel = footerPanel;
      this.sidePanel = details;
      this.bannerPanel = panelOne;
      this.overlayPanel = panelTwo;
      this.dialogPanel = panelThree;
      this.hintPanel = tealRow;
      this.tipPanel = verifyHeader;
      this.bottomPanel = scanAgain;
      this.topPanel = parent;
      this.progressBar = progressBar;
      this.toolbar = toolbar;
      this.titleText = topText;
      this.subtitleText = numberText;
      this.bodyText = bottomMessage;
      this.captionText = resultText;
      this.labelText = detailsText;
      this.hintText = advice;
      this.detailText = bottomText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }
}
