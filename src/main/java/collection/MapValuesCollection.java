/*
 * Presents the value column of a SpecBuilder as a java.util.Collection view: reads, removals and
 * clear() go straight to the container, so changes show in both, while add() and addAll() throw
 * UnsupportedOperationException. Values are read as column 1 through getValueAt(), and iteration
 * is handed to a ContainerValueIterator on that column.
 */
package collection;

import app.invalidation.SpecBuilder;

import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection implements Collection {
    public final SpecBuilder container;

    public MapValuesCollection(SpecBuilder specBuilder) {
        this.container = specBuilder;
    }

    @Override // java.util.Collection
    public boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public void clear() {
        this.container.reset();
    }

    @Override // java.util.Collection
    public boolean contains(Object object) {
        // Membership is whatever lookupIndex() reports; any non-negative index counts as found.
        return this.container.lookupIndex(object) >= 0;
    }

    @Override // java.util.Collection
    public boolean containsAll(Collection collection) {
        // Stops at the first element not contained; an empty argument collection gives true.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public boolean isEmpty() {
        return this.container.size() == 0;
    }

    @Override // java.util.Collection, java.lang.Iterable
    public Iterator iterator() {
        return new ContainerValueIterator(this.container, 1);
    }

    @Override // java.util.Collection
    public boolean remove(Object object) {
        SpecBuilder specBuilder = this.container;
        int lookupIndex = specBuilder.lookupIndex(object);
        if (lookupIndex < 0) {
            return false;
        }
        // Only the single row at the returned index is removed per call.
        specBuilder.removeAt(lookupIndex);
        return true;
    }

    @Override // java.util.Collection
    public boolean removeAll(Collection collection) {
        SpecBuilder specBuilder = this.container;
        int size = specBuilder.size();
        boolean changed = false;
        int i = 0;
        // After each removal both i and size step back by one, so the same index is examined again
        // and the loop ends one row earlier; changed records whether any row went.
        while (i < size) {
            if (collection.contains(specBuilder.getValueAt(i, 1))) {
                specBuilder.removeAt(i);
                i--;
                size--;
                changed = true;
            }
            i++;
        }
        return changed;
    }

    @Override // java.util.Collection
    public boolean retainAll(Collection collection) {
        SpecBuilder specBuilder = this.container;
        int size = specBuilder.size();
        boolean changed = false;
        int i = 0;
        while (i < size) {
            // Same loop as removeAll() with the test inverted: rows whose value the argument lacks
            // are the ones removed.
            if (!collection.contains(specBuilder.getValueAt(i, 1))) {
                specBuilder.removeAt(i);
                i--;
                size--;
                changed = true;
            }
            i++;
        }
        return changed;
    }

    @Override // java.util.Collection
    public int size() {
        return this.container.size();
    }

    @Override // java.util.Collection
    public Object[] toArray() {
        SpecBuilder specBuilder = this.container;
        int size = specBuilder.size();
        // The array is sized from the container before copying, one slot per row, in row order.
        Object[] array = new Object[size];
        for (int i = 0; i < size; i++) {
            array[i] = specBuilder.getValueAt(i, 1);
        }
        return array;
    }

    @Override // java.util.Collection
    public Object[] toArray(Object[] array) {
        // Filling or replacing the caller's array is left to the container's fillArray() for
        // column 1.
        return this.container.fillArray(array, 1);
    }
}
