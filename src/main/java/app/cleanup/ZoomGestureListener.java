/*
 * Gesture handling for two kinds of target. With kind 0 the target is a PinchImageView: a double
 * tap animates between 4x zoom and the base scale, a fling starts an inertial pan, and single taps
 * and long presses go to the view's own listeners. With other kinds the target is a list
 * ViewHolder: only long press is forwarded, fling returns false, and double and single taps use
 * the default behaviour. Temporary matrices and rectangles come from MatrixPool and are returned
 * after use.
 */
package app.cleanup;

import android.animation.Animator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.list.ViewHolder;

import com.quarinor.organizer.ui.activity.cleanup.PinchImageView;

import java.util.LinkedList;

public final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final int kind;
    /**
     * Its type must match kind: PinchImageView for 0 and ViewHolder otherwise, or the casts throw.
     */
    public final Object target;

    public ZoomGestureListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public boolean onDoubleTap(MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                PinchImageView pinchImageView = (PinchImageView) this.target;
                // The double tap only acts in pinch mode 1 with no running animator and a ready
                // view. Otherwise it is still consumed but ignored.
                if (pinchImageView.pinchMode == 1) {
                    Animator animator = pinchImageView.animator;
                    if (animator == null || !animator.isRunning()) {
                        float x = motionEvent.getX();
                        float y = motionEvent.getY();
                        if (pinchImageView.isReady()) {
                            Matrix obtainMatrix = MatrixPool.obtainMatrix();
                            // f is the x scale of the base matrix, and f3 below is the total
                            // on-screen scale: the image matrix scale times the base scale.
                            pinchImageView.computeBaseMatrix(obtainMatrix);
                            float f = MatrixPool.getScaleAndTranslation(obtainMatrix)[0];
                            Matrix matrix = pinchImageView.imageMatrix;
                            float f3 = MatrixPool.getScaleAndTranslation(matrix)[0] * f;
                            float width = pinchImageView.getWidth();
                            float height = pinchImageView.getHeight();
                            float maxScale = pinchImageView.getMaxScale();
                            // zoom in to 4x, or back to the base scale when already zoomed
                            float f2 = 4.0f;
                            // Example: a base of 0.5 and an image scale of 2 give a total of 1, so
                            // the target is 4. A total of 4.5 gives a target equal to the base
                            // scale, 0.5.
                            if (!(f3 < 4.0f)) {
                                f2 = f;
                            }
                            // Clamp to at most maxScale, then to at least the base scale. If
                            // maxScale is below the base scale, the base scale wins.
                            float f4 = f2 > maxScale ? maxScale : f2;
                            if (f4 < f) {
                                f4 = f;
                            }
                            Matrix animEnd = MatrixPool.copyMatrix(matrix);
                            // A relative factor turns the current total into the target. Example:
                            // a total of 1 and a target of 4 give 4, which scales about the tap
                            // point.
                            float f5 = f4 / f3;
                            animEnd.postScale(f5, f5, x, y);
                            float f6 = width / 2.0f;
                            float f7 = height / 2.0f;
                            // Moves the tapped point to the view centre, so the zoom focuses
                            // there.
                            animEnd.postTranslate(f6 - x, f7 - y);
                            Matrix testMatrix = MatrixPool.copyMatrix(obtainMatrix);
                            // The base matrix followed by the planned end matrix maps drawable
                            // coordinates to the screen, which lets the result's bounds be
                            // checked.
                            testMatrix.postConcat(animEnd);
                            float intrinsicWidth = pinchImageView.getDrawable().getIntrinsicWidth();
                            float intrinsicHeight = pinchImageView.getDrawable().getIntrinsicHeight();
                            RectF rectF = (RectF) MatrixPool.rectPool.acquire();
                            rectF.set(0.0f, 0.0f, intrinsicWidth, intrinsicHeight);
                            testMatrix.mapRect(rectF);
                            float f8 = rectF.right;
                            float f9 = rectF.left;
                            // Horizontal correction: content narrower than the view is centred.
                            // Otherwise a gap at the left is closed, then a gap at the right.
                            // Example: width 1000, left 100, right 1400 gives -100.
                            float f10 = f8 - f9 < width ? f6 - ((f8 + f9) / 2.0f) : f9 > 0.0f ? -f9 : f8 < width ? width - f8 : 0.0f;
                            float f11 = rectF.bottom;
                            float f12 = rectF.top;
                            // The same correction vertically, using height, top and bottom.
                            float f13 = f11 - f12 < height ? f7 - ((f11 + f12) / 2.0f) : f12 > 0.0f ? -f12 : f11 < height ? height - f11 : 0.0f;
                            animEnd.postTranslate(f10, f13);
                            // Any running animation is cancelled before the new one is stored, so
                            // two animators never write imageMatrix at once.
                            pinchImageView.cancelAnimations();
                            // The animator snapshots both matrices' values, so animEnd can be
                            // recycled right after start.
                            MatrixTransformAnimator matrixTransformAnimator = new MatrixTransformAnimator(pinchImageView, matrix, animEnd);
                            pinchImageView.animator = matrixTransformAnimator;
                            matrixTransformAnimator.start();
                            // The rectangle goes back to its pool with the same 16-entry cap used
                            // for matrices.
                            LinkedList linkedList = (LinkedList) MatrixPool.rectPool.freeList;
                            if (linkedList.size() < 16) {
                                linkedList.offer(rectF);
                            }
                            MatrixPool.recycle(testMatrix);
                            MatrixPool.recycle(animEnd);
                            MatrixPool.recycle(obtainMatrix);
                        }
                    }
                }
                // Always true for kind 0, so the detector treats the double tap as handled even
                // when nothing moved.
                return true;
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch (kind) {
            case 0:
                PinchImageView pinchImageView = (PinchImageView) this.target;
                // A fling only starts in pinch mode 0, with no running animator and a ready view.
                if (pinchImageView.pinchMode == 0) {
                    Animator animator = pinchImageView.animator;
                    if ((animator == null || !animator.isRunning()) && pinchImageView.isReady()) {
                        pinchImageView.cancelAnimations();
                        // Gesture velocity is in pixels per second. Dividing by 60 gives pixels
                        // per frame at 60 frames per second. Example: 1200 px/s gives 20 px per
                        // frame.
                        FlingAnimator flingAnimator = new FlingAnimator(pinchImageView, f / 60.0f, f2 / 60.0f);
                        // The fling animator is stored in resetAnimator rather than in animator.
                        pinchImageView.resetAnimator = flingAnimator;
                        flingAnimator.start();
                    }
                }
                return true;
            default:
                ((ViewHolder) this.target).getClass();
                // For list items the fling is reported as not handled.
                return false;
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                PinchImageView pinchImageView = (PinchImageView) this.target;
                View.OnLongClickListener onLongClickListener = pinchImageView.longClickListener;
                if (onLongClickListener != null) {
                    // The view itself is passed as the long-clicked view, and nothing happens when
                    // no listener is set.
                    onLongClickListener.onLongClick(pinchImageView);
                    return;
                }
                return;
            default:
                ViewHolder viewHolder = (ViewHolder) this.target;
                View.OnLongClickListener onLongClickListener2 = viewHolder.longClickListener;
                if (onLongClickListener2 != null) {
                    // For list items the row's itemView is passed to the listener rather than the
                    // holder.
                    onLongClickListener2.onLongClick(viewHolder.itemView);
                    return;
                }
                return;
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                PinchImageView pinchImageView = (PinchImageView) this.target;
                View.OnClickListener onClickListener = pinchImageView.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(pinchImageView);
                }
                // The tap is consumed whether or not a click listener is set.
                return true;
            default:
                // Other kinds keep the default single-tap behaviour.
                return super.onSingleTapConfirmed(motionEvent);
        }
    }
}
