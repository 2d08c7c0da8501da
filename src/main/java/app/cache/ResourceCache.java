/*
 * Holds the given provider and an initially empty raw HashMap; the context argument is accepted
 * but not stored.
 */
package app.cache;

import app.provider.Provider;

import android.content.Context;

import java.util.HashMap;

/** Держит провайдер и карту для кэша. */
public final class ResourceCache {

    public final Provider imageLoader;
    public final HashMap cache = new HashMap();

    public ResourceCache(Context context, Provider provider) {
        this.imageLoader = provider;
    }
}
