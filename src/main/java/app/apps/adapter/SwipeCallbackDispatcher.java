/*
 * Item animator that skips add animations: each mode branch reports the add as finished at once
 * and returns false, so no pending animation is scheduled.
 */
package app.apps.adapter;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public final class SwipeCallbackDispatcher extends DefaultItemAnimator {
	public final int mode;
	
	public SwipeCallbackDispatcher(int i) {
		mode = i;
	}

	@Override
	public final boolean animateAdd(RecyclerView.ViewHolder item) {
		switch (mode) {
			case 0: dispatchAddFinished(item); return false;
			case 1: dispatchAddFinished(item); return false;
			case 2: dispatchAddFinished(item); return false;
			default: dispatchAddFinished(item); return false;
		}
	}
}
