/*
 * Maps array resource names to int ids. The array contents are read at run time through the
 * Resources getter that matches the item type, such as getStringArray or obtainTypedArray.
 */
package com.quarinor.organizer;

public final class R$array {
    private R$array() {}

    /**
     * The three certificate arrays are consecutive: the base id is followed by its _dev and _prod
     * variants.
     */
    public static int com_google_android_gms_fonts_certs = 2130903040;
    public static int com_google_android_gms_fonts_certs_dev = 2130903041;
    public static int com_google_android_gms_fonts_certs_prod = 2130903042;
    /**
     * The rest of the ids run unbroken from 2130903043 to 2130903047 in declaration order, so
     * alphabetical order and numeric order agree in this class.
     */
    public static int comments = 2130903043;
    public static int features = 2130903044;
    public static int language_value = 2130903045;
    public static int preloaded_fonts = 2130903046;
    public static int sort_by_types = 2130903047;
}
