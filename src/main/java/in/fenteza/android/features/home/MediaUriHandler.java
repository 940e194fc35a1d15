/*
 * Receives a picked media URI with its source type and starts sending it, unless that same URI is
 * already in progress. A new URI is added to the view model's active uploads set, the request is
 * stored under its id, and sendMedia is started. A repeated URI instead shows the
 * duplicate-resource toast through IntentLinkLogger kind 2.
 */
package in.fenteza.android.features.home;

import android.net.Uri;

import in.fenteza.android.features.MediaProcessorViewModel;
import in.fenteza.android.features.SendMediaCoroutineKt;
import in.fenteza.android.libs.MediaPickerHandler;

import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class MediaUriHandler implements Function2 {
    public final MainActivity activity;
    public final MediaPickerHandler.Request request;

    public MediaUriHandler(MainActivity activity, MediaPickerHandler.Request request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Uri uri = (Uri) first;
        String sourceType = (String) second;
        // A null URI does nothing, and the function returns null either way.
        if (uri != null) {
            MediaProcessorViewModel mediaProcessorViewModel = activity.mediaProcessorViewModel;
            IntentLinkLogger intentLinkLogger = new IntentLinkLogger(this.activity, 2);
            Set processingUris = mediaProcessorViewModel.getActiveUploads();
            // The same media is already being processed
            if (processingUris.contains(uri)) {
                intentLinkLogger.invoke();
            } else {
                // The URI is marked active before sending starts, so a second pick of it in the
                // meantime is treated as a duplicate.
                processingUris.add(uri);
                mediaProcessorViewModel.getRequests().put(request.getId(), request);
                SendMediaCoroutineKt.sendMedia(request, mediaProcessorViewModel, uri, sourceType);
            }
        }
        return null;
    }
}
