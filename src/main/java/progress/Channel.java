package progress;

/**
 * Told when an indicator's animation has finished.
 */
public interface Channel {
	void onAnimationFinished();
}
