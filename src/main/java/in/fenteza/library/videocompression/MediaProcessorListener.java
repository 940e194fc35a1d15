package in.fenteza.library.videocompression;

import android.net.Uri;

import com.bumptech.glide.load.resource.bitmap.v;
import com.facebook.internal.p0;
import com.linkedin.android.litr.f;

import in.fenteza.android.features.home.MainActivityViewModel;
import in.fenteza.android.features.home.UploadInterruptObserver;
import in.fenteza.android.features.home.UploadProgressCoroutine;

import in.fenteza.library.videocompression.data.MediaProcessError;
import in.fenteza.library.videocompression.data.MediaProcessType;
import in.fenteza.library.videocompression.media.TargetMedia;

import fenteza.android.transcoder.media.SourceMedia;

import io.sentry.e1;
import io.sentry.transport.b;

/**
 * Routes transcoder callbacks for one source: on success the output is uploaded, and on failure
 * there is a fallback upload or an error.
 */
public final class MediaProcessorListener implements f {

    public final UploadInterruptObserver listener;

    public final SourceMedia sourceMedia;

    public final VideoUploader uploader;

    public final TargetMedia targetMedia;

    public final int processState;

    public MediaProcessorListener(UploadInterruptObserver listener, SourceMedia sourceMedia,
                                  VideoUploader uploader, TargetMedia targetMedia, int processState) {
        this.listener = listener;
        this.sourceMedia = sourceMedia;
        this.uploader = uploader;
        this.targetMedia = targetMedia;
        this.processState = processState;
    }

    @Override
    public final void a(String id, Throwable throwable) {
        b.n(id, "id");
        Object[] args = {id};
        timber.log.a.b.getClass();
        e1.c(args);
        SourceMedia source = this.sourceMedia;
        long size = source.size;
        UploadInterruptObserver observer = this.listener;
        VideoUploader uploader = this.uploader;
        // Small sources are uploaded as they are when compression fails
        if (size <= 6000000L) {
            // The limit is inclusive: a source of exactly 6000000 still uploads, using its
            // original URI under the target's file name.
            VideoUploader.uploadFile(uploader, this.targetMedia.fileName, source.getUri(), this.processState, observer);
        } else {
            // Larger sources end as VIDEO_COMPRESSION with VIDEO_NOT_SUPPORTED, and the readable
            // size goes into the message.
            observer.onUploadInterrupted(VideoUploader.buildErrorResult(
                    MediaProcessType.VIDEO_COMPRESSION,
                    MediaProcessError.VIDEO_NOT_SUPPORTED,
                    new androidx.concurrent.futures.b(4,
                            "onError called while video compressing \n video-size - ".concat(source.getReadableSize()),
                            throwable)));
        }
    }

    @Override
    public final void b(String id) {
        b.n(id, "id");
    }

    @Override
    public final void c(String id, float progress) {
        b.n(id, "id");
        // progress is multiplied by 50 before M, so 0.5 passes 25.0 and 1.0 passes 50.0.
        int m = com.facebook.internal.security.b.M(progress * 50f);
        v info = new v(MediaProcessType.VIDEO_COMPRESSION, null, null, 6);
        MainActivityViewModel viewModel = this.listener.viewModel;
        // A new UploadProgressCoroutine is launched for every progress callback.
        p0.h0(
                androidx.camera.core.impl.utils.executor.f.Z(viewModel),
                null, 0,
                new UploadProgressCoroutine(viewModel, m, info, null),
                3);
    }

    @Override
    public final void d(String id) {
        b.n(id, "id");
        e1 tree = timber.log.a.a("MediaProcessor");
        Object[] args = {id};
        tree.getClass();
        e1.c(args);
        TargetMedia targetMedia = this.targetMedia;
        String mediaName = targetMedia.fileName;
        Uri fromFile = Uri.fromFile(targetMedia.targetFile);
        b.m(fromFile, "fromFile(targetMedia.targetFile)");
        int state = this.processState;
        UploadInterruptObserver observer = this.listener;
        VideoUploader.uploadFile(this.uploader, mediaName, fromFile, state, observer);
    }

    @Override
    public final void e(String id) {
        b.n(id, "id");
    }

}
