/*
 * Static helpers that create NotificationChannel objects at high or default importance and toggle
 * their lights, vibration and sound, plus a wrapper that registers a receiver. Each helper changes
 * only the channel it is given; none of them registers a channel with the system.
 */
package in.fenteza.android.features.notification.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class NotificationChannelFactory {

    // No-op step run before each channel is created.
    public static void ensureChannelSupport() {
    }

    public static NotificationChannel createHighChannel(
            String channelId,
            CharSequence label
    ) {
        // NotificationChannel exists only from API 26, so callers must check the SDK level before
        // they use any of these constructors.
        return new NotificationChannel(channelId, label, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createDefaultChannel(
            String channelId,
            CharSequence label
    ) {
        return new NotificationChannel(channelId, label, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void enableLights(
            NotificationChannel channel
    ) {
        channel.enableLights(true);
    }

    public static void enableVibration(
            NotificationChannel channel
    ) {
        channel.enableVibration(true);
    }

    public static void disableVibration(
            NotificationChannel channel
    ) {
        channel.enableVibration(false);
    }

    public static void silenceChannel(
            NotificationChannel channel
    ) {
        // A null sound URI and null attributes leave the channel silent, while its vibration and
        // lights stay as set.
        channel.setSound(null, null);
    }

    public static Intent registerNotificationReceiver(
            Context context,
            android.content.BroadcastReceiver receiver,
            IntentFilter filter
    ) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver; the Intent
        // returned is the matching sticky broadcast, or null if there is none.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    /**
     * Same as createHighChannel, but it takes the label as a String.
     */
    public static NotificationChannel createHighChannelWithLabel(String channelId, String label) {
        return new NotificationChannel(channelId, label, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createDefaultChannelWithLabel(String channelId, String label) {
        return new NotificationChannel(channelId, label, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
