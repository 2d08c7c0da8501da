package app.concurrent;

import kotlin.coroutines.CoroutineContext;

import coroutines.FileFoundCallback;
import coroutines.Interrupted;
import app.organizer.action.Continuation2;
import app.frames.CallerFrameProvider;

/**
 * Resumes completion either through an interception step or directly.
 */
public class CompressSettings extends FileFoundCallback implements CallerFrameProvider {

	public final Continuation2 completion;

	public CompressSettings(Continuation2 completion, CoroutineContext context) {
		super(context, true);
		this.completion = completion;
	}

	@Override
	public final CallerFrameProvider getCallerFrame() {
		Continuation2 current = this.completion;
		CallerFrameProvider frame;
		// The completion is exposed as the caller frame only when it can supply frames itself.
		// Otherwise null is returned.
		if(current instanceof CallerFrameProvider) {
			frame = (CallerFrameProvider)current;
		} else {
			frame = null;
		}

		return frame;
	}

	@Override
	public final boolean isCancellable() {
		return true;
	}

	@Override
	public void resumeImpl(Object state) {
		Continuation2 current = this.completion;
		// Goes through if__2.new__3 before resuming, unlike resumeDirect, which calls completion
		// at once.
		Continuation2 intercepted = kotlin.coroutines.intrinsics.if__2.new__3(current);
		Object result = Interrupted.toResult(state);
		UndeliveredKt.resumeWith(intercepted, result);
	}

	@Override
	public void resumeDirect(Object state) {
		Continuation2 current = this.completion;
		Object result = Interrupted.toResult(state);
		current.resumeWith(result);
	}
}
