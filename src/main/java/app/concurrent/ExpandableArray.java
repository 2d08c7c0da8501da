/*
 * Growable array of atomically accessed slots. Reads past the end return null, and writes past the
 * end replace the whole backing array with a larger copy.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicReferenceArray;

import org.jetbrains.annotations.NotNull;

import scheduler.ConfigCache;

public final class ExpandableArray {

	@NotNull
	private volatile AtomicReferenceArray<Object> array;

	public final Object getItem(int index) {
		AtomicReferenceArray current = this.array;
		int length = current.length();
		Object item;
		// Indexes at or beyond the current length return null instead of throwing. A negative
		// index still reaches get and throws.
		if(index < length) {
			item = current.get(index);
		} else {
			item = null;
		}

		return item;
	}

	public final int getSize() {
		return this.array.length();
	}

	public final void putItem(int index, ConfigCache value) {
		AtomicReferenceArray current = this.array;
		int length = current.length();
		if(index < length) {
			current.set(index, value);
		} else {
			// Grows to at least double the length, or to index + 1 if that is larger. With length
			// 4, index 5 gives size 8, while index 9 gives size 10.
			int required = index + 1;
			int newSize = length * 2;
			if(required >= newSize) {
				newSize = required;
			}

			AtomicReferenceArray grown = new AtomicReferenceArray(newSize);

			for(int i = 0; i < length; ++i) {
				grown.set(i, current.get(i));
			}

			grown.set(index, value);
			// The new array is published only after every old slot and the new value are copied
			// in, so readers never see a partly filled array.
			this.array = grown;
		}
	}

	public ExpandableArray(int initialLength) {
		AtomicReferenceArray initial = new AtomicReferenceArray(initialLength);
		this.array = initial;
	}

}
