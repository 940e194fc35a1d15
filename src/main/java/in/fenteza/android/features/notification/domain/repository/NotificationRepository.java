package in.fenteza.android.features.notification.domain.repository;

import java.util.LinkedHashMap;

/**
 * The stored notification tags, each with the id of the notification shown for it.
 */
public interface NotificationRepository {

    LinkedHashMap<String, Integer> getNotificationTags();
}
