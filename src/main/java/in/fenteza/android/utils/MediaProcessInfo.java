/*
 * Keeps only the source name of a media job. State and processType are passed to checks in the
 * constructor, with processType required to be non-null, but neither is stored.
 */
package in.fenteza.android.utils;

import com.google.firebase.concurrent.r;

import in.fenteza.library.videocompression.data.MediaProcessType;

import kotlin.jvm.internal.Intrinsics;

public final class MediaProcessInfo {

    public final String sourceName;

    public MediaProcessInfo(String sourceName, int state, MediaProcessType processType) {
        r.r(state, "state");
        Intrinsics.checkNotNullParameter(processType, "processType");
        this.sourceName = sourceName;
    }

}
