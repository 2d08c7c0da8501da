/*
 * Keeps an ordered list of entries and answers queries over it. getBindings hands out the live
 * list itself, so changes made through it are seen by the other methods. toRegistry and isSingle
 * cast the first entry to app.element.FileFoundCallback. findFactory casts each entry it scans to
 * TypedFactory.
 */
package app.binding2;

import app.codec.MediaItem;

import java.util.ArrayList;
import java.util.List;

import app.model.StopAppInfo;
import app.model.NoDataViewBinding;

public final class BindingRegistry implements app.registry.ItemHolder {
    public final ArrayList entries;

    public BindingRegistry() {
        entries = new ArrayList();
    }

    @Override
    public final List getBindings() {
        return this.entries;
    }

    @Override
    public final app.model.ItemHolder toRegistry() {
        ArrayList entries = this.entries;
        // Element 0 alone picks the result type; on an empty list get(0) throws
        // IndexOutOfBoundsException.
        if(((app.element.FileFoundCallback) entries.get(0)).isSingle()) {
            return new StopAppInfo(entries, 1);
        }
        return new NoDataViewBinding(entries);
    }

    @Override
    public final boolean isSingle() {
        ArrayList entries = this.entries;
        // The size check runs first, so an empty list returns false without calling get(0).
        return entries.size() == 1 && ((app.element.FileFoundCallback) entries.get(0)).isSingle();
    }

    public final synchronized MediaItem findFactory(Class type) {
        ArrayList entries = this.entries;
        int size = entries.size();
        for(int i = 0; i < size; ++i) {
            TypedFactory entry = (TypedFactory) entries.get(i);
            // Matches when entry.type is the queried type or a supertype of it. The first match
            // wins, so order matters: with entries for Object then String, a query for
            // String.class returns the Object entry's factory.
            if(entry.type.isAssignableFrom(type)) {
                return entry.factory;
            }
        }
        // Reached when no entry's type is assignable from the queried type.
        return null;
    }

    public BindingRegistry(ArrayList entries) {
        this.entries = entries;
    }
}
