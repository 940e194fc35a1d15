/*
 * Reacts to an interrupted upload by reading a nested failure value from the result. It logs the
 * failure's cause at ERROR and posts a MediaProcessInfo to the view model's upload status. That
 * MediaProcessInfo carries a javascript:uploadingInterupted(...) call with the error text, type 1
 * and the result's MediaProcessType.
 */
package in.fenteza.android.features.home;

import com.bumptech.glide.load.resource.bitmap.v;
import com.facebook.internal.l;

import in.fenteza.android.utils.MediaProcessInfo;

import in.fenteza.library.videocompression.data.MediaProcessError;
import in.fenteza.library.videocompression.data.MediaProcessType;

import logcat.LogPriority;
import logcat.LogcatKt;
import logcat.LogcatLogger;

import org.json.JSONObject;

public final class UploadInterruptObserver {

    public final MainActivityViewModel viewModel;

    public UploadInterruptObserver(MainActivityViewModel mainActivityViewModel) {
        this.viewModel = mainActivityViewModel;
    }

    public final void onUploadInterrupted(v result) {
        v failure = (v) result.c_2;

        // When c_2 is null, nothing is logged or posted.
        if (failure != null) {
            LogPriority priority = LogPriority.ERROR;
            LogcatLogger logger = LogcatLogger.Companion.getLogger();
            if (logger.isLoggable(priority)) {
                String tag = LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this);
                Throwable cause = (Throwable) failure.c_2;
                // A failure without a Throwable still logs, with an empty message.
                logger.log(priority, tag, cause != null ? l.d(cause) : "");
            }
            // String.valueOf uses the error's toString, with "null" for a missing error, and quote
            // turns it into a JavaScript string literal.
            this.viewModel.getUploadStatus().postValue(new MediaProcessInfo("javascript:uploadingInterupted(" + JSONObject.quote(String.valueOf((MediaProcessError) failure.d_2)) + ");", 1, (MediaProcessType) result.d_2));
        }
    }
}
