/*
 * Holds one notification action: a request code, a title and a PendingIntent, each in a final
 * public field set once by the constructor.
 */
package in.fenteza.android.features.notification.push.models;

import android.app.PendingIntent;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationAction extends Object {

    public final PendingIntent pendingIntent;
    public final String title;

    public final int requestCode;

    public NotificationAction(int requestCode, String title, PendingIntent pendingIntent) {
        // A null title throws at construction; pendingIntent has no such check.
        Intrinsics.checkNotNullParameter(title, "title");
        this.requestCode = requestCode;
        this.title = title;
        this.pendingIntent = pendingIntent;
    }

}
