package in.fenteza.android.core.analytics.domain.notification;

import android.os.Build;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class TimestampFormatter {

    /**
     * Formats an epoch millis timestamp into an ISO 8601 UTC string.
     * Uses java.time on API 26+ and falls back to SimpleDateFormat in UTC for lower APIs.
     */
    public static String formatIsoTimestamp(long epochMillis) {
        // Here output keeps milliseconds when nonzero (1500 ms ends in ":01.500Z"); the fallback
        // always drops them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Instant.ofEpochMilli(epochMillis).toString();
        }

        // Locale.US keeps ASCII digits whatever the device locale.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(epochMillis));
    }
}
