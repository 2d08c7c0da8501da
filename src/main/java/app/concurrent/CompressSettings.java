/*
 * Scoped coroutine that hands its final state to a wrapped completion continuation. On completion,
 * afterCompletion resumes that continuation through its interceptor, while afterResume resumes it
 * directly on the current thread. getCallerFrame exposes the completion as the next frame whenever
 * it supports frame lookup.
 */
package app.concurrent;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import app.frames.CallerFrameProvider;

public class CompressSettings extends AbstractCoroutine implements CallerFrameProvider {

	public final Continuation completion;

	public CompressSettings(Continuation completion, CoroutineContext context) {
		// Per AbstractCoroutine's constructor, the coroutine attaches to the parent job from the
		// context and starts out active.
		super(context, true, true);
		this.completion = completion;
	}

	@Override
	public final CallerFrameProvider getCallerFrame() {
		// Returns null when the completion cannot act as a frame, which ends the frame chain at
		// this coroutine.
		Continuation current = this.completion;
		CallerFrameProvider frame;
		if(current instanceof CallerFrameProvider) {
			frame = (CallerFrameProvider)current;
		} else {
			frame = null;
		}

		return frame;
	}

	@Override
	public final boolean isScopedCoroutine() {
		return true;
	}

	@Override
	public void afterCompletion(Object state) {
		Continuation current = this.completion;
		// Goes through intercepted() before resuming, unlike afterResume, which calls completion
		// at once.
		Continuation intercepted = IntrinsicsKt.intercepted(current);
		// recoverResult turns the completion state into a Result for the completion, carrying an
		// exceptional state as a failure.
		Object result = CompletionStateKt.recoverResult(state, current);
		// Resuming through resumeCancellableWith lets the completion's dispatcher decide where the
		// result is delivered.
		DispatchedContinuationKt.resumeCancellableWith(intercepted, result, null);
	}

	@Override
	public void afterResume(Object state) {
		Continuation current = this.completion;
		Object result = CompletionStateKt.recoverResult(state, current);
		// The result is delivered synchronously on the calling thread, with no dispatch step.
		current.resumeWith(result);
	}
}
