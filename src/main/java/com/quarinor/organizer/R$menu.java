/*
 * Maps menu resource names to the integer IDs that MenuInflater.inflate takes to fill a Menu, for
 * example in onCreateOptionsMenu.
 */
package com.quarinor.organizer;

public final class R$menu {
    public static int menu_big_file = 2131623936;
    public static int menu_image_group = 2131623937;
    public static int menu_image_group_filter = 2131623938;
    public static int menu_language = 2131623939;
    public static int menu_main = 2131623940;
    public static int menu_nav_main = 2131623941;

    private R$menu() {
    }
}
