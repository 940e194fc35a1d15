package in.fenteza.android.features.notification.push.models;

import android.app.PendingIntent;

import com.google.firebase.crashlytics.internal.common.t;

public final class NotificationModel {
    public final int notificationId;
    public final PendingIntent pendingIntent;
    public final String title;

    /**
     * title is passed to t.i before any field is set; pendingIntent is not.
     */
    public NotificationModel(int i, String title, PendingIntent pendingIntent) {
        t.i(title, "title");
        this.notificationId = i;
        this.title = title;
        this.pendingIntent = pendingIntent;
    }
}
