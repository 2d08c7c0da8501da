package app.typeface;

import android.graphics.Typeface;

/**
 * Receives a loaded typeface.
 */
public interface IntCallback {
    void setTypeface(Typeface typeface);
}
