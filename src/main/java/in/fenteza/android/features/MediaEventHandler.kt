/*
 * Routes an event pair of request id and payload to a callback in the view model's requestMap,
 * choosing the callback by kind, and logs the event first. The callback's return value is passed
 * back, and an id with no entry in requestMap yields null.
 */
package `in`.fenteza.android.features

import logcat.logcat

// kind: 0 failure, 1 process progress, 2 success, any other upload progress
class MediaEventHandler(
    private val viewModel: MediaProcessorViewModel,
    private val kind: Int
) {
    fun handleEvent(event: Pair<String, Any?>): String? {
        when (kind) {
            0 -> {
                viewModel.logcat {
                    "Failure for ${event.first} with ${event.second}"
                }
                // The payload must be a non-null String, or this cast throws.
                return viewModel.requestMap[event.first]?.onFailure(event.second as String)
            }
            1 -> {
                viewModel.logcat {
                    "Process Progress for ${event.first} is ${(event.second as Number).toInt()}"
                }
                // Any Number is accepted and truncated by toInt, so 42.7 reports 42. A payload
                // that is not a Number throws ClassCastException.
                return viewModel.requestMap[event.first]?.onProcessProgress((event.second as Number).toInt())
            }
            2 -> {
                viewModel.logcat {
                    "Success for ${event.first} with ${event.second}"
                }
                return viewModel.requestMap[event.first]?.onSuccess(event.second as String)
            }
            else -> {
                viewModel.logcat {
                    "Upload Progress for ${event.first} is ${(event.second as Number).toInt()}"
                }
                return viewModel.requestMap[event.first]?.onUploadProgress((event.second as Number).toInt())
            }
        }
    }
}
