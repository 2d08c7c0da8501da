package app.apps.adapter;

import androidx.recyclerview.widget.A_2;

public final class SwipeCallbackDispatcher extends androidx.recyclerview.widget.break__2 {
	public final int mode;
	
	public SwipeCallbackDispatcher(int i) {
		mode = i;
	}

	/**
	 * Every mode makes the same call and returns false, so mode does not change the outcome.
	 */
	@Override
	public final boolean break__3(A_2 item) {
		switch (mode) {
			case 0: new__3(item); return false;
			case 1: new__3(item); return false;
			case 2: new__3(item); return false;
			default: new__3(item); return false;
		}
	}
}
