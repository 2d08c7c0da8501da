/*
 * Growable bit set stored as a chain of 64-bit words: each node holds bits 0 to 63 and its next
 * node holds the positions from 64 upward. The chain supports setting, clearing and reading bits,
 * inserting or removing a bit with every higher bit shifting by one, and counting set bits below a
 * position. Inserts and removes carry the boundary bit between neighbouring words recursively. The
 * class is also a RemoteCall: there, bits and next are passed to the client's zzq as arguments
 * instead of being used as a chain.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public final class NestedBitSet implements RemoteCall {
    /**
     * In toString, type 1 prints the whole chain; in the one-argument constructor, type 3 makes
     * next an ArrayList.
     */
    public final int type;
    public long bits;
    /**
     * Holds the following word for bit operations, a PendingIntent for accept, or an ArrayList for
     * type 3; each use casts it to the type it expects.
     */
    public Object next;

    public NestedBitSet(int type, long c, Object n) {
        this.type = type;
        bits = c;
        next = n;
    }

    @Override
    public void accept(Object o, Object o1) throws RemoteException {
        zzaz client = (zzaz) o;
        TaskCompletionSource source = (TaskCompletionSource) o1;
        // The task completes with null as soon as the client call returns without throwing.
        client.zzq(this.bits, (PendingIntent) this.next);
        source.setResult(null);
    }

    public void insertBit(int pos, boolean value) {
        // Positions of 64 or more recurse into the next word with 64 subtracted, creating that
        // word if needed.
        if (pos >= 64) {
            ensureNext();
            ((NestedBitSet) next).insertBit(pos - 64, value);
        } else {
            long bits = this.bits;
            // The insertion shifts out the top bit, so it must carry into bit 0 of the next word.
            boolean flag = (bits & Long.MIN_VALUE) != 0;
            long mask = (1L << pos) - 1;
            // Bits at and above pos move up one while lower bits stay: 0b1011 with pos 2 becomes
            // (0b1000<<1)|0b11 = 0b10011, which frees bit 2.
            this.bits = (bits & ~mask) << 1 | (bits & mask);
            if (value) {
                setBit(pos);
            } else {
                clearBit(pos);
            }
            // If a next word exists, the carry is pushed into it even when false, so its contents
            // shift too; a false carry with no next word creates nothing.
            if (flag || next != null) {
                ensureNext();
                ((NestedBitSet) next).insertBit(0, flag);
            }
        }
    }

    public boolean removeBit(int pos) {
        if (pos >= 64) {
            // Removing past the end of the chain grows it with an empty word and returns false.
            ensureNext();
            return ((NestedBitSet) this.next).removeBit(pos - 64);
        }
        long mask = 1L << pos;
        long b = this.bits;
        boolean val = (b & mask) != 0;
        this.bits = b & ~mask;
        b = mask - 1;
        // Bits below pos stay and higher bits shift down one; a zero bit rotates into bit 63,
        // ready for the carry. For example, 0b10110 with pos 1 becomes 0b1010.
        this.bits = b & this.bits | Long.rotateRight(~b & this.bits, 1);
        NestedBitSet nested = (NestedBitSet) this.next;
        if (nested != null) {
            // The next word's bit 0 moves into this word's top bit, and then that word removes its
            // own bit 0, so the whole chain shifts down.
            if (nested.getBit(0)) {
                setBit(63);
            }
            ((NestedBitSet) this.next).removeBit(0);
        }
        return val;
    }

    /**
     * Counts the set bits at positions below pos across the whole chain.
     */
    public int cardinalityBelow(int pos) {
        NestedBitSet nested = (NestedBitSet) this.next;
        if (nested == null) {
            // With no next word all bits live here, so any pos of 64 or more counts the whole
            // word; this branch also keeps 1L<<pos from wrapping.
            if (pos >= 64) {
                return Long.bitCount(bits);
            }
            // For example, bits 0b1101 with pos 3 masks to 0b101, giving 2.
            return Long.bitCount(bits & ((1L << pos) - 1));
        } else if (pos < 64) {
            return Long.bitCount(bits & ((1L << pos) - 1));
        } else {
            // The whole of this word counts, plus the set bits below pos-64 in the rest of the
            // chain.
            int c = nested.cardinalityBelow(pos - 64);
            return Long.bitCount(bits) + c;
        }
    }

    public void clear() {
        bits = 0L;
        NestedBitSet nested = (NestedBitSet) this.next;
        if (nested != null) {
            nested.clear();
        }
    }

    public void clearBit(int pos) {
        // Unlike setBit, clearing past the chain does not grow it, since words created later start
        // at zero.
        if (pos >= 64) {
            NestedBitSet nested = (NestedBitSet) this.next;
            if (nested != null) {
                nested.clearBit(pos - 64);
            }
        } else {
            bits &= ~(1L << pos);
        }
    }

    public void ensureNext() {
        // The new word is type 1, so toString follows the chain through it.
        if ((NestedBitSet) next == null) {
            next = new NestedBitSet(1);
        }
    }

    public void setBit(int pos) {
        if (pos >= 64) {
            ensureNext();
            ((NestedBitSet) this.next).setBit(pos - 64);
        } else {
            bits |= 1L << pos;
        }
    }

    @Override
    public String toString() {
        String s;
        switch (type) {
            case 1:
                if (next == null) {
                    s = Long.toBinaryString(bits);
                } else {
                    // Higher words print first, separated by xx, so the output reads from the
                    // highest bit down; toBinaryString drops each word's leading zeros.
                    s = ((NestedBitSet) next).toString() + "xx" + Long.toBinaryString(bits);
                }
                return s;
            default:
                return super.toString();
        }
    }

    public boolean getBit(int pos) {
        if (pos >= 64) {
            // Reading past the chain allocates zero words, so the result is false but the chain
            // grows.
            ensureNext();
            return ((NestedBitSet) next).getBit(pos - 64);
        }
        return (bits & (1L << pos)) != 0;
    }

    public NestedBitSet(int type) {
        this.type = type;
        // Type 3 puts an ArrayList in next; other types start as a single zero word with no chain.
        switch (type) {
            case 3:
                next = new ArrayList();
                return;
            default:
                bits = 0L;
                return;
        }
    }
}
