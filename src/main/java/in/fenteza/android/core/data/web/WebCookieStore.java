/*
 * Reads and writes cookies for one fixed domain through Android's CookieManager. setCookie writes
 * key=value, adding an expires date when maxAge is given. getCookie pulls one value out of the
 * domain's cookie string, and the typed getters build on it.
 */
package in.fenteza.android.core.data.web;

import android.webkit.CookieManager;

import in.fenteza.android.core.domain.web.WebClient;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebCookieStore implements WebClient {

    public final String domain;

    public WebCookieStore(String domain) {
        super();
        this.domain = domain;

    }

    @Override
    public void setCookie(String key, Object value, Integer maxAge) {

        if (maxAge == null) {
            String cookie = key + "=" + String.valueOf(value);
            CookieManager.getInstance().setCookie(this.domain, cookie);
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                "EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US
            );
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Calendar calendar = Calendar.getInstance();
            // Fields 11 to 14 are hour of day, minute, second and millisecond, and 5 is day of
            // month. Hour 24 rolls over to the next midnight in the device's time zone, and maxAge
            // then counts whole days. Example: at 10:15 on the 3rd with maxAge 2, the time becomes
            // 00:00 on the 4th and then 00:00 on the 6th, which the formatter writes in GMT.
            calendar.set(11, 24);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            calendar.add(5, maxAge);
            String expires = dateFormat.format(calendar.getTime());
            String cookie = key + "=" + String.valueOf(value) + "; expires=" + expires;
            CookieManager.getInstance().setCookie(this.domain, cookie);
        }

    }

    @Override
    public String getCookie(String key) {

        String cookie = CookieManager.getInstance().getCookie(this.domain);

        if (cookie == null) {
            return null;
        } else if (!StringsKt.contains(cookie, key + "=", false)) {
            return null;
        }

        // Takes the text after the first "key=" up to the next semicolon. For "a=1; userName=Bo;
        // b=2" and key userName, the first split gives "Bo; b=2" and the second gives "Bo".
        String value = StringsKt.split(
            StringsKt.split(
                cookie, new String[]{key + "="}, false, 0
            ).get(1), new String[]{";"}, false, 0
        ).get(0);

        // "null", "undefined" and empty values count as missing
        return !Intrinsics.areEqual(value, "null") && !Intrinsics.areEqual(value, "undefined")
            && value.length() != 0 ? value : null;

    }

    public Integer getBucketId() {
        String value = getCookie("bucketId");
        return value != null ? StringsKt.toIntOrNull(value) : null;
    }

    @Override
    public Long getUserId() {
        String value = getCookie("fentezaUserId");
        // Unlike getBucketId, non-numeric text makes parseLong throw instead of returning null.
        return value != null ? Long.valueOf(Long.parseLong(value)) : null;
    }

    @Override
    public String getUserName() {
        return getCookie("userName");
    }

    public String getUserPhone() {
        return getCookie("userPhone");
    }

}
