/*
 * One-element set built on zzdf. size is always 1, contains and hashCode defer to the element, and
 * both iterator methods return a fresh SingletonIterator, so every traversal yields the element
 * exactly once.
 */
package app.consent;

import com.google.android.gms.internal.consent_sdk.zzdf;
import com.google.android.gms.internal.consent_sdk.zzdk;

import java.util.Iterator;

import helper.TextColorHelper;

public final class SingletonSet extends zzdf {

    public final transient Object element;

    public SingletonSet(Object element){
        this.element = element;
    }

    @Override
    public boolean contains(Object obj) {
        // With a null element, contains, hashCode and toString throw NullPointerException.
        return element.equals(obj);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }

    @Override
    public Iterator iterator() {
        return new SingletonIterator(element);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public String toString() {
        return TextColorHelper.wrap("[", element.toString(), "]");
    }

    @Override
    public int zza(Object[] arr, int start) {
        // Writes the element at start and returns the next free index, for example start 3 writes
        // arr[3] and returns 4. arr must have room at start, or an ArrayIndexOutOfBoundsException
        // is thrown.
        arr[start] = element;
        return start + 1;
    }

    @Override
    public zzdk zzd_3() {
        return new SingletonIterator(element);
    }
}
