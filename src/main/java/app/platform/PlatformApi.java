/*
 * Static one-line wrappers over Android text, audio, job scheduling, window cutout and media
 * session APIs; none keeps state.
 */
package app.platform;

import android.app.job.JobInfo;
import android.media.AudioManager;
import android.media.session.MediaSessionManager;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;

/** Thin wrappers around newer platform APIs. */
public abstract class PlatformApi {

  public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint t) {
    return new PrecomputedText.Params.Builder(t);
  }

  public static int getStreamMinVolume(AudioManager am) {
    // Always queries STREAM_MUSIC; no other stream can be asked for.
    return am.getStreamMinVolume(AudioManager.STREAM_MUSIC);
  }

  public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest network) {
    builder.setRequiredNetwork(network);
  }

  public static void buildParams(PrecomputedText.Params.Builder builder) {
    // The Params returned by build are neither kept nor returned.
    builder.build();
  }

  public static void setShortEdgesCutoutMode(WindowManager.LayoutParams lp) {
    lp.layoutInDisplayCutoutMode =
        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
  }

  public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams lp, int mode) {
    lp.layoutInDisplayCutoutMode = mode;
  }

  public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(
      int pid, int uid, String packageName) {
    // Parameters arrive as pid, uid, packageName, but the platform constructor takes packageName
    // first, so the order is rearranged here.
    return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
  }
}
