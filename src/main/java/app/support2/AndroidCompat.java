/*
 * Static one-line wrappers around Android framework calls for starting a foreground service,
 * building notification channels, setting job constraints, registering broadcast receivers and
 * setting a configuration's color mode. Each method passes its arguments straight to a single
 * platform call with no checks. Several of these calls do not exist on older Android releases.
 */
package app.support2;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;


public abstract class AndroidCompat {
    public static void startForegroundService(Application application, Intent intent) {
        application.startForegroundService(intent);
    }

    public static void setPublicLockscreenVisibility(NotificationChannel notificationChannel) {
        // The value 1 is Notification.VISIBILITY_PUBLIC, so the channel's notifications show in
        // full on the lock screen.
        notificationChannel.setLockscreenVisibility(1);
    }

    /**
     * Takes importance first, then id and name, and reorders them into the constructor's (id,
     * name, importance) order.
     */
    public static NotificationChannel createNotificationChannel(int i, String str, String str2) {
        return new NotificationChannel(str, str2, i);
    }

    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean z) {
        builder.setRequiresBatteryNotLow(z);
    }

    public static void registerBillingReceiver(
        Context context,
        BroadcastReceiver broadcastReceiver,
        IntentFilter intentFilter,
        int i) {
        // Only senders holding the named Play billing permission can deliver to this receiver. A
        // null scheduler runs onReceive on the main thread, and i carries the export flags.
        context.registerReceiver(broadcastReceiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, i);
    }

    public static NotificationChannel createNotificationChannelNamed(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static void registerBroadcastReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter, flags);
    }

    public static void setColorMode(Configuration config, int value) {
        // Writes the public field directly, with no check on the value.
        config.colorMode = value;
    }
}
