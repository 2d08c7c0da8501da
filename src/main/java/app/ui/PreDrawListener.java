/*
 * One pre-draw listener whose mode selects one of three jobs. Mode 0 delivers an ImageView's size
 * to pending callbacks once both dimensions are known, then unregisters itself. Mode 1 asks a
 * CoordinatorLayout to update its dependent children. Any other mode reacts to a change in a
 * RotationTracker's view rotation. Every branch returns true, so drawing always proceeds.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.compat.equality.SizeCallback;
import app.rotation.RotationTracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int mode;
    public final Object target;

    public PreDrawListener(ImageSizeCalculator imageSizeCalculator) {
        this.mode = 0;
        // A weak reference keeps this listener, registered on the view tree, from holding the
        // calculator alive. If the calculator has been collected, onPreDraw simply returns.
        this.target = new WeakReference(imageSizeCalculator);
    }

    /**
     * The target must match the mode: a CoordinatorLayout for 1 and a RotationTracker for any
     * value other than 0 or 1. A mismatch throws ClassCastException in onPreDraw.
     */
    public PreDrawListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override 
    public final boolean onPreDraw() {
        switch(this.mode) {
            case 0:
                ImageSizeCalculator imageSizeCalculator = (ImageSizeCalculator) ((WeakReference)this.target).get();
                // With no callbacks waiting there is nothing to deliver.
                if(imageSizeCalculator != null && !imageSizeCalculator.pendingCallbacks.isEmpty()) {
                    View view = imageSizeCalculator.imageView;
                    int paddingLeft = view.getPaddingLeft();
                    int paddingRight = view.getPaddingRight();
                    ViewGroup.LayoutParams layoutParam = view.getLayoutParams();
                    int calculateDimension = imageSizeCalculator.calculateDimension(view.getWidth(), layoutParam != null ? layoutParam.width : 0, paddingLeft + paddingRight);
                    int paddingTop = view.getPaddingTop();
                    int paddingBottom = view.getPaddingBottom();
                    ViewGroup.LayoutParams layoutParam2 = view.getLayoutParams();
                    int calculateDimension2 = imageSizeCalculator.calculateDimension(view.getHeight(), layoutParam2 != null ? layoutParam2.height : 0, paddingTop + paddingBottom);
                    // Each dimension must be positive or 0x80000000, which is Integer.MIN_VALUE.
                    // For example, width 480 with height 0 waits for a later pre-draw pass.
                    if((calculateDimension > 0 || calculateDimension == 0x80000000) && (calculateDimension2 > 0 || calculateDimension2 == 0x80000000)) {
                        // Iterating over a copy lets callbacks change pendingCallbacks during
                        // onSizeReady without a ConcurrentModificationException.
                        Iterator it = new ArrayList(imageSizeCalculator.pendingCallbacks).iterator();
                        while(true) {
                            if(!it.hasNext()) {
                                break;
                            }
                            ((SizeCallback) (SizeCallbackMarker)it.next()).onSizeReady(calculateDimension, calculateDimension2);
                        }
                        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                        // Removing a listener from a dead observer throws IllegalStateException.
                        if(viewTreeObserver.isAlive()) {
                            viewTreeObserver.removeOnPreDrawListener(imageSizeCalculator.preDrawListener);
                        }
                        // Clearing both leaves the calculator with no stale listener or callbacks
                        // after delivery.
                        imageSizeCalculator.preDrawListener = null;
                        imageSizeCalculator.pendingCallbacks.clear();
                    }
                }
                return true;
            case 1:
                ((CoordinatorLayout)target).onChildViewsChanged(0);
                return true;
            default:
                RotationTracker rotationTracker = (RotationTracker)target;
                float rotation = rotationTracker.view.getRotation();
                // An exact float comparison means only a real change reaches onRotationChanged.
                // lastRotation is updated before that call.
                if(rotationTracker.lastRotation == rotation) {
                    return true;
                }
                rotationTracker.lastRotation = rotation;
                rotationTracker.onRotationChanged();
                return true;
        }
    }
}
