/*
 * Maps raw resource names to integer IDs. Resources.openRawResource takes one of these IDs and
 * returns an InputStream over the file's bytes as packaged.
 */
package com.quarinor.organizer;

public final class R$raw {
    public static int app_scanning = 2131820544;
    public static int click = 2131820545;
    /**
     * Values skip 2131820546 and 2131820547 before done, and skip 2131820551 before
     * guide_scan_info.
     */
    public static int done = 2131820548;
    public static int double_click = 2131820549;
    public static int drag = 2131820550;
    public static int guide_scan_info = 2131820552;
    public static int junk_cleaning = 2131820553;
    public static int per_loading = 2131820554;
    public static int swipe_left = 2131820555;
    public static int swipe_left_guide = 2131820556;
    public static int swipe_right = 2131820557;

    private R$raw() {
    }
}
