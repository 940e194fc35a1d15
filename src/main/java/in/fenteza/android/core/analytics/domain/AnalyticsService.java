package in.fenteza.android.core.analytics.domain;

import org.json.JSONObject;

/**
 * Interface for analytics operations.
 */
public interface AnalyticsService {

    /**
     * Track an event.
     *
     * @param eventName Name of the event to track
     * @param screenName Current screen name
     * @param userId User ID
     * @param properties Properties for the event
     */
    void trackEvent(
        String eventName,
        String screenName,
        String userId,
        JSONObject properties
    );

    /**
     * Set user properties for analytics.
     *
     * @param userId Unique user identifier
     * @param properties User properties to set
     */
    void setUserProperties(String userId, JSONObject properties);

    /**
     * Set a single user property.
     *
     * @param key Property name
     * @param value Property value
     */
    void setUserProperty2(String key, String value);

    /**
     * Set the user ID for analytics tracking.
     *
     * @param userId Unique user identifier
     */
    void setUserId2(String userId);

    /**
     * Both return nothing, so a caller cannot learn from the call itself whether pending data was
     * sent or cleared.
     */
    void flush();

    void reset();
}
