/*
 * Maps font resource names to ids that ResourcesCompat.getFont turns into Typeface objects; the
 * four ids are contiguous, 2131296256 to 2131296259.
 */
package com.quarinor.organizer;

public final class R$font {
    private R$font() {}

    public static int lato = 2131296256;
    public static int noto_sans = 2131296257;
    public static int noto_sans_black = 2131296258;
    public static int open_sans = 2131296259;
}
