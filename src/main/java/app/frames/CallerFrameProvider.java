package app.frames;

/**
 * Each frame returns another provider, so callers can walk frames one at a time.
 */
public interface CallerFrameProvider {
	
    /** Returns the frame of the caller. */
	public CallerFrameProvider getCallerFrame();
	
}
