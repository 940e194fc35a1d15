package in.fenteza.android.features.notification.domain.repository;

/**
 * Declares no members.
 */
public interface NotificationRepository {

}
