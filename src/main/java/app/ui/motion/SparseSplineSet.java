/*
 * Builds and applies a spline over keyframes that each carry several values rather than one.
 * computeSpline turns the SparseArray of SplineData into keys and a matrix of points. applyToView
 * interpolates all values at once into a shared buffer and hands it, with the first SplineData and
 * the view, to ContentResolverHelper.apply. Single points cannot be added.
 */
package app.ui.motion;

import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Array;

import attributes.SplineData;
import app.lifecycle.ContentResolverHelper;
import curvefit.CrashReporter;

public final class SparseSplineSet extends SplineSet {
    /**
     * Maps a keyframe position to its SplineData; it needs at least one entry before computeSpline
     * or applyToView, both of which read index 0.
     */
    public SparseArray splines;
    /**
     * Scratch buffer sized to the first entry's value count: computeSpline copies each keyframe's
     * values through it, and applyToView reuses it as the interpolation output.
     */
    public float[] values2;

    @Override
    public final void addPoint(int i, float f) {
        throw new RuntimeException("call of custom attribute setPoint");
    }

    @Override
    public final void applyToView(View view, float f) {
        this.spline.interpolate(f, this.values2);
        ContentResolverHelper.apply((SplineData) this.splines.valueAt(0), view, this.values2);
    }

    @Override
    public final void computeSpline(int i) {
        SparseArray sparseArray = this.splines;
        int size = sparseArray.size();
        // Every row is sized from the first entry, so entries are expected to share its value
        // count.
        int count = ((SplineData) sparseArray.valueAt(0)).getCount();
        double[] keys = new double[size];
        this.values2 = new float[count];
        double[][] points = (double[][]) Array.newInstance(Double.TYPE, size, count);
        for (int i2 = 0; i2 < size; i2++) {
            int keyAt = sparseArray.keyAt(i2);
            SplineData data = (SplineData) sparseArray.valueAt(i2);
            // SparseArray keeps keys in ascending order, so no sort is needed; a key of 50 becomes
            // 0.5.
            keys[i2] = keyAt * 0.01d;
            data.fill(this.values2);
            int i3 = 0;
            while (true) {
                float[] buffer = this.values2;
                if (i3 >= buffer.length) {
                    break;
                }
                points[i2][i3] = buffer[i3];
                i3++;
            }
        }
        this.spline = CrashReporter.create(i, keys, points);
    }
}
