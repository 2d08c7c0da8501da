/*
 * Mutable static start time, 0 until assigned; the list built at class initialization is
 * discarded.
 */
package app.widget;

import java.util.ArrayList;

public abstract class GlobalState {
    public static long startTime;
    public static final int DEFAULT_MODE = 0;

    static {
        new ArrayList<>();
    }
}
