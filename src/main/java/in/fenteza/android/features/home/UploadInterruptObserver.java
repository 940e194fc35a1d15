package in.fenteza.android.features.home;

import com.bumptech.glide.load.resource.bitmap.v;
import com.facebook.internal.l;
import com.google.android.gms.dynamite.f;

import in.fenteza.android.utils.MediaProcessInfo;

import in.fenteza.library.videocompression.data.MediaProcessError;
import in.fenteza.library.videocompression.data.MediaProcessType;

import org.json.JSONObject;

public final class UploadInterruptObserver {

    public final MainActivityViewModel viewModel;

    public UploadInterruptObserver(MainActivityViewModel mainActivityViewModel) {
        this.viewModel = mainActivityViewModel;
    }

    public final void onUploadInterrupted(v result) {
        v failure = (v) result.c_2;

        if (failure != null) {
            logcat.a priority = logcat.a.ERROR;
            logcat.c logger = logcat.b.b;
            if (logger.e(priority)) {
                String tag = f.D(this);
                Throwable cause = (Throwable) failure.c_2;
                logger.a(priority, tag, cause != null ? l.d(cause) : "");
            }
            this.viewModel.uploadStatus.j(new MediaProcessInfo("javascript:uploadingInterupted(" + JSONObject.quote(String.valueOf((MediaProcessError) failure.d_2)) + ");", 1, (MediaProcessType) result.d_2));
        }
    }
}
