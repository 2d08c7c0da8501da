/*
 * Walks the rows of a SpecBuilder with one object that is both the Iterator and the Map.Entry it
 * returns, so no entry objects are allocated. Each next() advances the shared index and marks the
 * entry valid; the entry methods then read or write column 0 as the key and column 1 as the value
 * at that index. remove() deletes the current row and invalidates the entry until the next call to
 * next().
 */
package collection;

import app.invalidation.SpecBuilder;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ContainerEntryIterator implements Iterator, Map.Entry {
    public final SpecBuilder container;
    /**
     * False before the first next() and after remove(); every entry method throws
     * IllegalStateException while it is false.
     */
    public boolean entryValid;
    /**
     * Last reachable index, set from the size at construction and lowered on each remove(); a size
     * of 3 gives 2, so next() yields indexes 0, 1 and 2.
     */
    public int endIndex;
    public int index;

    public ContainerEntryIterator(SpecBuilder specBuilder) {
        this.container = specBuilder;
        this.entryValid = false;
        this.endIndex = specBuilder.size() - 1;
        this.index = -1;
    }

    @Override // java.util.Map.Entry
    public boolean equals(Object that) {
        if (this.entryValid) {
            if (!(that instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) that;
            Object key = entry.getKey();
            SpecBuilder specBuilder = this.container;
            // Keys, and then values, are compared with == first, so two nulls match; equals() is
            // called only on a non-null argument, as the Map.Entry contract asks.
            if (key == specBuilder.getValueAt(this.index, 0) || (key != null && key.equals(specBuilder.getValueAt(this.index, 0)))) {
                Object value = entry.getValue();
                if (value != specBuilder.getValueAt(this.index, 1)) {
                    return value != null && value.equals(specBuilder.getValueAt(this.index, 1));
                }
                return true;
            }
            return false;
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override // java.util.Map.Entry
    public Object getKey() {
        if (this.entryValid) {
            return this.container.getValueAt(this.index, 0);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override // java.util.Map.Entry
    public Object getValue() {
        if (this.entryValid) {
            return this.container.getValueAt(this.index, 1);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.index < this.endIndex;
    }

    @Override // java.util.Map.Entry
    public int hashCode() {
        if (this.entryValid) {
            Object key = this.container.getValueAt(this.index, 0);
            Object value = this.container.getValueAt(this.index, 1);
            // A null key or value hashes as 0 and the two hashes are combined with XOR, matching
            // the Map.Entry hashCode contract so these entries hash alike with other maps'
            // entries.
            return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override // java.util.Iterator
    public Object next() {
        if (hasNext()) {
            this.index++;
            this.entryValid = true;
            return this;
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public void remove() {
        if (this.entryValid) {
            this.container.removeAt(this.index);
            // Stepping index and endIndex back keeps iteration in step with a container that is
            // one row shorter: the following next() returns the same index again.
            this.index--;
            this.endIndex--;
            this.entryValid = false;
            return;
        }
        throw new IllegalStateException();
    }

    @Override // java.util.Map.Entry
    public Object setValue(Object object) {
        if (this.entryValid) {
            return this.container.setValueAt(this.index, object);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override // java.lang.Object
    public String toString() {
        // Goes through getKey() and getValue(), so it also throws before the first next() or after
        // remove().
        return getKey() + "=" + getValue();
    }
}
