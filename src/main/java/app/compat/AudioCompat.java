package app.compat;

import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.view.View;

/**
 * Обёртки над вызовами audio- и View-API:
 * - setHapticChannelsMuted
 * - setOffloadedPlayback
 * - setAllowedCapturePolicy
 * - View.setTransitionVisibility
 */
public abstract class AudioCompat {

    /** Отключает вибро-каналы в AudioAttributes.Builder. */
    public static void muteHapticChannels(AudioAttributes.Builder builder) {
        // Haptic channels stay silent for sounds built with this builder.
        builder.setHapticChannelsMuted(true);
    }

    /** Включает/выключает offloaded playback для AudioTrack.Builder. */
    public static void enableOffloadedPlayback(AudioTrack.Builder builder, boolean on) {
        builder.setOffloadedPlayback(on);
    }

    /** Политика захвата: ALLOW_CAPTURE_BY_ALL — захват разрешён всем. */
    public static void restrictCapturePolicy(AudioAttributes.Builder builder) {
        // Allows every app to capture the audio, despite the method name.
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }

    /**
     * The visibility value is passed to the view unchanged.
     */
    public static void applyTransitionVisibility(int visibility, View itemView) {
        itemView.setTransitionVisibility(visibility);
    }
}
