/*
 * Maps four transition resource names to integer IDs that TransitionInflater.inflateTransition
 * accepts.
 */
package com.quarinor.organizer;

public final class R$transition {
    public static int activity_push_left_in = 2132082688;
    public static int activity_push_left_out = 2132082689;
    public static int activity_push_right_in = 2132082690;
    public static int activity_push_right_out = 2132082691;

    private R$transition() {
    }
}
