/*
 * Maps the three mipmap resource names to integer IDs that Resources and ContextCompat.getDrawable
 * accept.
 */
package com.quarinor.organizer;

public final class R$mipmap {
    public static int ic_launcher = 2131689472;
    public static int ic_launcher_foreground = 2131689473;
    public static int ic_launcher_round = 2131689474;

    private R$mipmap() {
    }
}
