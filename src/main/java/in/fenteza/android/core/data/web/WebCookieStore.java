package in.fenteza.android.core.data.web;

import android.webkit.CookieManager;

import in.fenteza.android.core.domain.web.WebClient;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.text.n;
import kotlin.text.p;

public final class WebCookieStore implements WebClient {

    /**
     * Used as the CookieManager URL for every read and write, so all cookies here belong to this
     * one domain.
     */
    public final String domain;

    public WebCookieStore(String domain) {
        super();
        this.domain = domain;

    }

    /**
     * maxAge counts days, not seconds. With null the cookie has no expires attribute and lasts
     * only for the browser session.
     */
    public void setCookie2(String key, Object value, Integer maxAge) {

        if (maxAge == null) {
            String cookie = key + "=" + String.valueOf(value);
            CookieManager.getInstance().setCookie(this.domain, cookie);
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                "EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US
            );
            // Formatted in UTC so the literal GMT label holds; at UTC+5:30 local midnight prints
            // as 18:30 the day before.
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Calendar calendar = Calendar.getInstance();
            // Calendar fields 11 to 14 are hour of day, minute, second and millisecond; hour 24
            // rolls over to the next local midnight.
            calendar.set(11, 24);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            // Field 5 is day of month. Called at any hour on day D with maxAge 2, this expires at
            // local midnight starting day D+3; maxAge 0 gives the coming midnight.
            calendar.add(5, maxAge);
            String expires = dateFormat.format(calendar.getTime());
            String cookie = key + "=" + String.valueOf(value) + "; expires=" + expires;
            CookieManager.getInstance().setCookie(this.domain, cookie);
        }

    }

    public String getCookie2(String key) {

        String cookie = CookieManager.getInstance().getCookie(this.domain);

        // No cookie string for the domain means the key is treated as absent.
        if (cookie == null) {
            return null;
        } else if (!p.Q(cookie, key + "=")) {
            return null;
        }

        String value = (String) p.r0(
            (CharSequence) p.r0(
                cookie, new String[]{key + "="}, 0, 6
            ).get(1), new String[]{";"}, 0, 6
        ).get(0);

        // "null", "undefined" and empty values count as missing
        return !io.sentry.transport.b.c(value, "null") && !io.sentry.transport.b.c(value, "undefined")
            && value.length() != 0 ? value : null;

    }

    public Integer getBucketId() {
        String value = getCookie2("bucketId");
        return value != null ? n.N(value) : null;
    }

    public Long getUserId() {
        String value = getCookie2("fentezaUserId");
        // Long.parseLong throws NumberFormatException if the stored value is not a whole number.
        return value != null ? Long.valueOf(Long.parseLong(value)) : null;
    }

    public String getUserName() {
        return getCookie2("userName");
    }

    public String getUserPhone() {
        return getCookie2("userPhone");
    }

}
