/*
 * Holds a fixed width and height and leaves size-ready handling to subclasses via onSizeReady.
 */
package app.request;

import sqlite.callback.SizeReadyCallback;

public abstract class SizeRequest {
	public final int width;
	public final int height;

	public SizeRequest(int width, int height) {
		this.width = width;
        this.height = height;
	}

	public abstract void onSizeReady(SizeReadyCallback cb);
}
