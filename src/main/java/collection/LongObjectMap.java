/*
 * Maps long keys to objects with two parallel arrays kept sorted by key, so lookups are binary
 * searches over the first count slots. Deleting only swaps a value for the shared TOMBSTONE marker
 * and sets garbage; compact() later squeezes the live entries together. put() reuses a tombstoned
 * slot when it can, compacts only when the arrays are full, and otherwise grows and shifts.
 * size(), keyAt() and valueAt() compact first, so positional indexes count only live entries.
 */
package collection;

public final class LongObjectMap implements Cloneable {
    public static final Object TOMBSTONE = new Object();
    /**
     * True while a slot below count may hold TOMBSTONE; cleared by compact() and clear().
     */
    public boolean garbage;
    public int count;
    public long[] keys;
    public Object[] values;

    public LongObjectMap() {
        this(10);
    }

    public void compact() {
        int size = this.count;
        long[] keys = this.keys;
        Object[] values = this.values;
        int kept = 0;
        for (int i = 0; i < size; i++) {
            Object value = values[i];
            if (value != TOMBSTONE) {
                if (i != kept) {
                    keys[kept] = keys[i];
                    values[kept] = value;
                    // Clearing the old slot drops the moved reference so the value is not held by
                    // a stale slot as well.
                    values[i] = null;
                }
                kept++;
            }
        }
        this.garbage = false;
        this.count = kept;
    }

    @Override
    public Object clone() {
        try {
            LongObjectMap copy = (LongObjectMap) super.clone();
            copy.keys = (long[]) this.keys.clone();
            copy.values = (Object[]) this.values.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot happen since the class implements Cloneable; the arrays are copied so inserts
            // and deletes on the clone leave this map alone, though the stored values themselves
            // are shared.
            throw new AssertionError(e);
        }
    }

    public void delete(long key) {
        int index = OpenItemRunnable.binarySearch(this.keys, this.count, key);
        if (index >= 0) {
            Object[] values = this.values;
            if (values[index] != TOMBSTONE) {
                // Nothing is shifted: the key stays in place so the order holds, and a later put()
                // of the same key simply overwrites the tombstone.
                values[index] = TOMBSTONE;
                this.garbage = true;
            }
        }
    }

    public void put(long key, Object value) {
        int index = OpenItemRunnable.binarySearch(this.keys, this.count, key);
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        // A negative search result is treated as the bitwise complement of the insertion point,
        // recovered here with ~.
        int i = ~index;
        int size = this.count;
        if (i < size) {
            Object[] values = this.values;
            // A tombstone at the insertion point can take the new key in place, since the key
            // falls between its neighbours and sorted order is kept.
            if (values[i] == TOMBSTONE) {
                this.keys[i] = key;
                values[i] = value;
                return;
            }
        }
        // Compaction is tried only when the arrays are full; it may free room, and the insertion
        // point must be searched again because entries moved.
        if (this.garbage && size >= this.keys.length) {
            compact();
            i = ~OpenItemRunnable.binarySearch(this.keys, this.count, key);
        }
        int newCount = this.count;
        if (newCount >= this.keys.length) {
            // Round the new capacity up to an allocation-friendly size
            int bytes = (newCount + 1) * 8;
            // Worked example: count 10 gives 88 bytes; the candidates 4, 20 and 52 are too small
            // and 116 fits, so the capacity becomes 116 / 8 = 14.
            for (int shift = 4; shift < 32; shift++) {
                int ideal = (1 << shift) - 12;
                if (bytes <= ideal) {
                    bytes = ideal;
                    break;
                }
            }
            int capacity = bytes / 8;
            long[] newKeys = new long[capacity];
            Object[] newValues = new Object[capacity];
            long[] oldKeys = this.keys;
            System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
            Object[] oldValues = this.values;
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            this.keys = newKeys;
            this.values = newValues;
        }
        // Entries from i to count - 1 move one place right to open slot i for the new pair.
        int tail = this.count - i;
        if (tail != 0) {
            long[] keys = this.keys;
            System.arraycopy(keys, i, keys, i + 1, tail);
            Object[] values = this.values;
            System.arraycopy(values, i, values, i + 1, this.count - i);
        }
        this.keys[i] = key;
        this.values[i] = value;
        this.count++;
    }

    public void clear() {
        int size = this.count;
        Object[] values = this.values;
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        // Only value slots are nulled, to release references; keys are left as they are because
        // count bounds every search.
        this.count = 0;
        this.garbage = false;
    }

    public Object getOrDefault(long key, Long defValue) {
        int index = OpenItemRunnable.binarySearch(this.keys, this.count, key);
        if (index < 0) {
            return defValue;
        }
        Object value = this.values[index];
        return value == TOMBSTONE ? defValue : value;
    }

    public long keyAt(int i) {
        if (this.garbage) {
            compact();
        }
        return this.keys[i];
    }

    public Object valueAt(int i) {
        if (this.garbage) {
            compact();
        }
        return this.values[i];
    }

    public String toString() {
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.count * 28);
        sb.append('{');
        for (int i = 0; i < this.count; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i));
            sb.append('=');
            Object value = valueAt(i);
            // A map stored inside itself prints as a marker instead of recursing without end.
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    public int size() {
        if (this.garbage) {
            compact();
        }
        return this.count;
    }

    public LongObjectMap(int initialCapacity) {
        this.garbage = false;
        if (initialCapacity == 0) {
            this.keys = OpenItemRunnable.EMPTY_LONGS;
            this.values = OpenItemRunnable.EMPTY_OBJECTS;
        } else {
            // Round the requested capacity up to an allocation-friendly size
            int bytes = initialCapacity * 8;
            // With the default of 10, 80 bytes rounds up to 116, giving a capacity of 14.
            for (int shift = 4; shift < 32; shift++) {
                int ideal = (1 << shift) - 12;
                if (bytes <= ideal) {
                    bytes = ideal;
                    break;
                }
            }
            int capacity = bytes / 8;
            this.keys = new long[capacity];
            this.values = new Object[capacity];
        }
    }
}
