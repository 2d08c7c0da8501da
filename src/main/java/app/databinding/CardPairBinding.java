/*
 * Holds a constraint-layout root and two card views handed in by the caller, and hands the root
 * out through RootProvider; the stored count does not change which view getRoot returns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootProvider;

public final class CardPairBinding implements RootProvider {

   /**
    * Stored exactly as passed; getRoot switches on it, but every branch returns shell, so any
    * value, in range or not, gives the same root.
    */
   public final int count;

   @NonNull
   public final ConstraintLayout shell;

   @NonNull
   public final CardView firstCard;

   @NonNull
   public final CardView secondCard;

   public CardPairBinding(@NonNull ConstraintLayout bindRoot, @NonNull CardView leftCard,
         @NonNull CardView rightCard, int count) {
      this.count = count;
      this.shell = bindRoot;
      this.firstCard = leftCard;
      this.secondCard = rightCard;
   }

   @Override
   @NonNull
   public final View getRoot() {
      switch (this.count) {
         default:
            return this.shell;
         case 1:
            return this.shell;
         case 2:
            return this.shell;
      }
   }
}
