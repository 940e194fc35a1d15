/*
 * Handles failed Play services tasks from the main screen, with kind choosing the response. Kind 0
 * lets the user resolve a resolvable failure through a system dialog and then tells the page. Kind
 * 1 logs a failed SMS listener start under the activity's tag. Any other kind logs an anonymous
 * sign-in failure under a fixed tag.
 */
package in.fenteza.android.features.home;

import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.tasks.OnFailureListener;

import logcat.LogPriority;
import logcat.LogcatKt;
import logcat.LogcatLogger;

public final class MainFailureListener implements OnFailureListener {
    public final int kind;
    public final MainActivity activity;

    public MainFailureListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception e) {
        // Both logging branches use ERROR priority and check isLoggable first, so the message
        // string is only built when the logger will emit it.
        LogPriority priority = LogPriority.ERROR;
        switch (kind) {
            case 0:
                {
                    // Ask the user to resolve the failure, e.g. turn on location
                    if (e instanceof com.google.android.gms.common.api.ResolvableApiException) {
                        try {
                            PendingIntent resolution = ((com.google.android.gms.common.api.ResolvableApiException) e).getResolution();
                            if (resolution != null) {
                                // The outcome returns to the activity under GPS_SETTINGS_REQUEST;
                                // no fill-in intent is passed, and the flags and mask are zero.
                                this.activity.startIntentSenderForResult(resolution.getIntentSender(), MainActivity.GPS_SETTINGS_REQUEST, null, 0, 0, 0);
                            }
                            // Script runner kind 6 reaches that class's default branch, which
                            // calls viewedGpsOff on the page.
                            activity.webView.post(new WebViewScriptRunner(activity, 6));
                        } catch (final IntentSender.SendIntentException exception) {
                            // If sending the intent throws, the post above is skipped, so the page
                            // is not told.
                            exception.printStackTrace();
                        }
                    }
                    return;
                }
            case 1:
                {
                    LogcatLogger logger = LogcatLogger.Companion.getLogger();
                    if (logger.isLoggable(priority)) {
                        String tag = LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(activity);
                        logger.log(priority, tag, "on Failure for startSMSListener ".concat(com.facebook.internal.l.d(e)));
                    }
                    return;
                }
            default:
                {
                    LogcatLogger logger = LogcatLogger.Companion.getLogger();
                    if (logger.isLoggable(priority)) {
                        logger.log(priority, "TAG", "signInAnonymously:FAILURE".concat(com.facebook.internal.l.d(e)));
                    }
                    return;
                }
        }
    }
}
