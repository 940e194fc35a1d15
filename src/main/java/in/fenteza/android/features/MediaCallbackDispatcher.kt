/*
 * Turns an (id, value) event from one of the view model's LiveData streams into the JavaScript
 * snippet that the matching request builds for the WebView. The view model creates one instance
 * per stream, each with a fixed kind, and LiveData.map calls it on every event. The result is null
 * when the id is not a key in the model's requests map, so events for unknown requests yield no
 * script.
 */
package `in`.fenteza.android.features

import logcat.LogPriority
import logcat.logcat

// Builds the JS callback for a request: 0 failure, 1 processing progress, 2 success, otherwise upload progress.
class MediaCallbackDispatcher(
    private val model: MediaProcessorViewModel,
    private val kind: Int,
) : (Pair<String, Any>) -> String? {

    /**
     * The value is cast according to kind: Int for the two progress kinds and String for failure
     * and success. A value of another type throws ClassCastException here.
     */
    private fun dispatchCallback(
        requestIdAndValue: Pair<String, Any>,
    ): String? {
        return when (kind) {
            1 -> {
                model.logcat(LogPriority.DEBUG) { "Process Progress for ${requestIdAndValue.first} is ${requestIdAndValue.second as Int}" }
                model.requests[requestIdAndValue.first]
                    ?.getInvokableJSProcessingProgressCallbackWithDataForWebView(requestIdAndValue.second as Int)
            }

            0 -> {
                model.logcat(LogPriority.DEBUG) { "Failure for ${requestIdAndValue.first} with ${requestIdAndValue.second as String}" }
                model.requests[requestIdAndValue.first]
                    ?.getInvokableJSFailureCallbackWithDataForWebView(requestIdAndValue.second as String)
            }

            2 -> {
                model.logcat(LogPriority.DEBUG) { "Success for ${requestIdAndValue.first} with ${requestIdAndValue.second as String}" }
                model.requests[requestIdAndValue.first]
                    ?.getInvokableJSSuccessCallbackWithDataForWebView(requestIdAndValue.second as String)
            }

            else -> {
                model.logcat(LogPriority.DEBUG) { "Upload Progress for ${requestIdAndValue.first} is ${requestIdAndValue.second as Int}" }
                // This branch serves kind 3, which the view model uses for upload progress, and
                // any other unlisted kind.
                model.requests[requestIdAndValue.first]
                    ?.getInvokableJSUploadProgressCallbackWithDataForWebView(requestIdAndValue.second as Int)
            }
        }
    }

    /**
     * Lets an instance be passed directly to LiveData.map as the mapping function.
     */
    override fun invoke(requestIdAndValue: Pair<String, Any>): String? {
        return dispatchCallback(requestIdAndValue)
    }
}
