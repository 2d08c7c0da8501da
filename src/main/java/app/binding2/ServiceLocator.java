/*
 * Holds a sequence object made with 0 and an AtomicReference that starts empty, so cache.get()
 * returns null until something is set. The static defaultPackage is built once when the class
 * initializes, with Object.class in every type slot and one nested entry that has an empty list.
 */
package app.binding2;

import app.adapters.AdapterBindings;
import app.adapters.NoDataViewBinding;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceLocator {
    public final collection.AnimatorSet2 sequence;
    public final AtomicReference cache;
    public static final AdapterBindings defaultPackage;

    static {
        defaultPackage = new AdapterBindings(Object.class, Object.class, Object.class, Collections.singletonList(new NoDataViewBinding(Object.class, Object.class, Object.class, Collections.emptyList(), new app.transcode.ItemHolder(0), null)), null);
    }

    public ServiceLocator() {
        super();
        this.sequence = new collection.AnimatorSet2(0);
        this.cache = new AtomicReference<>();
    }

}
