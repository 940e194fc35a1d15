package in.fenteza.android.core.analytics.domain.notification;

/**
 * Records a push notification metric event.
 */
public interface NotificationHandler {
    void sendPushNotificationEvent(PushNotificationEvent event);
}
