// Stand-in for RxFFmpeg's progress item (io.microshow.rxffmpeg, not served by the Maven registry
// here): what RxFFmpegInvoke emits while ffmpeg runs, or once when the run was stopped by exit().
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {
    public final boolean cancelled;
    /** Percent of the input's duration done, 0 to 100. */
    public final int progress;
    /** Position reached in the input, in milliseconds. */
    public final long progressTime;

    RxFFmpegProgress(boolean cancelled, int progress, long progressTime) {
        this.cancelled = cancelled;
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
