/*
 * Receives TransformationListener callbacks for one source video and turns them into uploads or UI
 * updates. Progress is scaled and posted to the main view model through a coroutine. Completion
 * uploads the transcoded target file through VideoUploader.uploadFile. An error either uploads the
 * original source when it is at most 6000000 bytes, or reports a VIDEO_NOT_SUPPORTED compression
 * error to the observer. processState goes unchanged into every upload call.
 */
package in.fenteza.library.videocompression;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import com.bumptech.glide.load.resource.bitmap.v;
import com.linkedin.android.litr.TransformationListener;
import com.linkedin.android.litr.analytics.TrackTransformationInfo;

import in.fenteza.android.features.home.MainActivityViewModel;
import in.fenteza.android.features.home.UploadInterruptObserver;
import in.fenteza.android.features.home.UploadProgressCoroutine;

import in.fenteza.library.videocompression.data.MediaProcessError;
import in.fenteza.library.videocompression.data.MediaProcessType;
import in.fenteza.library.videocompression.media.TargetMedia;

import fenteza.android.transcoder.media.SourceMedia;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import timber.log.Timber;

/**
 * One instance serves one transformation; all five fields are set once in the constructor and are
 * final.
 */
public final class MediaProcessorListener implements TransformationListener {

    public final UploadInterruptObserver listener;

    public final SourceMedia sourceMedia;

    public final VideoUploader uploader;

    public final TargetMedia targetMedia;

    /**
     * Passed to VideoUploader.uploadFile, where only 1 starts an upload and 0 throws.
     */
    public final int processState;

    public MediaProcessorListener(UploadInterruptObserver listener, SourceMedia sourceMedia,
                                  VideoUploader uploader, TargetMedia targetMedia, int processState) {
        this.listener = listener;
        this.sourceMedia = sourceMedia;
        this.uploader = uploader;
        this.targetMedia = targetMedia;
        this.processState = processState;
    }

    /**
     * The throwable is used only in the error branch. Example: a 5000000-byte source is uploaded
     * from source.uri() instead of the target file, so the observer gets no compression error. A
     * 7000000-byte source is reported as VIDEO_NOT_SUPPORTED.
     */
    @Override
    public final void onError(String id, Throwable throwable, List<TrackTransformationInfo> trackTransformationInfos) {
        Intrinsics.checkNotNullParameter(id, "id");
        Timber.e("%s", id);
        SourceMedia source = this.sourceMedia;
        long size = source.size;
        UploadInterruptObserver observer = this.listener;
        VideoUploader uploader = this.uploader;
        // Small sources are uploaded as they are when compression fails
        if (size <= 6000000L) {
            VideoUploader.uploadFile(uploader, this.targetMedia.fileName, source.uri(), this.processState, observer);
        } else {
            // The error names VIDEO_COMPRESSION as the failing step, and its text ends with the
            // source's size description.
            observer.onUploadInterrupted(VideoUploader.buildErrorResult(
                    MediaProcessType.VIDEO_COMPRESSION,
                    MediaProcessError.VIDEO_NOT_SUPPORTED,
                    new androidx.concurrent.futures.b(4,
                            "onError called while video compressing \n video-size - ".concat(source.sizeDescription()),
                            throwable)));
        }
    }

    /**
     * Starting needs no action; only the id is checked to be non-null.
     */
    @Override
    public final void onStarted(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
    }

    @Override
    public final void onProgress(String id, float progress) {
        Intrinsics.checkNotNullParameter(id, "id");
        // progress is multiplied by 50 before rounding, so 0.5 gives 25 and 1.0 gives 50.
        int m = kotlin.math.MathKt.roundToInt(progress * 50f);
        // Each progress update builds a new value tagged VIDEO_COMPRESSION and launches its own
        // coroutine, so frequent updates start many short coroutines.
        v info = new v(MediaProcessType.VIDEO_COMPRESSION, null, null, 6);
        MainActivityViewModel viewModel = this.listener.viewModel;
        // The coroutine runs in the view model's scope, so it is cancelled when that view model is
        // cleared.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(viewModel),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new UploadProgressCoroutine(viewModel, m, info, null));
    }

    /**
     * Uploads the transcoded output, not the source: the target file becomes a file Uri and is
     * sent under the target's file name.
     */
    @Override
    public final void onCompleted(String id, List<TrackTransformationInfo> trackTransformationInfos) {
        Intrinsics.checkNotNullParameter(id, "id");
        Timber.tag("MediaProcessor").e("%s", id);
        TargetMedia targetMedia = this.targetMedia;
        String mediaName = targetMedia.fileName;
        Uri fromFile = Uri.fromFile(targetMedia.file);
        Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(targetMedia.file)");
        int state = this.processState;
        UploadInterruptObserver observer = this.listener;
        VideoUploader.uploadFile(this.uploader, mediaName, fromFile, state, observer);
    }

    /**
     * A cancelled transformation starts no upload and reports nothing to the observer.
     */
    @Override
    public final void onCancelled(String id, List<TrackTransformationInfo> trackTransformationInfos) {
        Intrinsics.checkNotNullParameter(id, "id");
    }

}
