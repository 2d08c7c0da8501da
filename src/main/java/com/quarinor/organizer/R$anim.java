/*
 * Maps animation resource names to int ids that loaders such as AnimationUtils.loadAnimation
 * resolve at run time; the class holds only these keys and cannot be instantiated.
 */
package com.quarinor.organizer;

public final class R$anim {
    private R$anim() {}

    /**
     * The in and out ids sit on consecutive values, 2130771980 and 2130771981 here, but nothing
     * links a pair apart from its names, so each one must be passed on its own.
     */
    public static int alpha_in = 2130771980;
    public static int alpha_out = 2130771981;
    public static int fragment_in = 2130772029;
    public static int fragment_out = 2130772030;
}
