/*
 * Maps dimension resource names to ids; getDimensionPixelSize or getDimension turns them into
 * sizes, and the ids themselves are not measurements.
 */
package com.quarinor.organizer;

public final class R$dimen {
    private R$dimen() {}

    public static int btn_height = 2131165269;
    public static int btn_text = 2131165270;
}
