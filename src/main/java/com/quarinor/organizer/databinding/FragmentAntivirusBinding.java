package com.quarinor.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import app.view.RootProvider;

import com.quarinor.organizer.R;

/**
 * Binding of fragment_antivirus (AnitVirusFragment): the layout has no child views, only its root.
 */
public final class FragmentAntivirusBinding implements RootProvider {

   @NonNull
   private final FrameLayout rootView;

   private FragmentAntivirusBinding(@NonNull FrameLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentAntivirusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_antivirus, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return new FragmentAntivirusBinding((FrameLayout) root);
   }
}
