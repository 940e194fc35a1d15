/*
 * Turns a failed storage upload into an error report for the upload observer. On failure it checks
 * its fields and the exception for null. It then reports a GCP_UPLOAD_FAIL error of type
 * VIDEO_UPLOAD, built by VideoUploader.buildErrorResult. VideoUploader.uploadFile creates one
 * instance per upload task, holding that call's observer and uploader.
 */
package in.fenteza.library.videocompression;

import com.google.android.gms.tasks.OnFailureListener;

import in.fenteza.android.features.home.UploadInterruptObserver;
import in.fenteza.library.videocompression.data.MediaProcessError;
import in.fenteza.library.videocompression.data.MediaProcessType;

import kotlin.jvm.internal.Intrinsics;

public final class UploadFailureListener implements OnFailureListener {

    /**
     * Fixed at VIDEO_UPLOAD, the same type uploadFile passes to its progress and success
     * callbacks.
     */
    public final MediaProcessType mediaProcessType = MediaProcessType.VIDEO_UPLOAD;

    public final UploadInterruptObserver listener;

    public final VideoUploader owner;

    public UploadFailureListener(UploadInterruptObserver listener, VideoUploader owner) {
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception throwable) {
        UploadInterruptObserver listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        VideoUploader owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        MediaProcessType processType = this.mediaProcessType;
        Intrinsics.checkNotNullParameter(processType, "$mediaProcessType");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        listener.onUploadInterrupted(VideoUploader.buildErrorResult(
                processType,
                MediaProcessError.GCP_UPLOAD_FAIL,
                new androidx.concurrent.futures.b(6,
                        "gcp upload failed \n video-size - " + retrofit2.a.h
                                + ".getMediaSizeInMB(context, fileUri) }",
                        throwable)));
    }

}
