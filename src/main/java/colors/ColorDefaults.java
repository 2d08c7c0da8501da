/*
 * Shared constants: a dark background color, a 300 ms duration and two semi-transparent black
 * scrim colors, all parsed once when the class loads.
 */
package colors;

import android.graphics.Color;

public abstract class ColorDefaults {

	public final static int BACKGROUND_COLOR = Color.parseColor("#121212");
	public static final int DURATION_MS = 300;
	public static final int SCRIM_COLOR = Color.parseColor("#55000000");
	public static final int SCRIM_COLOR_LIGHT = Color.parseColor("#7F000000");
}
