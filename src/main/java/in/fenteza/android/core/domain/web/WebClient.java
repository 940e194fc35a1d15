package in.fenteza.android.core.domain.web;

/**
 * The web session's cookie jar, as the app reads and writes it.
 */
public interface WebClient {

    /**
     * maxAge counts days; null makes a session cookie.
     */
    void setCookie(String key, Object value, Integer maxAge);

    default void setCookie(String key, Object value) {
        setCookie(key, value, null);
    }

    String getCookie(String key);

    String getUserName();

    Long getUserId();
}
