package in.fenteza.android.utils;

import com.google.firebase.concurrent.r;

import in.fenteza.library.videocompression.data.MediaProcessType;

import io.sentry.transport.b;

public final class MediaProcessInfo {

    public final String sourceName;

    /**
     * state and processType are only checked here and are never stored; only sourceName is kept.
     */
    public MediaProcessInfo(String sourceName, int state, MediaProcessType processType) {
        r.r(state, "state");
        b.n(processType, "processType");
        this.sourceName = sourceName;
    }

}
