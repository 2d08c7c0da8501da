// Stand-in for Firebase's shared executors (background, lite, blocking), created on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public class ExecutorsRegistrar {
    private static ExecutorService background;
    private static ExecutorService lite;
    private static ExecutorService blocking;

    public static final Supplier<ExecutorService> if__4 = () -> {
        synchronized (ExecutorsRegistrar.class) {
            if (background == null) background = Executors.newFixedThreadPool(4);
            return background;
        }
    };

    public static final Supplier<ExecutorService> new__3 = () -> {
        synchronized (ExecutorsRegistrar.class) {
            if (lite == null) lite = Executors.newSingleThreadExecutor();
            return lite;
        }
    };

    public static final Supplier<ExecutorService> for__3 = () -> {
        synchronized (ExecutorsRegistrar.class) {
            if (blocking == null) blocking = Executors.newCachedThreadPool();
            return blocking;
        }
    };
}
