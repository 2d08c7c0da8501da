/*
 * Keeps twelve Object fields that the no-argument constructor fills with spec values: four
 * SizeSpec, four FloatSpec and four IntSpec. buildSpecs copies them by position into a new
 * SpecGroup, casting each group of four to the type of its target slot. setSpacing replaces the
 * four float specs with new ones holding one value, and getRoot casts rootView to
 * ConstraintLayout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.lifecycle.ContentResolverHelper;
import specs.FloatSpec;
import specs.FloatSpecGroup;
import specs.IntSpec;
import specs.SizeSpec;
import specs.SpecGroup;
import specs.ValueSpec;
import app.view.RootProvider;

public final class ScreenBindingHolder implements RootProvider {
   public Object rootView;
   public Object headerSpec;
   public Object bodySpec;
   public Object footerSpec;
   public Object leftSpec;
   public Object rightSpec;
   public Object topSpec;
   public Object bottomSpec;
   public Object titleSpec;
   public Object labelSpec;
   public Object valueSpec;
   public Object iconSpec;

   public static void validateSource(ContentResolverHelper source) {
      if (source instanceof SizeSpec || source instanceof ValueSpec) {
         return;
      }
   }

   @Override
   public View getRoot() {
      // The cast needs rootView to hold a ConstraintLayout when this is called; the no-argument
      // constructor puts a SizeSpec there, and the int constructor leaves it null, so getRoot then
      // returns null.
      return (ConstraintLayout)rootView;
   }

   /**
    * Slots are filled in field order: the first four fields go to the helper slots, the next four
    * to the float slots and the last four to the int slots, so replacing a field changes only its
    * own slot.
    */
   public SpecGroup buildSpecs() {
      SpecGroup spec = new SpecGroup(0);
      spec.firstHelper = (ContentResolverHelper) rootView;
      spec.secondHelper = (ContentResolverHelper) headerSpec;
      spec.thirdHelper = (ContentResolverHelper) bodySpec;
      spec.fourthHelper = (ContentResolverHelper) footerSpec;
      spec.firstFloatSpec = (FloatSpecGroup) leftSpec;
      spec.secondFloatSpec = (FloatSpecGroup) rightSpec;
      spec.thirdFloatSpec = (FloatSpecGroup) topSpec;
      spec.fourthFloatSpec = (FloatSpecGroup) bottomSpec;
      spec.firstIntSpec = (IntSpec) titleSpec;
      spec.secondIntSpec = (IntSpec) labelSpec;
      spec.thirdIntSpec = (IntSpec) valueSpec;
      spec.fourthIntSpec = (IntSpec) iconSpec;
      return spec;
   }

   public void setSpacing(float spacing) {
      // Each side gets its own FloatSpec with the same value, and only these four fields change,
      // so a later buildSpecs puts spacing into all four float slots.
      leftSpec = new FloatSpec(spacing);
      rightSpec = new FloatSpec(spacing);
      topSpec = new FloatSpec(spacing);
      bottomSpec = new FloatSpec(spacing);
   }

   public ScreenBindingHolder() {
      rootView = new SizeSpec(22, (byte) 0);
      headerSpec = new SizeSpec(22, (byte) 0);
      bodySpec = new SizeSpec(22, (byte) 0);
      footerSpec = new SizeSpec(22, (byte) 0);
      leftSpec = new FloatSpec(0.0F);
      rightSpec = new FloatSpec(0.0F);
      topSpec = new FloatSpec(0.0F);
      bottomSpec = new FloatSpec(0.0F);
      titleSpec = new IntSpec(0);
      labelSpec = new IntSpec(0);
      valueSpec = new IntSpec(0);
      iconSpec = new IntSpec(0);
   }

   /**
    * Leaves every field null; buildSpecs then gives a SpecGroup with all twelve slots null, since
    * casting null succeeds.
    */
   public ScreenBindingHolder(int i) {}
}
