package in.fenteza.android.features.notification.push.models;

import android.app.PendingIntent;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationModel {
    public final int notificationId;
    public final PendingIntent pendingIntent;
    public final String title;

    /**
     * title is checked for null before any field is set; pendingIntent is not.
     */
    public NotificationModel(int i, String title, PendingIntent pendingIntent) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.notificationId = i;
        this.title = title;
        this.pendingIntent = pendingIntent;
    }
}
