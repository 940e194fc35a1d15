/*
 * Holds the shared state of media uploads: pending requests by id, the URIs being uploaded, and
 * four LiveData event streams. Upload code posts (id, value) pairs into the MutableLiveData
 * fields. Each derived stream turns them into WebView JavaScript through MediaCallbackDispatcher,
 * so a request must be in requests before its events arrive or its script is null.
 */
package `in`.fenteza.android.features

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.linkedin.android.litr.MediaTransformer
import `in`.fenteza.android.core.domain.web.WebClient
import `in`.fenteza.android.features.upload.domain.UploadRepository
import `in`.fenteza.android.libs.MediaPickerHandler.Request
import io.sentry.w2

class MediaProcessorViewModel(
    val application: Application,
    val uploadRepository: UploadRepository,
    val cookieManager: WebClient
) : ViewModel() {
    val mediaTranscoder = w2(application, 8)
    val requests = HashMap<String, Request>()
    val activeUploads = mutableSetOf<Uri>()
    /**
     * postValue can be called from any thread, but if it is called several times before the main
     * thread runs, only the latest pair is delivered.
     */
    val uploadProgressEvents = MutableLiveData<Pair<String, Int>>()
    /**
     * distinctUntilChanged drops an identical repeat, e.g. posting (a, 40) twice emits once;
     * failures and successes have no such filter.
     */
    val uploadProgress = uploadProgressEvents.distinctUntilChanged().map(MediaCallbackDispatcher(this, 3))
    val processProgressEvents = MutableLiveData<Pair<String, Int>>()
    val processProgress = processProgressEvents.distinctUntilChanged().map(MediaCallbackDispatcher(this, 1))
    val failureEvents = MutableLiveData<Pair<String, String>>()
    val failures = failureEvents.map(MediaCallbackDispatcher(this, 0))

    val successEvents = MutableLiveData<Pair<String, Any>>()
    val successes = successEvents.map(MediaCallbackDispatcher(this, 2))

    override fun onCleared() {
        // Stops the media processing executor.
        (mediaTranscoder.c_2 as MediaTransformer).release()
    }
}
