/*
 * Iterator over exactly one value. hasNext is true until next has returned the value once, after
 * which next throws NoSuchElementException.
 */
package app.consent;

import com.google.android.gms.internal.consent_sdk.zzdk;

import java.util.NoSuchElementException;

public final class SingletonIterator extends zzdk {

    public final Object value;
    /**
     * Starts false and is never reset, so each instance yields its value only once.
     */
    public boolean consumed;

    public SingletonIterator(Object value){
        this.value =value;
    }

    @Override
    public boolean hasNext() {
      return !consumed;
    }

    @Override
    public Object next() {
        if (consumed) {
            throw new NoSuchElementException();
        } else {
            consumed = true;
            return value;
        }

    }
}
