/*
 * Holds a constraint-layout root, three text views and a Lottie animation view. The two
 * constructors take the same views in different parameter order and record which one was used in
 * spec: 1 when the animation view is the second argument, 0 when it is the fourth. getRoot returns
 * the root either way.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.view.RootProvider;

public final class LottieStateBinding implements RootProvider {

   public final int spec;

   @NonNull
   public final ConstraintLayout state;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final LottieAnimationView animationView;

   @NonNull
   public final TextView footerText;

   /**
    * The overloads differ only in where the LottieAnimationView sits, so the compiler chooses one
    * by the static type of each argument; moving it from the second to the fourth position picks
    * the other overload and changes spec.
    */
   public LottieStateBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView, @NonNull TextView titleText,
         @NonNull TextView subtitleText, @NonNull TextView footerText) {
      this.spec = 1;
      this.state = rootView;
      this.animationView = animationView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.footerText = footerText;
   }

   public LottieStateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
         @NonNull TextView subtitleText, @NonNull LottieAnimationView animationView, @NonNull TextView footerText) {
      this.spec = 0;
      this.state = rootView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.animationView = animationView;
      this.footerText = footerText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      // With only a default branch, spec has no effect on the returned root.
      switch (this.spec) {
         default:
            return this.state;
      }
   }
}
