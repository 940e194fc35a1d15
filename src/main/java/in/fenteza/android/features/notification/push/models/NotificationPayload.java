/*
 * Bundles a notification id, its title text and a PendingIntent into one value whose fields are
 * fixed at construction; only the title is null-checked, so the intent may be null.
 */
package in.fenteza.android.features.notification.push.models;

import android.app.PendingIntent;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationPayload {

    public final int notificationId;

    public final String title;

    public final PendingIntent pendingIntent;

    public NotificationPayload(int notificationId, String title, PendingIntent pendingIntent) {
        // Throws before any field is assigned when title is null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.notificationId = notificationId;
        this.title = title;
        this.pendingIntent = pendingIntent;
    }

}
