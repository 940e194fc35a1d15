package in.fenteza.android.core.analytics.domain.notification;

/**
 * Has no members, so any class can implement it freely.
 */
public interface NotificationHandler {
}
