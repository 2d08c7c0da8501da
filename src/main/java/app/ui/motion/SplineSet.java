/*
 * Base for splines that map one float per integer time onto a view. addPoint collects time and
 * value pairs in growable parallel arrays. computeSpline sorts them by time, drops repeated times,
 * scales times by 0.01 and builds the curve with CrashReporter.create, and subclasses read that
 * curve through getSplineValue inside applyToView. computeSpline must run after the last point and
 * before any getSplineValue call, because spline holds no curve until then.
 */
package app.ui.motion;

import android.view.View;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;

import curvefit.CrashReporter;

public abstract class SplineSet {
    public String tag;
    public CrashReporter spline;
    public int count = 0;
    /**
     * Parallel to values: times[k] and values[k] form point k, and only the first count slots are
     * in use.
     */
    public int[] times = new int[10];
    public float[] values = new float[10];
    public abstract void applyToView(View view, float f);

    public void addPoint(int i, float f) {
        int[] timesArray = this.times;
        // Both arrays double when full, copying the old entries: with the starting capacity of 10,
        // the eleventh point grows them to 20.
        if (timesArray.length < this.count + 1) {
            this.times = Arrays.copyOf(timesArray, timesArray.length * 2);
            float[] valuesArray = this.values;
            this.values = Arrays.copyOf(valuesArray, valuesArray.length * 2);
        }
        int[] grownTimes = this.times;
        int i2 = this.count;
        grownTimes[i2] = i;
        this.values[i2] = f;
        this.count = i2 + 1;
    }

    public final float getSplineValue(float f) {
        // Narrows the curve's double result to float.
        return (float) this.spline.getValue(f);
    }

    @Override
    public final String toString() {
        String str = this.tag;
        NumberFormat decimalFormat = new DecimalFormat("##.##");
        for (int i = 0; i < this.count; i++) {
            StringBuilder builder = new StringBuilder();
            builder.append(str);
            builder.append("[");
            builder.append(this.times[i]);
            builder.append(" , ");
            builder.append(decimalFormat.format(this.values[i]));
            builder.append("] ");
            str = builder.toString();
        }
        return str;
    }

    public void computeSpline(int i) {
        int i2 = this.count;
        // With no points nothing is built, and spline keeps whatever it held before.
        if (i2 != 0) {
            int[] times = this.times;
            float[] values = this.values;
            // iterative quicksort of the times, moving the values along; the stack holds index ranges
            int[] stack = new int[times.length + 10];
            // Ranges are pushed as (high, low) pairs, the first covering indices 0 to count-1.
            stack[0] = i2 - 1;
            stack[1] = 0;
            int i3 = 2;
            while (i3 > 0) {
                int i4 = i3 - 1;
                int i5 = stack[i4];
                int i6 = i3 - 2;
                int i7 = stack[i6];
                // Lomuto partition around the range's last time: smaller or equal times are
                // swapped to the front, the pivot then moves to index i9, and the ranges on both
                // sides of it are pushed.
                if (i5 < i7) {
                    int i8 = times[i7];
                    int i9 = i5;
                    for (int i10 = i5; i10 < i7; i10++) {
                        if (times[i10] <= i8) {
                            int i11 = times[i9];
                            times[i9] = times[i10];
                            times[i10] = i11;
                            float f = values[i9];
                            values[i9] = values[i10];
                            values[i10] = f;
                            i9++;
                        }
                    }
                    int i12 = times[i9];
                    times[i9] = times[i7];
                    times[i7] = i12;
                    float f2 = values[i9];
                    values[i9] = values[i7];
                    values[i7] = f2;
                    stack[i6] = i9 - 1;
                    stack[i4] = i5;
                    stack[i3] = i7;
                    i3 += 2;
                    stack[i3 - 1] = i9 + 1;
                } else {
                    // A range of one element or less is popped.
                    i3 = i6;
                }
            }
            // count distinct times
            int i13 = 1;
            for (int i14 = 1; i14 < this.count; i14++) {
                if (this.times[i14 - 1] != this.times[i14]) {
                    i13++;
                }
            }
            double[] keys = new double[i13];
            double[][] points = (double[][]) Array.newInstance(Double.TYPE, i13, 1);
            int i15 = 0;
            for (int i16 = 0; i16 < this.count; i16++) {
                // Only the first entry of each run of equal times is kept, so repeated times lose
                // values; which value survives depends on where the sort left them.
                if (i16 <= 0 || this.times[i16] != this.times[i16 - 1]) {
                    // Times are scaled by 0.01, so time 100 becomes key 1.0; times 30, 10, 30, 20
                    // yield keys 0.1, 0.2, 0.3.
                    keys[i15] = this.times[i16] * 0.01d;
                    points[i15][0] = this.values[i16];
                    i15++;
                }
            }
            // The mode argument i is passed to CrashReporter.create unchanged.
            this.spline = CrashReporter.create(i, keys, points);
        }
    }
}
