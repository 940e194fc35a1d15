/*
 * Times how long a WebView takes to load a page. onPageStarted records the URL and a nanosecond
 * timestamp in the shared fields. onPageFinished runs only when the finished URL equals the
 * recorded one; it subtracts the two timestamps and logs the result in milliseconds at DEBUG. A
 * later start overwrites both fields, so only the most recent navigation is timed.
 */
package in.fenteza.android.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class PageTimingWebViewClient extends WebViewClient {
    public String currentUrl;
    public Long navigationStartTime;
    public final boolean enabled;

    public PageTimingWebViewClient(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // Set to true unconditionally, so both callbacks always record and log.
        enabled = true;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // Only log when the finished page is the one whose start was recorded
        if (enabled && kotlin.jvm.internal.Intrinsics.areEqual(currentUrl, url)) {
            Long finishTime = System.nanoTime();
            Long startTime = navigationStartTime;
            kotlin.jvm.internal.Intrinsics.checkNotNull(startTime);
            // Elapsed nanoseconds; integer division by 1,000,000 truncates to milliseconds, e.g.
            // 2,499,999,999 ns is logged as 2499 ms.
            long navigationEndTime = finishTime - startTime;
            logcat.LogPriority level = logcat.LogPriority.DEBUG;
            logcat.LogcatLogger logger = logcat.LogcatLogger.Companion.getLogger();
            if (logger.isLoggable(level)) {
                logger.log(level, "WebViewClient", "Time taken to load " + currentUrl + " is " + (navigationEndTime / 1000000) + "(ms)");
            }
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        if (enabled) {
            // Redirects and new navigations replace this URL, so a finish for an earlier URL no
            // longer matches and is not logged.
            currentUrl = url;
            navigationStartTime = System.nanoTime();
        }
    }
}
