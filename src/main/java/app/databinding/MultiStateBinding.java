/*
 * Stores the views of four different layouts in one class. Each constructor takes its own set of
 * views, writes them into the same general View fields, and sets type to 0, 1, 2 or 3 to record
 * which set was given. Field names do not match the views in every form: in type 1 fifth holds a
 * RecyclerView, and in type 3 toolbar holds a TextView. A caller therefore reads type before
 * casting a field, and getRoot returns the constraint-layout root in every form.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.view.RootProvider;

import com.quarinor.organizer.ads.nativead.MyNativeAdContainer;

public final class MultiStateBinding implements RootProvider {

   // Which of the layouts below this binding was built from
   public final int type;

   @NonNull
   public final ConstraintLayout state;
   @NonNull
   public final View first;
   @NonNull
   public final View second;
   @NonNull
   public final View third;
   @NonNull
   public final View fourth;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final View fifth;
   @NonNull
   public final View sixth;
   @NonNull
   public final View seventh;
   @NonNull
   public final View toolbar;

   /**
    * Type 0: the seven linear-layout rows fill first to seventh in argument order, and the toolbar
    * and both texts go to their named fields.
    */
   public MultiStateBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout firstRow,
         @NonNull LinearLayout secondRow, @NonNull LinearLayout thirdRow, @NonNull LinearLayout fourthRow,
         @NonNull LinearLayout fifthRow, @NonNull LinearLayout sixthRow, @NonNull LinearLayout seventhRow,
         @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull TextView subtitleText) {
      this.type = 0;
      this.state = rootView;
      this.first = firstRow;
      this.second = secondRow;
      this.third = thirdRow;
      this.fourth = fourthRow;
      this.fifth = fifthRow;
      this.sixth = sixthRow;
      this.seventh = seventhRow;
      this.toolbar = toolbar;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   /**
    * Type 2: the four icons fill first to fourth, the action button goes to fifth, the footer text
    * to sixth and the meta text to seventh.
    */
   public MultiStateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstIcon,
         @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon, @NonNull ImageView fourthIcon,
         @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull AppCompatButton actionButton,
         @NonNull TextView footerText, @NonNull TextView metaText, @NonNull Toolbar toolbar) {
      this.type = 2;
      this.state = rootView;
      this.first = firstIcon;
      this.second = secondIcon;
      this.third = thirdIcon;
      this.fourth = fourthIcon;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.fifth = actionButton;
      this.sixth = footerText;
      this.seventh = metaText;
      this.toolbar = toolbar;
   }

   /**
    * Type 1: the ad container goes to first, the button to second, the checkbox to third, the card
    * layout to fourth and the recycler to fifth; countText and metaText fill titleText and
    * subtitleText, and footer and stat texts fill sixth and seventh.
    */
   public MultiStateBinding(@NonNull ConstraintLayout rootView, @NonNull MyNativeAdContainer adView,
         @NonNull AppCompatButton actionButton, @NonNull CheckBox checkBox, @NonNull ConstraintLayout cardView,
         @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView countText,
         @NonNull TextView metaText, @NonNull TextView footerText, @NonNull TextView statText) {
      this.type = 1;
      this.state = rootView;
      this.first = adView;
      this.second = actionButton;
      this.third = checkBox;
      this.fourth = cardView;
      this.fifth = recyclerView;
      this.toolbar = toolbar;
      this.titleText = countText;
      this.subtitleText = metaText;
      this.sixth = footerText;
      this.seventh = statText;
   }

   /**
    * Type 3: argument order does not follow field order, since topBg goes to third and mainIcon to
    * fourth while the two holders take first and second; the sparkle TextView ends up in toolbar,
    * so toolbar is not a Toolbar here.
    */
   public MultiStateBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout topBg,
         @NonNull ImageView mainIcon, @NonNull LinearLayout contentHolder, @NonNull LinearLayout footerHolder,
         @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView glowLeft,
         @NonNull TextView glowRight, @NonNull TextView glowTop, @NonNull TextView sparkle) {
      this.type = 3;
      this.state = rootView;
      this.third = topBg;
      this.fourth = mainIcon;
      this.first = contentHolder;
      this.second = footerHolder;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.fifth = glowLeft;
      this.sixth = glowRight;
      this.seventh = glowTop;
      this.toolbar = sparkle;
   }

   @Override
   @NonNull
   public final View getRoot() {
      // Every case returns state, so the four forms share one getRoot.
      switch (this.type) {
         default:
            return this.state;
         case 2:
            return this.state;
         case 3:
            return this.state;
         case 1:
            return this.state;
      }
   }
}
