/*
 * Scaling policies keyed by mode: 0 CENTER_INSIDE, 1 CENTER_OUTSIDE, 2 FIT_CENTER and 3 NONE.
 * getScaleFactor turns source and target sizes into a scale. getRounding picks the rounding
 * preference that goes with it. CENTER_INSIDE is built on FIT_CENTER. OPTION exposes
 * CENTER_OUTSIDE as the default for callers that read it from load options.
 */
package image.decode;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy$SampleSizeRounding;

import load.OptionKey;

public final class SampleSizeStrategy {

    public static final SampleSizeStrategy FIT_CENTER;

    public static final SampleSizeStrategy CENTER_INSIDE;

    public static final SampleSizeStrategy CENTER_OUTSIDE;

    public static final SampleSizeStrategy NONE;

    public static final SampleSizeStrategy DEFAULT;

    public static final OptionKey OPTION;

    public static final boolean USE_EXACT_SCALE;

    public final int mode;

    static {
        FIT_CENTER = new SampleSizeStrategy(2);
        CENTER_INSIDE = new SampleSizeStrategy(0);
        CENTER_OUTSIDE = new SampleSizeStrategy(1);
        NONE = new SampleSizeStrategy(3);
        DEFAULT = CENTER_OUTSIDE;
        // Option key whose default is CENTER_OUTSIDE.
        OPTION = OptionKey.of(DEFAULT, "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy");
        // Being true, FIT_CENTER uses the exact smaller ratio and QUALITY rounding.
        USE_EXACT_SCALE = true;
    }

    public SampleSizeStrategy(int i) {
        this.mode = i;
    }

    public final float getScaleFactor(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        int i = this.mode;
        if (i == 0) {
            // FIT_CENTER capped at 1, so it never enlarges. For example, 400x200 into 100x100
            // gives min(0.25, 0.5) = 0.25, and 50x50 into 100x100 gives 2, capped to 1.
            return Math.min(1.0f, FIT_CENTER.getScaleFactor(srcWidth, srcHeight, dstWidth, dstHeight));
        }
        if (i == 1) {
            // Larger ratio, so both sides reach the target. For example, 400x200 into 100x100
            // gives 0.5.
            return Math.max((float) dstWidth / srcWidth, (float) dstHeight / srcHeight);
        }
        if (i != 2) {
            return 1.0f;
        }
        if (USE_EXACT_SCALE) {
            return Math.min((float) dstWidth / srcWidth, (float) dstHeight / srcHeight);
        }
        // Otherwise scale down by a power of two
        int ratio = Math.max(srcWidth / dstWidth, srcHeight / dstHeight);
        if (ratio == 0) {
            return 1.0f;
        }
        return 1.0f / Integer.highestOneBit(ratio);
    }

    public final DownsampleStrategy$SampleSizeRounding getRounding(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        int i = this.mode;
        if (i == 0) {
            // CENTER_INSIDE asks for QUALITY when no shrinking happens, and otherwise follows
            // FIT_CENTER.
            return getScaleFactor(srcWidth, srcHeight, dstWidth, dstHeight) == 1.0f ? DownsampleStrategy$SampleSizeRounding.QUALITY : FIT_CENTER.getRounding(srcWidth, srcHeight, dstWidth, dstHeight);
        }
        if (i != 1) {
            return i != 2 ? DownsampleStrategy$SampleSizeRounding.QUALITY : USE_EXACT_SCALE ? DownsampleStrategy$SampleSizeRounding.QUALITY : DownsampleStrategy$SampleSizeRounding.MEMORY;
        }
        return DownsampleStrategy$SampleSizeRounding.QUALITY;
    }
}
